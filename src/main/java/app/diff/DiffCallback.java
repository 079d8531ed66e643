package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

import java.util.List;

/**
 * Compares the old and new device lists of DeviceSearchAdapter: a row is the same device when the
 * device id is the same, and unchanged when the device is equal.
 */
public final class DiffCallback extends DiffUtil.Callback {
    private final List oldItems;
    private final List newItems;

    public DiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        String oldId = ((Mc2Device) oldItems.get(oldPosition)).getDeviceId();
        return oldId != null && oldId.equals(((Mc2Device) newItems.get(newPosition)).getDeviceId());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }
}
