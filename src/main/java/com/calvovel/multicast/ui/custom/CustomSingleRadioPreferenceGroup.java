/*
 * A vertical RecyclerView that shows ListItems as a single-choice list through a
 * SingleRadioAdapter built around this view. Selection is kept twice, as each item's isSelected
 * flag and as selectedIndex, where noSelection (-1) means nothing is selected. setItemList works
 * the index out from the flags, and setCurrentSelectedIndex moves the flag and redraws every row.
 * Two decorations are added: ErrorCallback with a divider value taken from an attribute or a
 * lazily supplied default, and a thin line inset from both sides.
 */
package com.calvovel.multicast.ui.custom;

import customview.ErrorCallback;
import app.seekbar.util.DividerInsetSupplier;
import app.seekbar.util.SingleRadioAdapter;
import app.seekbar.util.ListItem;
import app.seekbar.util.ItemClickListener;

import kotlin.Lazy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.main.AttrIdGroups;
import kotlin.LazyKt;

/**
 * RecyclerView-based single-choice list with styled dividers.
 */
public final class CustomSingleRadioPreferenceGroup extends RecyclerView {
    @NonNull
    public List items;
    public int styleResId;
    @Nullable
    public String summary;
    public final Lazy dividerLazy;
    public final float dividerInset;
    @Nullable
    public ItemClickListener itemClickListener;
    /**
     * Sentinel meaning no item is selected.
     */
    public final int noSelection;
    /**
     * Holds 0 until setItemList sets it. setCurrentSelectedIndex clears the flag at this position,
     * so the list must contain that index.
     */
    public int selectedIndex;
    public static final int DEFAULT_MODE = 0;

    public CustomSingleRadioPreferenceGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.noSelection = -1;
        this.dividerLazy = LazyKt.lazy(new DividerInsetSupplier(this));
        this.items = new ArrayList<>();
        this.styleResId = -1;
        this.summary = "";

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdGroups.attrIdsFifth);

        // The default is computed even when the attribute is present, so the lazy supplier always
        // runs during construction.
        float divider = typedArray.getDimension(0, this.getDefaultDivider());
        this.dividerInset = typedArray.getDimension(1, 0.0F);
        this.styleResId = typedArray.getResourceId(2, -1);
        this.summary = typedArray.getString(2);
        typedArray.recycle();
        // Orientation 1 is vertical, not reversed.
        this.setLayoutManager(new LinearLayoutManager(context, 1, false));
        this.addItemDecoration(new ErrorCallback(divider));

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        ShapeDrawable lineDrawable = new ShapeDrawable();
        lineDrawable.setShape(new RectShape());
        lineDrawable.getPaint().setColor(-14797489);
        // A 0.5dp line: at density 2.0 this gives 1 px, and at density 1.0 it truncates to 0 px.
        lineDrawable.setIntrinsicHeight((int) (0.5F * context.getResources().getDisplayMetrics().density));
        // 16dp in pixels, for example 48 px at density 3.0. It is applied on the left and right
        // only, so the line does not reach either edge.
        int inset = (int) (16.0F * context.getResources().getDisplayMetrics().density);
        LayerDrawable insetDrawable = new LayerDrawable(new ShapeDrawable[]{lineDrawable});
        insetDrawable.setLayerInset(0, inset, 0, inset, 0);
        dividerDecoration.setDrawable(insetDrawable);
        this.addItemDecoration(dividerDecoration);
        this.setAdapter(new SingleRadioAdapter(this));
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private float getDefaultDivider() {
        // Read as a Number, so the supplier may produce any numeric type.
        return ((Number) this.dividerLazy.getValue()).floatValue();
    }

    /**
     * A selected row gets the same color whether or not the mask is set; only unselected rows
     * differ by isEnableMask.
     */
    public static void applyTextColor(final CustomSingleRadioPreferenceGroup group, final TextView textView, final boolean isEnableMask, final boolean isSelected) {
        if (isSelected) {
            if (isEnableMask) {
                textView.setTextColor(-13787649);
            } else {
                textView.setTextColor(-13787649);
            }

        } else {
            if (isEnableMask) {
                textView.setTextColor(-1);
            } else {
                textView.setTextColor(-10131607);
            }

        }
    }

    public final int getCurrentSelectedIndex() {
        return this.selectedIndex;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setCurrentSelectedIndex(int index) {
        // Choosing the current index again returns at once, with no flag change or redraw.
        if (this.selectedIndex == index) {
            return;
        }

        // The old flag is cleared only if something was selected. List.get throws
        // IndexOutOfBoundsException for a position outside the list, and the same holds for the
        // new index below.
        if (this.selectedIndex != this.noSelection) {
            ((ListItem) this.items.get(this.selectedIndex)).isSelected = false;
        }
        ((ListItem) this.items.get(index)).isSelected = true;
        RecyclerView.Adapter adapter = this.getAdapter();
        if (adapter != null) {
            // Redraws every row, because both the old row and the new row change.
            adapter.notifyDataSetChanged();
        }

        this.selectedIndex = index;
    }

    public final void setItemClickListener(@NonNull ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItemList(@NonNull List<ListItem> list) {
        // The caller's list is kept by reference, not copied, so later edits to it show up on the
        // next redraw.
        this.items = list;
        RecyclerView.Adapter adapter = this.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Only the first flagged item counts. With flags false, true, true the index becomes 1,
        // and the third item keeps its flag.
        Iterator iterator = this.items.iterator();
        ListItem selectedItem = null;
        while (iterator.hasNext()) {
            ListItem item = (ListItem) iterator.next();
            if (item.isSelected) {
                selectedItem = item;
                break;
            }
        }

        if (selectedItem != null) {
            this.selectedIndex = this.items.indexOf(selectedItem);
        } else {
            // With no flagged item, including an empty list, the index becomes -1.
            this.selectedIndex = this.noSelection;
        }

    }


}
