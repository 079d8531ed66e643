package app.audio.source;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.holder.AudioSourceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The device list base of the setup screen's two lists (DeviceOnlineAdapter, DeviceSearchAdapter2):
 * a row is bound by DeviceSearchAdapter.bindDeviceSetup, and getItems gives the checked devices.
 */
public abstract class DeviceWaitStep extends DeviceSearchAdapter {
    public DeviceWaitStep(ArrayList devices, boolean showCharging) {
        super(devices, showCharging);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDeviceSetup((AudioSourceItem) holder, position);
    }

    public final List getItems() {
        return snapshot();
    }
}
