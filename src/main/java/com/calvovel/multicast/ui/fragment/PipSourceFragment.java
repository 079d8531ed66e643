/*
 * Lists the device bundles held by DeviceManager in a vertical RecyclerView and marks the one at
 * selectedIndex. initData wraps each bundle in a PipSourceItem inside the lazily created
 * deviceItems list and broadcasts the selected bundle under event id 20. initListener and initView
 * share the one lazily built adapter: the first gives it a selection listener and the second
 * attaches it to sourceList.
 */
package com.calvovel.multicast.ui.fragment;

import widget.ErrorCallback;
import app.seekbar.util.DialogActionListener;
import app.seekbar.util.SwitchSupplier;

import kotlin.Lazy;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentPipSourceBinding;
import com.calvovel.multicast.ui.activity.PipGraphicsActivity;
import com.calvovel.multicast.ui.activity.ComponentFactory;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.List;

import app.graphic.PipSourceAdapter;
import app.graphic.PipSourceItem;

import app.auth.EventBus;
import kotlin.LazyKt;

public final class PipSourceFragment extends BaseFragment<FragmentPipSourceBinding> {

    public int selectedIndex;

    public PipGraphicsActivity pipActivity;

    public final Lazy deviceItems = LazyKt.lazy(new ComponentFactory(25));

    public final Lazy adapter = LazyKt.lazy(new SwitchSupplier(29, this));

    @Override
    public void initData() {

        // An empty list adds nothing and sends no event. Items are appended without clearing
        // deviceItems first, and if selectedIndex is past the end, no item is marked and nothing
        // is sent.
        List<DeviceBundle> deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
        if(!deviceBundles.isEmpty()) {

            for(int i = 0, size = deviceBundles.size(); i < size; i++) {

                getDeviceList().add(new PipSourceItem(deviceBundles.get(i), selectedIndex == i));

                if(selectedIndex == i) {

                    EventBus.sendParcelableEvent(this.requireContext(), 20, deviceBundles.get(i));
                }
            }
        }
    }

    @Override
    public void initListener() {

        PipSourceAdapter pipSourceAdapter = (PipSourceAdapter) adapter.getValue();
        pipSourceAdapter.selectionListener = new DialogActionListener(18, this);
    }

    @Override
    public void initView() {

        getBinding().sourceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The 16 dp spacing is converted to pixels with the display density, e.g. 32 px at density
        // 2.0.
        getBinding().sourceList.addItemDecoration(new ErrorCallback(16.0F * this.requireContext().getResources().getDisplayMetrics().density, 3, true));
        getBinding().sourceList.setAdapter((PipSourceAdapter) adapter.getValue());
    }

    public List getDeviceList() {
        return (List) deviceItems.getValue();
    }
}
