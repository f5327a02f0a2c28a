/*
 * Adapts a list of items to a looping pager. Subclasses build each page's view from an item, and
 * the selection and click callbacks receive the matching item. The same list object is read by the
 * page-selected listener registered on the pager and by the view factory. So addAll and
 * clearAddAll change it in place and then notify the adapter.
 */
package com.ly.common.view.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple LoopPagerAdapter implementation backed by a list of items.
 */
public abstract class SimpleLoopPagerAdapter<T> extends LoopPagerAdapter {
    private List<T> list_bean;

    public SimpleLoopPagerAdapter(LoopViewPager pager) {
        // Starts with an empty mutable list that addAll and clearAddAll fill later.
        this(pager, new ArrayList<>());
    }

    public SimpleLoopPagerAdapter(LoopViewPager pager, final List<T> list) {
        super(pager);
        list_bean = list;
        pager.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // With three items, pager position 7 reports item 7 % 3 = 1.
            @Override
            public void onPageSelected(int position) {
                // the pager position runs past the item count, so wrap it back
                onViewPageSelected(position, list.get(position % getRealCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        // Indexes the list directly, so position must be within getRealCount().
        final View view = getView(position, list_bean.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, view, list_bean.get(position));
            }
        });
        return view;
    }

    public abstract View getView(int position, T t);

    @Override
    public int getRealCount() {
        return list_bean.size();
    }

    public abstract void onViewPageSelected(int position, T t);

    public abstract void onItemClick(int position, View view, T t);

    public int addAll(List<T> models) {
        list_bean.addAll(models);
        notifyDataSetChanged();
        // Returns the number of models added, not the new list size.
        return models.size();
    }

    public int clearAddAll(List<T> models) {
        list_bean.clear();
        list_bean.addAll(models);
        notifyDataSetChanged();
        return models.size();
    }
}
