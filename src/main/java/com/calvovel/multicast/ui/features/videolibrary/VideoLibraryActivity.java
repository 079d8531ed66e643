/*
 * Screen that lists DeviceManager's device bundles in a vertical RecyclerView through a
 * MultiTypeListAdapter, with a VideoLibraryClickListener added as an item decoration. initData
 * swaps in the current bundles and applies the change through DiffUtil.
 */
package com.calvovel.multicast.ui.features.videolibrary;

import app.ui.dialog.MultiTypeListAdapter;

import kotlin.collections.CollectionsKt;

import app.ui.dialog.SalePointDiffCallback;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import videolist.VideoLibraryClickListener;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityVideoLibraryBinding;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.ArrayList;
import java.util.List;

public final class VideoLibraryActivity extends BaseActivity<ActivityVideoLibraryBinding> {
    public final MultiTypeListAdapter libraryAdapter = new MultiTypeListAdapter(2);

    @Override
    public final void initData() {
        List<DeviceBundle> deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
        MultiTypeListAdapter adapter = this.libraryAdapter;
        ArrayList items = adapter.items;
        // The old items are copied before the list is cleared because the diff has to compare the
        // previous rows with the new ones. Diffing against the live list after clear would find no
        // old rows.
        ArrayList oldItems = new ArrayList(items);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SalePointDiffCallback(oldItems, deviceBundles, 1));
        items.clear();
        items.addAll(deviceBundles);
        // Updates are dispatched only after items holds the new bundles, so the adapter's notify
        // calls match its data.
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public final void initView() {
        MultiTypeListAdapter r0 = this.libraryAdapter;
        r0.anyData = this;
        ((ActivityVideoLibraryBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityVideoLibraryBinding) getBinding()).recyclerView.addItemDecoration(new VideoLibraryClickListener(this, 0));
        ((ActivityVideoLibraryBinding) getBinding()).recyclerView.setAdapter(r0);
    }
}
