/*
 * Shows a list of Wi-Fi items from DeviceSetupViewModel and forwards taps on them. initView
 * collects the view model's event, result and status flows, the last two only while STARTED,
 * installs the item-click handler and sets up the RecyclerView. initListener wires the toolbar,
 * footer and option row and starts a DevicePoller coroutine in the view model's scope.
 * showWifiItems pushes the items list to the adapter with an animated transition and hides the
 * empty-list hint.
 */
package com.calvovel.multicast.ui.features.devicesetup.mock;

import app.audio.source.ClickDispatcher;
import app.audio.source.WifiListAdapter;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.devicesetup.FlowCollectorWrapper;

import app.devicesetup2.DevicePoller;
import app.devicesetup2.DeviceSetupViewModel;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentConfigureDeviceApWifiBinding;

import app.decoration.PaddedSpacingDecoration;

import app.devicesetup3.ApWifiClickListener;
import app.devicesetup3.ApWifiCompletionAction;
import app.devicesetup3.ApWifiStatusCollector;
import app.devicesetup3.ApWifiScanResultsUpdater;
import app.devicesetup3.ApWifiSsidResolver;
import app.devicesetup3.FragmentViewModelProvider;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import androidx.transition.TransitionManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ConfigureDeviceApWifiFragment extends BaseFragment<FragmentConfigureDeviceApWifiBinding> {
    /**
     * Java runs field initializers right after super(), before this body. viewModel and items are
     * therefore already set when target and adapter are assigned here.
     */
    public ConfigureDeviceApWifiFragment() {
        super();


        this.target = lazyArgument("target", null);
        // One adapter instance is kept for the fragment's lifetime and attached to the
        // RecyclerView each time initView runs.
        this.adapter = new WifiListAdapter();
        LazyKt.lazy(new ApWifiCompletionAction(this, 1));
    }
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class),
            new FragmentViewModelProvider(this, 0),
            new FragmentViewModelProvider(this, 2),
            new FragmentViewModelProvider(this, 1)
    );
    public final Object target;
    /**
     * List handed to the adapter update in showWifiItems.
     */
    public final ArrayList items = new ArrayList();
    public final WifiListAdapter adapter;

    public final DeviceSetupViewModel getViewModel() {
        return (DeviceSetupViewModel) this.viewModel.getValue();
    }

    /**
     * The transition begins before any view change below, so the list update and the hiding of
     * recyclerHint both come after it. The empty-list hint is hidden only after the items reach
     * the adapter.
     */
    public static final void showWifiItems(ConfigureDeviceApWifiFragment fragment) {
        TransitionManager.beginDelayedTransition(fragment.getBinding().rootView, null);
        ArrayList items = fragment.items;
        WifiListAdapter adapter = fragment.adapter;
        WifiListAdapter.updateItems(adapter, items, null, 2);
        fragment.getBinding().recyclerHint.setVisibility(View.GONE);
    }

    @Override
    public final void initListener() {
        FragmentConfigureDeviceApWifiBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new ApWifiClickListener(this, 0));
        c_2.A(getBinding().footerText, new ApWifiCompletionAction(this, 0));
        FragmentConfigureDeviceApWifiBinding binding2 = getBinding();
        binding2.optionLayout.setOnClickListener(new ApWifiClickListener(this, 1));
        DeviceSetupViewModel vm = getViewModel();
        // The poller runs in viewModelScope, so it is tied to the view model rather than to this
        // view and is cancelled only when the view model is cleared. Each initListener call
        // launches another poller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DevicePoller(vm, null));
    }

    @Override
    public final void initView() {
        // Events are collected without a lifecycle gate. Results and status below pause whenever
        // the lifecycle drops under STARTED.
        FlowCollectorWrapper flowCollectorWrapper = new FlowCollectorWrapper(getViewModel().eventFlow, 3);
        ApWifiStatusCollector statusCollector = new ApWifiStatusCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(flowCollectorWrapper, statusCollector), getLifecycleScope(getViewLifecycleOwner()));
        ApWifiScanResultsUpdater resultsUpdater = new ApWifiScanResultsUpdater(this, null);
        Flow resultsFlow = FlowKt.onEach(getViewModel().resultFlow, resultsUpdater);
        Lifecycle resultsLifecycle = getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(resultsFlow, resultsLifecycle, Lifecycle.State.STARTED), getLifecycleScope(getViewLifecycleOwner()));
        ApWifiSsidResolver ssidResolver = new ApWifiSsidResolver(this, null);
        Flow statusFlow = FlowKt.onEach(getViewModel().statusFlow, ssidResolver);
        Lifecycle statusLifecycle = getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(statusFlow, statusLifecycle, Lifecycle.State.STARTED), getLifecycleScope(getViewLifecycleOwner()));

        app.devicesetup3.ApWifiItemClick clickDispatcher = new app.devicesetup3.ApWifiItemClick(this);
        WifiListAdapter adapter = this.adapter;
        // The click handler is installed before the adapter is attached to the RecyclerView.
        adapter.onItemClick = clickDispatcher;
        Context context = requireContext();
        RectF rect = new RectF();
        PaddedSpacingDecoration decoration = new PaddedSpacingDecoration(context, 1.0F, rect);
        getBinding().recyclerView.setAdapter(adapter);
        FragmentConfigureDeviceApWifiBinding binding = getBinding();
        requireContext();
        // Vertical orientation (1) with reverseLayout false.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.addItemDecoration(decoration);
    }
}
