/*
 * Shows items in a RecyclerView through a CyviTorAdapter. Updates reach the fragment from two
 * sources. initData collects the DirectorViewModel's paramsHolder flow, and initView observes the
 * device LiveData from DeviceManager. Both callbacks are built with this fragment, so they can
 * reach its list and adapter.
 */
package com.calvovel.multicast.ui.features.autodirect;

import app.monitor.ObjectFactory;

import app.seekbar.util.SpacingItemDecoration;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.CyviTorSingleSync;
import app.ui.binding.CyviTorSingleStoreSupplier;
import app.ui.binding.DeviceStateObserver;

import app.cyvitor.CyviTorAdapter;

import app.director2.DirectorViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentCyviTorSingleBinding;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import app.selection.SelectionListener;
import kotlinx.coroutines.flow.FlowKt;

public final class CyviTorSingleFragment extends BaseFragment<FragmentCyviTorSingleBinding> {
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DirectorViewModel.class),
            new CyviTorSingleStoreSupplier(this, 0),
            new ObjectFactory(17),
            new CyviTorSingleStoreSupplier(this, 1)
    );

    /**
     * The adapter receives this list at construction.
     */
    public final ArrayList items = new ArrayList<>();
    public final CyviTorAdapter adapter = new CyviTorAdapter(items);

    @Override
    public final void initData() {
        FlowKt.launchIn(FlowKt.onEach(((DirectorViewModel) viewModel.getValue()).paramsHolder, new CyviTorSingleSync(this, null)), getLifecycleScope(this));
    }

    @Override
    public final void initView() {
        FragmentCyviTorSingleBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The 8 dp gap is converted to pixels through display density, so a 2.75-density screen
        // gives 22 px.
        getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration(8.0f * requireContext().getResources().getDisplayMetrics().density));
        getBinding().recyclerView.setAdapter(adapter);
        SelectionListener selectionListener = new SelectionListener(5, this);
        // Row selection callbacks go to a SelectionListener that holds this fragment.
        adapter.listener = selectionListener;
        // Registered with this fragment as owner, next to the paramsHolder collection started in
        // initData.
        DeviceManager.INSTANCE.getDeviceLiveData().observer(this, new DeviceStateObserver(0, this));
    }
}
