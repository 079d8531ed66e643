/*
 * Builds the parts of the transition type screen for TransitionTypeActivity's lazy fields. The
 * position passed in picks the result. Positions 0 to 3 build one list manager each, with 1 to 3
 * hidden at first. Position 4 gathers the four managers. Position 5 builds a horizontal list view.
 * Any other position builds a one-item list copied from the activity's NONE item.
 */
package com.calvovel.multicast.ui.activity.settings;

import widgets.SpacingItemDecoration;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionAdapterProvider implements Function0 {
    public final int position;
    public final TransitionTypeActivity activity;

    public TransitionAdapterProvider(
            TransitionTypeActivity activity, int position
    ) {
        this.position = position;
        this.activity = activity;
    }

    // position selects which object of the transition screen is built
    @Override
    public final Object invoke() {

        LinearLayoutManager linearLayout;
        float displayDensity;
        SettingsRecyclerView settingsRecyclerView;
        DisplayMetrics displayMetrics;
        TransitionTypeListManager listManager;
        TransitionTypeActivity activity = this.activity;
        switch (this.position) {
            case 0:
                // Only the first manager stays visible, so the first category shows before any tab
                // is changed.
                return new TransitionTypeListManager(activity);
            case 1:
                listManager = new TransitionTypeListManager(activity);
                listManager.hide();
                return listManager;
            case 2:
                listManager = new TransitionTypeListManager(activity);
                listManager.hide();
                return listManager;
            case 3:
                listManager = new TransitionTypeListManager(activity);
                listManager.hide();
                return listManager;
            case 4:
                // Reading the four getters creates any manager not yet built. The list's order is
                // move, rotate, zoom, blurry, which is the same order as positions 0 to 3.
                return CollectionsKt.listOf(new TransitionTypeListManager[]{
                        activity.getMoveAdapter(),
                        activity.getRotateAdapter(),
                        activity.getZoomAdapter(),
                        activity.getBlurryAdapter()
                });
            case 5:
                Intrinsics.checkNotNullParameter(activity, "context");
                settingsRecyclerView = new SettingsRecyclerView(activity, null);
                // An orientation of 0 makes the list horizontal, with no reversed layout.
                linearLayout = new LinearLayoutManager(activity, 0, false);
                settingsRecyclerView.setLayoutManager(linearLayout);

                displayMetrics = activity.getResources().getDisplayMetrics();
                displayDensity = displayMetrics.density;
                // Converts 8 density-independent units to pixels. For example, density 2.0 gives
                // 16 pixels of spacing.
                settingsRecyclerView.addItemDecoration(new SpacingItemDecoration(8 * displayDensity, 0));
                return settingsRecyclerView;
            default:
                // Copies the NONE item's fields into a new TransitionItem, so selecting the entry
                // in this mutable list does not change the shared lazy item.
                TransitionItem item = (TransitionItem) activity.noneItem.getValue();
                int icon = item.imgResId;
                boolean selected = item.selected;
                String desc = item.desc;
                Intrinsics.checkNotNullParameter(desc, "desc");
                return CollectionsKt.mutableListOf(new TransitionItem[]{new TransitionItem(desc, selected, icon)});
        }
    }
}
