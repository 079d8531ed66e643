package com.calvovel.multicast.ui.custom;

import callbacks.StoragePermissionCallback;
import callbacks.SettingsItemClickListener;

import app.seekbar.util.BottomNavItemLookup;
import app.seekbar.util.ConsumeLongClickListener;

import navigation.BaseBottomNavigationView;
import navigation.ItemConfig;

import app.collections.KotlinIntrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

import com.google.android.material.internal.l_2;

import helpers.MappedSequence;
import styleables.StyleableAttrs;
import sequences.ItemIterator;
import sequences.ItemSequence;
import util.sequences.SequenceBuilders;

public final class CustomNonTooltipBottomNavigationView extends BaseBottomNavigationView {
    public final static int defaultValue = 0;

    public CustomNonTooltipBottomNavigationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        KotlinIntrinsics.checkNotNullParameter(context, "context");

        // Reads the style attributes; the TypedArray is recycled only after the last read.
        SettingsItemClickListener wrapper = l_2.i(this.getContext(),
                attributeSet, StyleableAttrs.bottomNavigationView, 2130968708, 2131952496);
        TypedArray arr = (TypedArray) wrapper.typedArray;

        // Attribute index 2 defaults to true.
        this.setItemHorizontalTranslationEnabled(arr.getBoolean(2, true));
        // Minimum height changes only when the attribute is actually set.
        if (arr.hasValue(0)) {
            this.setMinimumHeight(arr.getDimensionPixelSize(0, 0));
        }
        arr.getBoolean(1, true);

        wrapper.recycle();

        ItemConfig config = new ItemConfig(0);
        l_2.d(this, config);
    }

    @Override
    public void setOnItemSelectedListener(com.google.android.material.navigation.j_2 listener) {
        // Only item views present at this call get the long-click listener; items added later are
        // not covered.
        Menu menu = getMenu();
        KotlinIntrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");

        ItemSequence itemSequence = SequenceBuilders.map(
                new MappedSequence(3, menu),
                new BottomNavItemLookup(this, 0)
        );
        ItemIterator itemIterator = new ItemIterator(itemSequence);
        while (itemIterator.hasNext()) {
            ((View) itemIterator.next()).setOnLongClickListener(new ConsumeLongClickListener());
        }

        // The given listener reaches the base class only wrapped.
        super.setOnItemSelectedListener(new StoragePermissionCallback(this, 4, listener));
    }
}
