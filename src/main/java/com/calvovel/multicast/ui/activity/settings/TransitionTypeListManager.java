/*
 * Builds a list view and its adapter from three lazy values created from the activity and this
 * manager. The constructor forces the view and adapter, connects them, and adds the view to the
 * activity binding's container. hide() sets the view to View.GONE (8).
 */
package com.calvovel.multicast.ui.activity.settings;

import app.seekbar.util.SwitchSupplier;

import com.calvovel.multicast.databinding.ActivityTransitionTypeBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TransitionTypeListManager {

    public final Lazy adapter;
    public final Lazy items;
    public final Lazy recyclerView;
    public int selectedIndex;

    public TransitionTypeListManager(TransitionTypeActivity activity) {
        adapter = LazyKt.lazy(new TransitionAdapterProvider(activity, 5));
        items = LazyKt.lazy(new TransitionAdapterProvider(activity, 6));
        recyclerView = LazyKt.lazy(new SwitchSupplier(23, this));
        getRecyclerView().setAdapter(getAdapter());
        ((ActivityTransitionTypeBinding) activity.getBinding())
                .container.addView(getRecyclerView());
    }


    /**
     * This getter reads the lazy stored in the recyclerView field, while getRecyclerView reads the
     * one in the adapter field.
     */
    public final TransitionTypeAdapter getAdapter() {
        return (TransitionTypeAdapter) recyclerView.getValue();
    }

    public final List getItems() {
        return (List) items.getValue();
    }

    public final SettingsRecyclerView getRecyclerView() {
        return (SettingsRecyclerView) adapter.getValue();
    }

    public final void hide() {
        getRecyclerView().setVisibility(8);
    }
}
