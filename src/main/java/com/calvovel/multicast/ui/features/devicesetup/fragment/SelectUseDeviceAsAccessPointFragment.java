/*
 * Lists devices in a WifiDeviceAdapter and preselects the first device passed in the "target"
 * argument. The adapter is created lazily and first resolved in initView, which attaches it to a
 * vertical list with bottom spacing and then moves the adapter's selection to the target's
 * position. initListener attaches the toolbar navigation and title click listeners.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.source.WifiDeviceAdapter;
import app.decoration.BottomSpacingDecoration;
import app.devicesetup.SelectAccessPointClickListener;
import app.seekbar.util.SwitchSupplier;

import holder.AudioSourceItem;

import kotlin.Lazy;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.FragmentSelectDeviceAsAccessPointBinding;
import com.calvovel.multicast.databinding.ItemSelectApDeviceBinding;

import java.util.ArrayList;
import kotlin.LazyKt;

/**
 * 选择设备作为热点Fragment
 * 
 * 主要功能：
 * - 显示可用于创建热点的设备列表
 * - 用户选择设备作为热点设备
 */

public final class SelectUseDeviceAsAccessPointFragment extends BaseFragment<FragmentSelectDeviceAsAccessPointBinding> {

    // 目标设备列表
    public final Object targetList = argument("target", null);
    // 设备适配器
    public final Lazy adapter;

    public SelectUseDeviceAsAccessPointFragment() {
        super();
        // The adapter is built on the first getValue and the same instance comes back on every
        // later call, so the adapter attached to the list and the one whose selection changes
        // below are one object.
        adapter = LazyKt.lazy(new SwitchSupplier(7, this));
    }

    // 初始化UI组件
    @Override
    public final void initView() {
        ((FragmentSelectDeviceAsAccessPointBinding) getBinding()).deviceList
            .setAdapter((WifiDeviceAdapter) adapter.getValue());
        requireContext();
        ((FragmentSelectDeviceAsAccessPointBinding) getBinding()).deviceList
            .setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((FragmentSelectDeviceAsAccessPointBinding) getBinding()).deviceList
            .addItemDecoration(new BottomSpacingDecoration(requireContext()));
        WifiDeviceAdapter deviceAdapter = (WifiDeviceAdapter) adapter.getValue();
        // targetList is read as a Lazy holding an ArrayList, and only entry 0 is used, so the list
        // needs at least one element or get(0) throws IndexOutOfBoundsException.
        Mc2Device target = (Mc2Device) ((ArrayList) ((Lazy) targetList).getValue()).get(0);
        ArrayList devices = deviceAdapter.devices;
        // indexOf uses Mc2Device equality and returns -1 when the target is not in the adapter's
        // list, in which case no selection is made.
        int index = devices.indexOf(target);
        // 选中目标设备，并取消之前选中项的勾选
        if (index >= 0 && index != deviceAdapter.selectedPosition && index >= 0 && index <= devices.size() - 1) {
            // Example: with the selection at 2 and the target at 0, selectedPosition becomes 0,
            // the stored holder is unchecked directly, and only item 0 is notified so it rebinds.
            deviceAdapter.selectedPosition = index;
            holders.AudioSourceItem selectedItem = deviceAdapter.selectedHolder;
            // No holder or binding may be stored yet, for example before any row has been bound,
            // so both null checks skip the uncheck step.
            if (selectedItem != null) {
                ItemSelectApDeviceBinding itemBinding = (ItemSelectApDeviceBinding) selectedItem.binding;
                if (itemBinding != null) {
                    itemBinding.checkedTextView.setChecked(false);
                }
            }
            // Only the new position is rebound; the old row's checkbox is cleared through its
            // holder instead of through a notify call.
            deviceAdapter.notifyItemChanged(index);
        }
    }

    // 初始化事件监听器
    @Override
    public final void initListener() {
        ((FragmentSelectDeviceAsAccessPointBinding) getBinding()).toolbar.setNavigationOnClickListener(new SelectAccessPointClickListener(this, 0));
        ((FragmentSelectDeviceAsAccessPointBinding) getBinding()).titleText.setOnClickListener(new SelectAccessPointClickListener(this, 1));
    }
}
