package com.calvovel.multicast.ui.custom;

import helpers.TooltipUtils;

import app.collections.KotlinIntrinsics;

import android.content.Context;
import android.util.AttributeSet;

import rangeutil.RangeUtils;
import ranges.IndexRangeIterator;

import java.util.ArrayList;

import tabs.BaseTabLayout;
import tabs.Tab;
import tabs.TabView;

public final class CustomNonTooltipTabLayout extends BaseTabLayout {
    public CustomNonTooltipTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * After the base selection, every tab view has its tooltip text cleared; tabs without a view
     * are skipped.
     */
    @Override
    public final void selectTab(Tab tab) {
        super.doSelectTab(tab);
        ArrayList<TabView> views = new ArrayList<>();
        // Views are collected first and cleared after the index loop ends.
        IndexRangeIterator iterator = (IndexRangeIterator) RangeUtils.until(0, getTabCount()).iterator();
        while (true) {
            if (iterator.hasNext) {
                Tab current = this.getTabAt(iterator.nextInt());
                TabView tabView = current != null ? current.view : null;
                if (tabView != null) {
                    views.add(tabView);
                }
            } else {
                for (TabView tv : views) {
                    TooltipUtils.setTooltipText(tv, null);
                }
                break;
            }
        }
        views = new ArrayList<>();
        iterator = (IndexRangeIterator) RangeUtils.until(0, getTabCount()).iterator();
        while (true) {
            if (iterator.hasNext) {
                Tab current = this.getTabAt(iterator.nextInt());
                TabView tabView = current != null ? current.view : null;
                if (tabView != null) {
                    views.add(tabView);
                }
            } else {
                for (TabView tv : views) {
                    TooltipUtils.setTooltipText(tv, null);
                }
                break;
            }
        }
    }
}
