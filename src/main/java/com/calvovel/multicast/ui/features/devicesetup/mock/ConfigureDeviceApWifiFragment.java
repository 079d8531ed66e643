package com.calvovel.multicast.ui.features.devicesetup.mock;

import app.audio.source.ClickDispatcher;
import app.audio.source.WifiListAdapter;

import delegates.RetrofitBuilder;

import core.Lazy;

import intrinsics.ReflectionHelper;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.Y_2;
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

import coroutines.Concurrency;

import java.util.ArrayList;

import flows.ZippedFlow;
import flows.FlowBuilders;

import transition.TransitionHelper;

/**
 * Lists networks in wifiList through adapter. showWifiItems hands items to it and hides the
 * loading view.
 */
public final class ConfigureDeviceApWifiFragment extends BaseFragment<FragmentConfigureDeviceApWifiBinding> {
    public ConfigureDeviceApWifiFragment() {
        super();


        // The viewModel and items initializers run right after super(), before target and adapter
        // are assigned here.
        this.target = lazyArgument("target", null);
        this.adapter = new WifiListAdapter();
        new Lazy(new ApWifiCompletionAction(this, 1));
    }
    public final RetrofitBuilder viewModel = new RetrofitBuilder(
            ReflectionHelper.kotlinClass(DeviceSetupViewModel.class),
            new FragmentViewModelProvider(this, 0),
            new FragmentViewModelProvider(this, 2),
            new FragmentViewModelProvider(this, 1)
    );
    public final Object target;
    public final ArrayList items = new ArrayList();
    public final WifiListAdapter adapter;

    public final DeviceSetupViewModel getViewModel() {
        return (DeviceSetupViewModel) this.viewModel.getValue();
    }

    /**
     * The transition begins before any view change below, so the list update and the hiding of
     * loadingView both come after it. The loading view is hidden only after the items reach the
     * adapter.
     */
    public static final void showWifiItems(ConfigureDeviceApWifiFragment fragment) {
        TransitionHelper.beginDelayed(fragment.getBinding().rootLayout, null);
        ArrayList items = fragment.items;
        WifiListAdapter adapter = fragment.adapter;
        WifiListAdapter.updateItems(adapter, items, null, 2);
        fragment.getBinding().loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void initListener() {
        FragmentConfigureDeviceApWifiBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new ApWifiClickListener(this, 0));
        c_2.A(getBinding().confirmButton, new ApWifiCompletionAction(this, 0));
        FragmentConfigureDeviceApWifiBinding binding2 = getBinding();
        binding2.refreshButton.setOnClickListener(new ApWifiClickListener(this, 1));
        DeviceSetupViewModel vm = getViewModel();
        Concurrency.launch(Y_2.h(vm), null, null, new DevicePoller(vm, null), 3);
    }

    @Override
    public final void initView() {
        FlowCollectorWrapper flowCollectorWrapper = new FlowCollectorWrapper(getViewModel().eventFlow, 3);
        ApWifiStatusCollector statusCollector = new ApWifiStatusCollector(this, null);
        FlowBuilders.collectIn(new ZippedFlow(flowCollectorWrapper, statusCollector, 4), getLifecycleScope(this));
        ApWifiScanResultsUpdater resultsUpdater = new ApWifiScanResultsUpdater(this, null);
        ZippedFlow resultsFlow = new ZippedFlow(getViewModel().resultFlow, resultsUpdater, 4);
        B_2 resultsLifecycle = Q;
        FlowBuilders.collectIn(Y_2.e(resultsFlow, resultsLifecycle), getLifecycleScope(k()));
        ApWifiSsidResolver ssidResolver = new ApWifiSsidResolver(this, null);
        ZippedFlow statusFlow = new ZippedFlow(getViewModel().statusFlow, ssidResolver, 4);
        B_2 statusLifecycle = Q;
        FlowBuilders.collectIn(Y_2.e(statusFlow, statusLifecycle), getLifecycleScope(k()));

        // adapter is the single instance that showWifiItems also updates, so this click handler
        // and the shown list belong to the same adapter.
        ClickDispatcher clickDispatcher = new ClickDispatcher(13, this);
        WifiListAdapter adapter = this.adapter;
        adapter.onItemClick = clickDispatcher;
        Context context = I();
        RectF rect = new RectF();
        PaddedSpacingDecoration decoration = new PaddedSpacingDecoration(context, 1.0F, rect);
        getBinding().wifiList.setAdapter(adapter);
        FragmentConfigureDeviceApWifiBinding binding = getBinding();
        I();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        binding.wifiList.setLayoutManager(linearLayoutManager);
        getBinding().wifiList.i(decoration);
    }
}
