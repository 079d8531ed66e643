/*
 * Tab layout that clears tooltips from tab views whenever a tab is selected. After the superclass
 * selects the tab, every index from 0 up to but excluding the tab count is looked up, tabs that
 * exist and have a view are collected, and each collected view gets null tooltip text.
 */
package com.calvovel.multicast.ui.custom;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgressionIterator;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.TooltipCompat;

public final class CustomNonTooltipTabLayout extends TabLayout {
    public CustomNonTooltipTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void selectTab(TabLayout.Tab tab) {
        // The tab is selected first, so tooltips are cleared after the superclass has updated the
        // tabs.
        super.selectTab(tab);
        ArrayList<TabLayout.TabView> views = new ArrayList<>();
        // until(0, n) is half-open: with three tabs it yields 0, 1, 2, and with no tabs it yields
        // nothing, so nothing is cleared.
        IntProgressionIterator iterator = (IntProgressionIterator) RangesKt.until(0, getTabCount()).iterator();
        while (true) {
            if (iterator.hasNext()) {
                TabLayout.Tab current = this.getTabAt(iterator.nextInt());
                // Missing tabs and tabs without a view are skipped.
                TabLayout.TabView tabView = current != null ? current.view : null;
                if (tabView != null) {
                    views.add(tabView);
                }
            } else {
                for (TabLayout.TabView tv : views) {
                    // Null text removes the tooltip from the view.
                    TooltipCompat.setTooltipText(tv, null);
                }
                break;
            }
        }
        views = new ArrayList<>();
        iterator = (IntProgressionIterator) RangesKt.until(0, getTabCount()).iterator();
        while (true) {
            if (iterator.hasNext()) {
                TabLayout.Tab current = this.getTabAt(iterator.nextInt());
                TabLayout.TabView tabView = current != null ? current.view : null;
                if (tabView != null) {
                    views.add(tabView);
                }
            } else {
                for (TabLayout.TabView tv : views) {
                    TooltipCompat.setTooltipText(tv, null);
                }
                break;
            }
        }
    }
}
