package com.calvovel.multicast.ui.activity.settings;

import app.seekbar.util.SwitchSupplier;

import com.calvovel.multicast.databinding.ActivityTransitionTypeBinding;

import java.util.List;

import K6.j_2;

public final class TransitionTypeListManager {

    /**
     * Field names don't match contents: adapter backs getRecyclerView and recyclerView backs
     * getAdapter.
     */
    public final j_2 adapter;
    public final j_2 items;
    public final j_2 recyclerView;
    public int selectedIndex;

    /**
     * Uses the activity's binding, so that binding must exist before this manager is built.
     */
    public TransitionTypeListManager(TransitionTypeActivity activity) {
        adapter = new j_2(new TransitionAdapterProvider(activity, 5));
        items = new j_2(new TransitionAdapterProvider(activity, 6));
        recyclerView = new j_2(new SwitchSupplier(23, this));
        getRecyclerView().setAdapter(getAdapter());
        ((ActivityTransitionTypeBinding) activity.getBinding())
                .container.addView(getRecyclerView());
    }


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
        // 8 is View.GONE, so the list also gives up its layout space.
        getRecyclerView().setVisibility(8);
    }
}
