/*
 * Starts a device scan as soon as its view is built and reacts to the outcome. initView wires the
 * toolbar, underlines the hotSpot text, sets the scan trigger's click listener and clicks it
 * programmatically, then collects the DeviceSetupViewModel's search state and operation event
 * flows. handleUiState maps a ScanResult onto the UI: a completed scan replaces the fragment
 * container with a new DeviceListFragment, a failed or timed-out scan shows an error toast, and
 * any other result is ignored.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.auth.ToastUtil;
import app.devicesetup.DeviceSearchClickListener;
import app.devicesetup.DeviceSearchLifecycleCollector;
import app.devicesetup.DeviceSearchUiUpdater;
import app.devicesetup.DeviceSearchViewModelProvider;
import app.devicesetup2.DeviceSetupViewModel;
import setup.ScanCompleted;
import setup.ScanFailed;
import app.devicesetup2.ScanResult;
import setup.ScanTimeout;
import app.permission.PermissionDialogFragment;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import com.calvovel.multicast.R;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentDeviceSearchBinding;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.FlowKt;

/**
 * 设备搜索Fragment
 * 
 * 用于搜索和扫描可用设备:
 * - 处理扫描结果
 * - 提示扫描失败或超时
 * - 导航到设备列表页面
 */
public final class DeviceSearchFragment extends BaseFragment<FragmentDeviceSearchBinding> {

    // 权限对话框片段
    public final PermissionDialogFragment scanHelper;

    // ViewModel实例
    public final ViewModelLazy viewModel;

    public DeviceSearchFragment() {
        // This uses the same ViewModelLazy arrangement as the list screen, with
        // DeviceSearchViewModelProvider variants supplying the store, factory and extras; nothing
        // is resolved until the first getValue in initView.
        viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), 
            new DeviceSearchViewModelProvider(this, 0), 
            new DeviceSearchViewModelProvider(this, 2), 
            new DeviceSearchViewModelProvider(this, 1)
        );
        // Created once for each fragment instance when the fragment is constructed.
        scanHelper = new PermissionDialogFragment();
    }

    // 初始化UI组件
    @Override
    public final void initView() {
        // Scanning starts as soon as the view is built. statusText gets its listener first, then a
        // programmatic click runs it. Scan events are collected in getLifecycleScope(getViewLifecycleOwner()), while
        // state updates use getLifecycleScope(k()).
        FragmentDeviceSearchBinding binding = (FragmentDeviceSearchBinding) getBinding();
        binding.wifiToolbar.setNavigationOnClickListener(new DeviceSearchClickListener(this, 0)); // 设置返回按钮点击事件
        
        // 设置提示文本的下划线样式
        TextView tipText = ((FragmentDeviceSearchBinding) getBinding()).hotSpot;
        // 8 is Paint.UNDERLINE_TEXT_FLAG, and setFlags replaces the paint's whole flag set rather
        // than adding this bit to it.
        tipText.getPaint().setFlags(8);

        // 点击状态文本启动扫描
        ((FragmentDeviceSearchBinding) getBinding()).hasResultSearch.setOnClickListener(new DeviceSearchClickListener(this, 1));
        ((FragmentDeviceSearchBinding) getBinding()).hasResultSearch.performClick();

        // 观察设备扫描状态
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(((DeviceSetupViewModel) viewModel.getValue()).searchStateFlow, new DeviceSearchUiUpdater(this, null)), getLifecycle(), Lifecycle.State.STARTED), getLifecycleScope(getViewLifecycleOwner()));

        // 观察扫描事件
        FlowKt.launchIn(FlowKt.onEach(((DeviceSetupViewModel) viewModel.getValue()).operationEventsFlow, new DeviceSearchLifecycleCollector(this, null)), getLifecycleScope(getViewLifecycleOwner()));
    }

    // 处理不同的状态结果
    public static final void handleUiState(DeviceSearchFragment deviceSearchFragment, ScanResult scanResult) {
        // The checks run in order and at most one branch runs; a result of any other type does
        // nothing.
        if (scanResult instanceof ScanCompleted) { // 扫描完成
            // The transaction uses the parent fragment manager, so the new fragment is placed at
            // the same level as this one and not as its child.
            androidx.fragment.app.FragmentTransaction transaction = deviceSearchFragment.getParentFragmentManager().beginTransaction();
            ArrayList arrayList = new ArrayList();
            DeviceListFragment deviceListFragment = new DeviceListFragment();
            Bundle bundle = new Bundle();
            // The bundle carries an empty list under the "devices" key, while DeviceListFragment
            // takes its lists from the view model state and DeviceRegistry.
            bundle.putParcelableArrayList("devices", arrayList);
            deviceListFragment.setArguments(bundle);
            // replace removes the fragments currently in fragment_container from this manager, and
            // without an addToBackStack call, Back does not reverse this transaction.
            transaction.replace(R.id.fragment_container, deviceListFragment, null);
            // commit schedules the transaction to run later and throws IllegalStateException if
            // the fragment manager has already saved its state.
            transaction.commit();
        } else if (scanResult instanceof ScanFailed) { // 扫描失败
            Handler handler = ToastUtil.mainHandler;
            // getString resolves through the fragment's context, so the fragment must still be
            // attached when this branch runs.
            String text = deviceSearchFragment.getString(R.string.mc2_setup_ble_scan_failed);
            ToastUtil.showErrorText(text);
        } else if (scanResult instanceof ScanTimeout) { // 扫描超时
            Handler handler2 = ToastUtil.mainHandler;
            // This follows the same path as the failure branch, with the timeout message.
            String text2 = deviceSearchFragment.getString(R.string.mc2_setup_ble_scan_timeout);
            ToastUtil.showErrorText(text2);
        }
    }
}
