/*
 * Lists devices with their name, battery level and current SSID, with one device selected at a
 * time. selectedPosition and selectedHolder are shared with SelectableClickListener. Binding
 * checks the row at selectedPosition and records its holder. A row click through that listener
 * unchecks the recorded holder, checks the new row and updates both fields.
 */
package app.audio.source;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.databinding.ItemSelectApDeviceBinding;

import holders.AudioSourceItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class WifiDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference without copying, so the owner's changes to the list reach this adapter.
     */
    public final ArrayList devices;
    /**
     * Defaults to 0, so the first device starts checked.
     */
    public int selectedPosition;
    public AudioSourceItem selectedHolder;

    public WifiDeviceAdapter(ArrayList devices) {
        super();
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.devices = devices;
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioSourceItem audioSourceItem = (AudioSourceItem) holder;
        Intrinsics.checkNotNullParameter(audioSourceItem, "holder");
        // Uses the holder's binding adapter position instead of the position argument, and this
        // value also goes into the click listener.
        int bindPosition = audioSourceItem.getBindingAdapterPosition();
        Object devices = this.devices.get(bindPosition);
        Intrinsics.checkNotNullExpressionValue(devices, "get(...)");
        Mc2Device mc2Device = (Mc2Device)devices;

        ItemSelectApDeviceBinding binding = (ItemSelectApDeviceBinding) audioSourceItem.binding;

        CheckedTextView checkedTextView = binding.checkedTextView;
        // Every bind sets the check state, so a recycled row never keeps an old check.
        checkedTextView.setChecked(bindPosition == this.selectedPosition);

        if (bindPosition == this.selectedPosition) {
            this.selectedHolder = audioSourceItem;
        }

        // Captures bindPosition at bind time; on click the listener compares it with
        // selectedPosition.
        SelectableClickListener clickListener = new SelectableClickListener(
            bindPosition,
            this,
            binding,
            audioSourceItem,
            mc2Device
        );
        binding.rootView.setOnClickListener(clickListener);

        String deviceName = mc2Device.getDeviceName();
        // The six-character prefix checked here is dropped, e.g. "CALVOVEL Mic" becomes "Mic". A null
        // name is set as is.
        if (deviceName != null && StringsKt.startsWith(deviceName, "CALVOVEL ", false)) {
            deviceName = deviceName.substring(6);
            Intrinsics.checkNotNullExpressionValue(deviceName, "substring(...)");
        }
        binding.textView2.setText(deviceName);

        int deviceState = mc2Device.getDeviceState().getBattery();
        // Shows the battery as a percentage, e.g. 85 becomes "85%"; %% prints one literal percent
        // sign.
        String formattedState = String.format("%d%%", Arrays.copyOf(new Object[]{(int)deviceState}, 1));
        binding.textView1.setText(formattedState);

        WifiItem wifiItem = mc2Device.getNetworkState().getWifiItem();
        // With no Wi-Fi item the SSID is null, and the TextView shows it as empty.
        String ssid = wifiItem != null ? wifiItem.getSsid() : null;
        binding.textView3.setText(ssid);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSelectApDeviceBinding binding = ItemSelectApDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AudioSourceItem(binding);
    }
}
