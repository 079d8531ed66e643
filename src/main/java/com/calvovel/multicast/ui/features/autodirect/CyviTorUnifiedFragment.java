/*
 * Works like the single-device page but uses a CyviTorSimpleAdapter and adds a seekbar preference.
 * initData collects paramsHolder from the DirectorViewModel, and initListener routes seekbar
 * events to a SeekBarDispatcher. initView sets up the list, the row listener and a device-state
 * observer, each of which holds this fragment.
 */
package com.calvovel.multicast.ui.features.autodirect;

import app.monitor.ObjectFactory;

import app.seekbar.util.SpacingItemDecoration;
import app.seekbar.util.DialogActionListener;
import app.seekbar.util.SeekBarDispatcher;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.CyviTorUnifiedSync;
import app.ui.binding.CyviTorUnifiedStoreSupplier;
import app.ui.binding.DeviceStateObserver;

import app.cyvitor.CyviTorSimpleAdapter;

import app.director2.DirectorViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentCyviTorUnifiedBinding;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CyviTorUnifiedFragment extends BaseFragment<FragmentCyviTorUnifiedBinding> {
    /**
     * Set up in the constructor, but the view model itself is created only on the first
     * getValue(), which happens in initData.
     */
    public final ViewModelLazy viewModel;
    public final ArrayList items = new ArrayList<>();
    public final CyviTorSimpleAdapter adapter = new CyviTorSimpleAdapter(items);

    public CyviTorUnifiedFragment() {
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(DirectorViewModel.class),
                new CyviTorUnifiedStoreSupplier(this, 0),
                new ObjectFactory(18),
                new CyviTorUnifiedStoreSupplier(this, 1)
        );
    }

    @Override
    public final void initData() {
        // Collection runs in the scope from getLifecycleScope(this) and ends when that scope is
        // cancelled.
        FlowKt.launchIn(FlowKt.onEach(((DirectorViewModel) viewModel.getValue()).paramsHolder, new CyviTorUnifiedSync(this, null)), getLifecycleScope(this));
    }

    @Override
    public final void initListener() {
        SeekBarDispatcher dispatcher = new SeekBarDispatcher(1, this);
        // Seekbar events go to a dispatcher that holds this fragment.
        getBinding().seekbarPreference.setSeekBarListener(dispatcher);
    }

    @Override
    public final void initView() {
        FragmentCyviTorUnifiedBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The 8 dp gap in pixels is 8 × density, for example 24 px at density 3.
        getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration(8.0f * requireContext().getResources().getDisplayMetrics().density));
        getBinding().recyclerView.setAdapter(adapter);
        DialogActionListener dismissListener = new DialogActionListener(7, this);
        // Row actions from the adapter go to a DialogActionListener that holds this fragment.
        adapter.listener = dismissListener;
        // Differs from the single-device page only in the first argument, 1 instead of 0, and in
        // the fragment passed.
        DeviceManager.INSTANCE.getDeviceLiveData().observer(this, new DeviceStateObserver(1, this));
    }
}
