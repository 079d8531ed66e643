/*
 * Shows four categories of transitions: move, rotate, zoom and blurry. Each category is a
 * TransitionTypeListManager created lazily through TransitionAdapterProvider. initData fills every
 * manager with five items and refreshes its adapter. initListener attaches a tab listener and one
 * click listener per manager. selectItem keeps a single selected item per manager by moving the
 * flag and the stored index together.
 */
package com.calvovel.multicast.ui.activity.settings;

import app.ui.binding.TabSelectedListener;

import kotlin.Lazy;

import com.calvovel.multicast.R;
import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityTransitionTypeBinding;
import kotlin.LazyKt;

public final class TransitionTypeActivity extends BaseActivity<ActivityTransitionTypeBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created on first use, starting selected.
     */
    public final Lazy noneItem = LazyKt.lazy(new NoneTransitionProvider());
    public final Lazy moveAdapter;
    {
        // Java runs this block in text order with the field initializers, after noneItem is set.
        // Assigning the final fields declared further down is legal here because they are only
        // written, not read. Positions 0 to 4 must match the cases in TransitionAdapterProvider.
        TransitionAdapterProvider factory = new TransitionAdapterProvider(this, 0);
        moveAdapter = LazyKt.lazy(factory);
        TransitionAdapterProvider factory2 = new TransitionAdapterProvider(this, 1);
        rotateAdapter = LazyKt.lazy(factory2);
        TransitionAdapterProvider factory3 = new TransitionAdapterProvider(this, 2);
        zoomAdapter = LazyKt.lazy(factory3);
        TransitionAdapterProvider factory4 = new TransitionAdapterProvider(this, 3);
        blurryAdapter = LazyKt.lazy(factory4);
        TransitionAdapterProvider factory5 = new TransitionAdapterProvider(this, 4);
        allAdapters = LazyKt.lazy(factory5);
    }
    public final Lazy rotateAdapter;
    public final Lazy zoomAdapter;
    public final Lazy blurryAdapter;
    public final Lazy allAdapters;
    /**
     * Starts at 0. The class shown here never changes it.
     */
    public int selectedIndex;

    /**
     * Moves the selection within one manager. manager.selectedIndex must name the currently
     * selected item when this is called.
     */
    public static void selectItem(TransitionTypeListManager manager, int index) {
        // Selecting the current item again changes nothing. For example, with selectedIndex 0 and
        // index 2, item 0 is cleared, item 2 is set, and selectedIndex becomes 2.
        if (index != manager.selectedIndex) {
            ((TransitionItem) manager.getItems().get(manager.selectedIndex)).selected = false;
            ((TransitionItem) manager.getItems().get(index)).selected = true;
            // The flags change before the refresh, so the redraw shows the new state.
            manager.getAdapter().notifyDataSetChanged();
            // The index is updated last, because the old value is needed above to clear the
            // previous item.
            manager.selectedIndex = index;
        }
    }

    public final TransitionTypeListManager getBlurryAdapter() {
        return (TransitionTypeListManager) this.blurryAdapter.getValue();
    }

    public final TransitionTypeListManager getMoveAdapter() {
        return (TransitionTypeListManager) this.moveAdapter.getValue();
    }

    public final TransitionTypeListManager getRotateAdapter() {
        return (TransitionTypeListManager) this.rotateAdapter.getValue();
    }

    @Override
    public final void initData() {
        // Each category gets five unselected items. The third to fifth items share one label and
        // one icon.
        getMoveAdapter().getItems().add(
                new TransitionItem("MOVE1", false, R.drawable.source1)
        );
        getMoveAdapter().getItems().add(
                new TransitionItem("MOVE2", false, R.drawable.source3)
        );
        getMoveAdapter().getItems().add(
                new TransitionItem("MOVE3", false, R.drawable.source_icon)
        );
        getMoveAdapter().getItems().add(
                new TransitionItem("MOVE3", false, R.drawable.source_icon)
        );
        getMoveAdapter().getItems().add(
                new TransitionItem("MOVE3", false, R.drawable.source_icon)
        );
        // One refresh per manager, after all five items are added, rather than one per add.
        getMoveAdapter().getAdapter().notifyDataSetChanged();

        getRotateAdapter().getItems().add(
                new TransitionItem("ROTATE1", false, R.drawable.source1)
        );
        getRotateAdapter().getItems().add(
                new TransitionItem("ROTATE2", false, R.drawable.source3)
        );
        getRotateAdapter().getItems().add(
                new TransitionItem("ROTATE3", false, R.drawable.source_icon)
        );
        getRotateAdapter().getItems().add(
                new TransitionItem("ROTATE3", false, R.drawable.source_icon)
        );
        getRotateAdapter().getItems().add(
                new TransitionItem("ROTATE3", false, R.drawable.source_icon)
        );
        getRotateAdapter().getAdapter().notifyDataSetChanged();

        getZoomAdapter().getItems().add(
                new TransitionItem("ZOOM1", false, R.drawable.source1)
        );
        getZoomAdapter().getItems().add(
                new TransitionItem("ZOOM2", false, R.drawable.source3)
        );
        getZoomAdapter().getItems().add(
                new TransitionItem("ZOOM3", false, R.drawable.source_icon)
        );
        getZoomAdapter().getItems().add(
                new TransitionItem("ZOOM3", false, R.drawable.source_icon)
        );
        getZoomAdapter().getItems().add(
                new TransitionItem("ZOOM3", false, R.drawable.source_icon)
        );
        getZoomAdapter().getAdapter().notifyDataSetChanged();

        getBlurryAdapter().getItems().add(
                new TransitionItem("BLURRY1", false, R.drawable.source1)
        );
        getBlurryAdapter().getItems().add(
                new TransitionItem("BLURRY2", false, R.drawable.source3)
        );
        getBlurryAdapter().getItems().add(
                new TransitionItem("BLURRY3", false, R.drawable.source_icon)
        );
        getBlurryAdapter().getItems().add(
                new TransitionItem("BLURRY3", false, R.drawable.source_icon)
        );
        getBlurryAdapter().getItems().add(
                new TransitionItem("BLURRY3", false, R.drawable.source_icon)
        );
        getBlurryAdapter().getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void initListener() {
        // Reading each getter here creates its manager if it is not already built. Click listener
        // positions 0 to 3 follow the order move, rotate, zoom, blurry.
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 6));
        getMoveAdapter().getAdapter().itemClickListener = new TransitionTypeClickListener(this, 0);
        getRotateAdapter().getAdapter().itemClickListener = new TransitionTypeClickListener(this, 1);
        getZoomAdapter().getAdapter().itemClickListener = new TransitionTypeClickListener(this, 2);
        getBlurryAdapter().getAdapter().itemClickListener = new TransitionTypeClickListener(this, 3);
    }

    /**
     * Returns the zoom manager, creating it through TransitionAdapterProvider position 2 on first
     * use.
     */
    public final TransitionTypeListManager getZoomAdapter() {
        return (TransitionTypeListManager) this.zoomAdapter.getValue();
    }

}
