/*
 * Binds rows of the online device list: each row first gets DeviceWaitStep's binding, then
 * switches to checkbox mode by hiding the name text and showing the select checkbox.
 */
package app.audio.source;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.holder.AudioSourceItem;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.ItemDeviceSearchListBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceOnlineAdapter extends DeviceWaitStep {
    public final ArrayList<Mc2Device> devices3;

    public DeviceOnlineAdapter(ArrayList<Mc2Device> arrayList) {
        // Keeps its own reference to the same list handed to the base class, passing true as the
        // base flag.
        super(arrayList, true);
        this.devices3 = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        AudioSourceItem audioSourceItem = (AudioSourceItem) viewHolder;
        Intrinsics.checkNotNullParameter(audioSourceItem, "holder");
        super.onBindViewHolder(audioSourceItem, i10);
        audioSourceItem.itemView.getContext();
        // Finds the device by the holder's binding adapter position rather than the position
        // argument; an index outside the list throws IndexOutOfBoundsException.
        Object obj = this.devices3.get(audioSourceItem.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Mc2Device mc2Device = (Mc2Device) obj;
        ItemDeviceSearchListBinding binding = (ItemDeviceSearchListBinding) audioSourceItem.binding;
        // 8 and 0 are View.GONE and View.VISIBLE.
        binding.nameText.setVisibility(8);
        binding.selectCheckBox.setVisibility(0);
    }
}
