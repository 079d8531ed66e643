/*
 * Shows the results of a device search in two vertical lists, one backed by a DeviceSearchAdapter2
 * and one by a DeviceOnlineAdapter, and keeps a count label, a checkbox and two sections in step
 * with each DeviceSearchState. initView wires both RecyclerViews and starts collecting the
 * DeviceSetupViewModel's search state and operation event flows while the view is at least
 * STARTED. initListener attaches the click handlers and the adapter callbacks. updateDevices
 * removes devices already held in the DeviceRegistry.devices selection from both lists before
 * handing them to the adapters, then updates the count text, the checkbox and the visibility of
 * each section.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.source.DeviceOnlineAdapter;
import app.audio.source.DeviceSearchAdapter2;
import app.ble.gatt.DeviceRegistry;
import app.decoration.BottomSpacingDecoration;
import app.devicesetup.ApplyDeviceSelection;
import app.devicesetup.DeviceListCallbacks;
import app.devicesetup.DeviceListClickListener;
import app.devicesetup.DeviceListViewModelProvider;
import app.devicesetup.ShowStatusMessage;
import app.devicesetup2.DeviceSearchState;
import app.devicesetup2.DeviceSetupViewModel;

import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import com.calvovel.multicast.R;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.FragmentDeviceListBinding;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.FlowKt;

/**
 * 设备列表Fragment
 * 
 * 用于显示搜索到的设备列表:
 * - 显示可用设备和附近设备
 * - 显示可混合设备数量
 */
public final class DeviceListFragment extends BaseFragment<FragmentDeviceListBinding> {

    // ViewModel实例
    public final ViewModelLazy viewModel;

    // 已选择的设备列表(线程安全)
    public final CopyOnWriteArrayList<Mc2Device> selectedDevices;

    // 已保存设备列表
    public final ArrayList<Mc2Device> savedDevices;
    // 已保存设备列表适配器
    public final DeviceSearchAdapter2 savedAdapter;

    // 附近在线设备列表
    public final ArrayList<Mc2Device> nearbyDevices;
    // 附近在线设备列表适配器
    public final DeviceOnlineAdapter nearbyAdapter;

    // 最大设备数量
    public final int maxDeviceCount;

