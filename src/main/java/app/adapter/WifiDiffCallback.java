package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.util.CameraSocketCommands;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import java.util.List;

/**
 * Compares the old and new Wi-Fi lists of WifiListAdapter. A row is the same network when its
 * item is equal (the BSSID); its contents are unchanged when what the row shows is unchanged,
 * including whether it is the selected SSID under the old and the new selection.
 */
public final class WifiDiffCallback extends DiffUtil.Callback {
    private final List oldItems;
    private final List newItems;
    private final String oldSelectedSsid;
    private final String newSelectedSsid;

    public WifiDiffCallback(List oldItems, List newItems, String oldSelectedSsid, String newSelectedSsid) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.oldSelectedSsid = oldSelectedSsid;
        this.newSelectedSsid = newSelectedSsid;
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
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        WifiItem oldItem = (WifiItem) oldItems.get(oldPosition);
        WifiItem newItem = (WifiItem) newItems.get(newPosition);
        return oldItem.getSsid().equals(newItem.getSsid())
                && oldItem.getRssi() == newItem.getRssi()
                && oldItem.getFrequency() == newItem.getFrequency()
                && oldItem.isEncrypted() == newItem.isEncrypted()
                && oldItem.isPaired() == newItem.isPaired()
                && CameraSocketCommands.isSameSsid(oldItem.getSsid(), oldSelectedSsid)
                        == CameraSocketCommands.isSameSsid(newItem.getSsid(), newSelectedSsid);
    }
}
