package app.audio.source;

import android.content.Context;
import android.view.View;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.ItemDeviceSearchListBinding;

import java.util.HashMap;

/**
 * Clicks on a row of the setup device lists. Kind 0 is the select box of DeviceSearchAdapter: the
 * box's new state is stored under the device id in checkedStates and the selection listener gets
 * the new and the previous states. Kind 1 is the "select" button of DeviceSearchAdapter2: the row
 * and its device go to the adapter's onSelect.
 */
public final class DeviceClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ItemDeviceSearchListBinding binding;
    public final DeviceSearchAdapter adapter;
    public final Context context;
    public final Object holder;
    public final Mc2Device device;

    public DeviceClickListener2(ItemDeviceSearchListBinding binding, DeviceSearchAdapter adapter, Context context, Mc2Device device, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.adapter = adapter;
        this.context = context;
        this.holder = null;
        this.device = device;
    }

    public DeviceClickListener2(Context context, DeviceSearchAdapter2 adapter, Object holder, Mc2Device device) {
        this.kind = 1;
        this.binding = null;
        this.adapter = adapter;
        this.context = context;
        this.holder = holder;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HashMap lastStates = new HashMap(adapter.checkedStates);
                adapter.checkedStates.put(device.getDeviceId(), binding.selectCheckBox.isChecked());
                if (adapter.selectionListener != null) {
                    adapter.selectionListener.invoke(adapter.checkedStates, lastStates);
                }
                return;
            }
            default:
                ((DeviceSearchAdapter2) adapter).onSelect.invoke(holder, device);
        }
    }
}
