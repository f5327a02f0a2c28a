/*
 * Shows a finite list as a long repeating strip of pages: the count is the real count times LOOPS,
 * positions map back to items by modulo, and each time this adapter is set on the pager it jumps
 * to the middle.
 */
package com.ly.common.view.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class LoopPagerAdapter extends PagerAdapter {
    private static final int LOOPS = 1000;
    private LoopViewPager pager;

    public LoopPagerAdapter(LoopViewPager pager) {
        this.pager = pager;
        // For 3 items the pager starts at page 1500, and 1500 % 3 = 0 is the first item.
        pager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) ->
                viewPager.setCurrentItem(getCount() / 2, false));
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        return getRealCount() * LOOPS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Re-setting the adapter fires the listener above, so changed data recenters the pager.
        pager.setAdapter(this);
    }
}