    public DeviceListFragment() {
        // Following the androidx ViewModelLazy constructor, the three providers supply the
        // ViewModelStore, the factory and the CreationExtras in that order (variants 0, 2 and 1);
        // nothing is created until getViewModel first calls getValue.
        viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), 
            new DeviceListViewModelProvider(this, 0), 
            new DeviceListViewModelProvider(this, 2), 
            new DeviceListViewModelProvider(this, 1)
        );
        // This is the same list object as DeviceRegistry.devices, not a copy, so selections
        // changed through the registry are exactly what updateDevices filters against.
        selectedDevices = DeviceRegistry.devices;
        // Each adapter gets its backing list at construction, and both lists start out empty.
        savedDevices = new ArrayList();
        savedAdapter = new DeviceSearchAdapter2(savedDevices);
        nearbyDevices = new ArrayList();
        nearbyAdapter = new DeviceOnlineAdapter(nearbyDevices);
        maxDeviceCount = 6;
    }

    // 初始化UI组件和点击事件
    @Override
    public final void initView() {
        FragmentDeviceListBinding binding = (FragmentDeviceListBinding) getBinding();
        binding.toolbar.setNavigationOnClickListener(new DeviceListClickListener(this, 0)); // 设置返回按钮点击事件
        BottomSpacingDecoration spacingDecoration = new BottomSpacingDecoration(requireContext()); // 创建底部间距装饰器

        ((FragmentDeviceListBinding) getBinding()).discoveryView.setAdapter(nearbyAdapter); // 设置附近设备列表适配器
        requireContext();
        ((FragmentDeviceListBinding) getBinding()).discoveryView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false)); // 设置垂直线性布局
        ((FragmentDeviceListBinding) getBinding()).discoveryView.addItemDecoration(spacingDecoration); // 添加间距装饰器

        // A second decoration instance is created instead of reusing the first, so each
        // RecyclerView has its own decoration object.
        BottomSpacingDecoration spacingDecoration2 = new BottomSpacingDecoration(requireContext()); // 创建底部间距装饰器
        ((FragmentDeviceListBinding) getBinding()).groupView.setAdapter(savedAdapter); // 设置已保存设备列表适配器
        requireContext();
        ((FragmentDeviceListBinding) getBinding()).groupView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false)); // 设置垂直线性布局
        ((FragmentDeviceListBinding) getBinding()).groupView.addItemDecoration(spacingDecoration2); // 添加间距装饰器

        // onEach runs ApplyDeviceSelection for each emitted search state; flowWithLifecycle
        // collects only while the view lifecycle is at least STARTED and starts again when it
        // returns to STARTED, and launchIn starts it in the scope that getLifecycleScope returns
        // for the view lifecycle owner.
        Flow stateFlow = FlowKt.onEach(getViewModel().searchStateFlow, new ApplyDeviceSelection(this, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(stateFlow, viewLifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), getLifecycleScope(getViewLifecycleOwner())); // 观察设备状态变化
        // Operation events follow the same pattern with ShowStatusMessage, so nothing from this
        // flow is collected while the view is below STARTED.
        Flow eventFlow = FlowKt.onEach(getViewModel().operationEventsFlow, new ShowStatusMessage(this, null));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(eventFlow, viewLifecycleOwner2.getLifecycle(), Lifecycle.State.STARTED), getLifecycleScope(getViewLifecycleOwner())); // 观察操作事件
    }

    // 初始化事件监听器
    @Override
    public final void initListener() {
        ((FragmentDeviceListBinding) getBinding()).hasResultSearch.setOnClickListener(new DeviceListClickListener(this, 1)); // 添加设备按钮点击事件
        // Assigning these fields replaces any callback set earlier, so calling initListener again
        // leaves one callback of each kind rather than stacking them.
        nearbyAdapter.selectionListener = new DeviceListCallbacks(this, 0); // 设置附近设备列表选择监听器
        savedAdapter.onSelect = new DeviceListCallbacks(this, 1); // 设置已保存设备列表选择监听器
        savedAdapter.onAction = new DeviceListCallbacks(this, 2);
        ((FragmentDeviceListBinding) getBinding()).sonthings.setOnClickListener(new DeviceListClickListener(this, 2)); // 状态文本点击事件
    }

    // 更新设备列表显示
    public final void updateDevices(DeviceSearchState deviceSearchState) {
        boolean isComplete = true;
        // CollectionsKt.minus drops every element equal to one in selectedDevices, so this list
        // depends on Mc2Device equality, while the nearby list below compares device IDs; for
        // example, available [A, B] with B selected gives [A].
        ArrayList availableDevices = new ArrayList(CollectionsKt.minus(deviceSearchState.devicesAvailable, this.selectedDevices)); // 获取可用设备列表
        savedAdapter.updateDevices(availableDevices); // 更新已保存设备列表适配器
        // Copying the list lets the in-place filtering below leave the state's own list untouched.
        ArrayList nearbyList = new ArrayList(deviceSearchState.devicesUnAvailable); // 创建不可用设备列表
        // size holds the last index, or -1 for an empty list, and -1 skips the loop entirely.
        int size = nearbyList.size() - 1; // 获取列表末尾索引
        int i = 0; // 初始化索引
        // i2 is the write position of an in-place filter: kept elements shift down to i2 and keep
        // their order.
        int i2 = 0; // 初始化有效设备数量
        if (size >= 0) {
            // 遍历不可用设备列表
            while (true) {
                Object element = nearbyList.get(i); // 获取设备
                Mc2Device device = (Mc2Device) element; // 转换为设备对象
                CopyOnWriteArrayList<Mc2Device> selected = this.selectedDevices; // 获取选中设备列表
                // The ID list is rebuilt from the selection for every element;
                // CopyOnWriteArrayList iterates over a snapshot, so concurrent registry changes
                // cannot throw here.
                ArrayList deviceIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10)); // 创建设备ID列表
                for (Mc2Device device2 : selected) {
                    deviceIds.add(device2.getDeviceId()); // 添加设备ID
                }
                // Example: for [A, B, C] with B's ID selected, A stays at 0 (i2=1), B is skipped,
                // and C is copied to index 1 (i2=2), which leaves [A, C, C] before truncation.
                if (!deviceIds.contains(device.getDeviceId())) { // 如果设备不在已选列表中
                    if (i2 != i) { // 如果索引不同
                        nearbyList.set(i2, element); // 更新列表
                    }
                    i2++; // 增加有效设备数量
                }
                if (i == size) { // 如果遍历完成
                    break; // 退出循环
                }
                i++; // 增加索引
            }
        }
        // The stale tail is removed from the end back down to i2; in the example lastIndex 2
        // equals i2, so one removal gives [A, C], and removing from the end avoids shifting
        // elements.
        if (i2 < nearbyList.size()) { // 如果有效设备数量小于列表长度
            int lastIndex = CollectionsKt.getLastIndex(nearbyList); // 获取列表末尾索引
            if (i2 <= lastIndex) { // 如果有效索引范围有效
                while (true) {
                    nearbyList.remove(lastIndex); // 移除无效设备
                    if (lastIndex == i2) { // 如果移除完成
                        break; // 退出循环
                    }
                    lastIndex--; // 减少索引
                }
            }
        }
        nearbyAdapter.updateDevices(nearbyList); // 更新附近设备列表适配器
        // The total is read from savedDevices and nearbyDevices, the lists the adapters were
        // constructed with, rather than from the filtered lists passed above.
        int totalCount = this.savedDevices.size() + nearbyDevices.size(); // 计算设备总数
        // Counts of 0 and 1 use the singular string and 2 or more use the plural one; both strings
        // are formatted with the count.
        if (totalCount == 0 || totalCount == 1) { // 如果设备数量为0或1
            ((FragmentDeviceListBinding) getBinding()).hasResultCount.setText(getResources().getString(R.string.can_mix_calvovel_device, totalCount)); // 显示可混合设备数量
        } else {
            ((FragmentDeviceListBinding) getBinding()).hasResultCount.setText(getResources().getString(R.string.can_mix_calvovel_devices, totalCount)); // 显示可混合设备数量(复数形式)
        }
        FragmentDeviceListBinding binding = (FragmentDeviceListBinding) getBinding();
        // The checkbox is checked only when searchState equals 1, and any other value unchecks it.
        if (deviceSearchState.searchState != 1) { // 如果搜索状态不是完成
            isComplete = false; // 设置为未完成
        }
        binding.groupingChk.setChecked(isComplete); // 设置全选复选框状态
        // This visibility follows the registry selection, not the nearby list; 8 is View.GONE, so
        // the hidden view takes up no layout space.
        if (this.selectedDevices.isEmpty()) { // 如果没有选中设备
            ((FragmentDeviceListBinding) getBinding()).discoveryToolbar.setVisibility(8); // 隐藏标题文本
        } else {
            ((FragmentDeviceListBinding) getBinding()).discoveryToolbar.setVisibility(0); // 显示标题文本
        }
        // containerGroup is shown or hidden according to savedDevices alone.
        if (this.savedDevices.isEmpty()) { // 如果没有保存的设备
            ((FragmentDeviceListBinding) getBinding()).containerGroup.setVisibility(8); // 隐藏空状态组
        } else {
            ((FragmentDeviceListBinding) getBinding()).containerGroup.setVisibility(0); // 显示空状态组
        }
    }

    // 获取ViewModel实例
    public final DeviceSetupViewModel getViewModel() {
        // The first call creates or fetches the ViewModel through the providers given to
        // ViewModelLazy, and later calls return the cached instance.
        return (DeviceSetupViewModel) this.viewModel.getValue();
    }
}
