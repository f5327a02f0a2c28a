/*
 * ViewPager subclass that LoopPagerAdapter attaches to; getViewPager returns this same instance.
 */
package com.ly.common.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;

public class LoopViewPager extends ViewPager {
    public LoopViewPager(Context context) {
        super(context);
    }

    public ViewPager getViewPager() {
        return this;
    }
}
