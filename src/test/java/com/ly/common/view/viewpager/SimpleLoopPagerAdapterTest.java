/*
 * Runs Robolectric tests of SimpleLoopPagerAdapter over three strings, recording in event the
 * position and item of the latest selection or click, and checks wrapping, selection, clicks and
 * list replacement.
 */
package com.ly.common.view.viewpager;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SimpleLoopPagerAdapterTest {
    private Activity activity = Robolectric.setupActivity(Activity.class);
    private LoopViewPager pager = new LoopViewPager(activity);
    private String event;
    private SimpleLoopPagerAdapter<String> adapter = new SimpleLoopPagerAdapter<String>(pager) {
        public View getView(int position, String s) {
            return new View(activity);
        }

        public void onViewPageSelected(int position, String s) {
            event = position + s;
        }

        public void onItemClick(int position, View view, String s) {
            event = position + s;
        }
    };

    public SimpleLoopPagerAdapterTest() {
        activity.setContentView(pager);
        adapter.addAll(Arrays.asList("a", "b", "c"));
    }

    /**
     * Moves back without animation, runs pending layout, then clicks the child whose left edge
     * matches the scroll offset, which is the visible page.
     */
    private String clickBack(int pages) {
        pager.setCurrentItem(pager.getCurrentItem() - pages, false);
        ShadowLooper.idleMainLooper();
        int i = 0;
        while (pager.getChildAt(i).getLeft() != pager.getScrollX()) {
            i++;
        }
        pager.getChildAt(i).performClick();
        return event;
    }

    @Test
    public void pagesLoop() {
        // Three items start at page 1500; one back is 1499, and 1499 % 3 = 2, item c.
        assertEquals("2c", clickBack(1));
        clickBack(1);
        assertEquals(3, pager.getChildCount());
    }

    @Test
    public void pageSelected() {
        pager.setCurrentItem(4);
        assertEquals("4b", event);
    }

    @Test
    public void itemClick() {
        clickBack(0);
        View view = pager.getChildAt(0);
        adapter.clearAddAll(Arrays.asList("z"));
        view.performClick();
        assertEquals("0z", event);
    }

    @Test
    public void addAll() {
        assertEquals(2, adapter.addAll(Arrays.asList("d", "e")));
        // Five items recenter to page 2500; two back is 2498, and 2498 % 5 = 3, item d.
        assertEquals("3d", clickBack(2));
    }

    @Test
    public void clearAddAll() {
        clickBack(0);
        adapter.clearAddAll(new ArrayList<>());
        // An empty list gives a count of zero, so no pages are created.
        assertEquals(0, pager.getChildCount());
        assertEquals(2, adapter.clearAddAll(Arrays.asList("x", "y")));
        // Two items recenter to page 1000; one back is 999, and 999 % 2 = 1, item y.
        assertEquals("1y", clickBack(1));
    }
}
