/*
 * Bottom navigation bar that reads a few BottomNavigationView style attributes itself and takes
 * over item long clicks. The constructor applies horizontal translation and minimum height from
 * the styled attributes, then registers a window-insets handler. Each call to
 * setOnItemSelectedListener maps every menu item to its view and gives it a
 * ConsumeLongClickListener. It then wraps the caller's listener before passing it to the
 * superclass.
 */
package com.calvovel.multicast.ui.custom;

import callbacks.StoragePermissionCallback;
import androidx.appcompat.widget.TintTypedArray;

import app.seekbar.util.BottomNavItemLookup;
import app.seekbar.util.ConsumeLongClickListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import navigation.ItemConfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.core.view.MenuKt;
import java.util.Iterator;


public final class CustomNonTooltipBottomNavigationView extends BottomNavigationView {
    public final static int defaultValue = 0;

    public CustomNonTooltipBottomNavigationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");

        // Reads BottomNavigationView styleable attributes with a default style attribute and
        // style; the wrapper must be recycled once reading is done.
        TintTypedArray wrapper = ThemeEnforcement.obtainTintedStyledAttributes(this.getContext(),
                attributeSet, com.google.android.material.R.styleable.BottomNavigationView, 2130968708, 2131952496);
        TypedArray arr = wrapper.getWrappedTypeArray();

        // Index 2 defaults to true when the attribute is absent.
        this.setItemHorizontalTranslationEnabled(arr.getBoolean(2, true));
        // Minimum height is set only if the attribute is present, so the inherited default stays
        // otherwise.
        if (arr.hasValue(0)) {
            this.setMinimumHeight(arr.getDimensionPixelSize(0, 0));
        }
        arr.getBoolean(1, true);

        // Recycled after the last read; reading from it after this is not allowed.
        wrapper.recycle();

        ItemConfig config = new ItemConfig(0);
        ViewUtils.doOnApplyWindowInsets(this, config);
    }

    @Override
    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        Menu menu = getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");

        // Lazy sequence: each item view is looked up only as the iterator below advances.
        Sequence itemSequence = SequencesKt.map(
                MenuKt.getChildren(menu),
                new BottomNavItemLookup(this, 0)
        );
        Iterator itemIterator = itemSequence.iterator();
        // Only items already in the menu get the listener; items added later do not.
        while (itemIterator.hasNext()) {
            ((View) itemIterator.next()).setOnLongClickListener(new ConsumeLongClickListener());
        }

        // The caller's listener is wrapped, not registered directly.
        super.setOnItemSelectedListener(new StoragePermissionCallback(this, 4, listener));
    }
}
