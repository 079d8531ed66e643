/*
 * Binds device search rows, choosing each row's button by whether the device is in the shared
 * DeviceRegistry.devices list. Devices not in that list get an orange connect button, whose
 * DeviceTask kind 0 passes the holder and device to onAction. Devices in the list get a select
 * button handled by DeviceClickListener2. onSelect and onAction start as DeviceActionFunction
 * kinds 0 and 1, which do nothing beyond null checks, so callers assign their own callbacks before
 * rows are used.
 */
package app.audio.source;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.holder.AudioSourceItem;
import app.ble.gatt.DeviceRegistry;
import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.ItemDeviceSearchListBinding;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSearchAdapter2 extends DeviceWaitStep {
    public final ArrayList<Mc2Device> devices2;
    public final CopyOnWriteArrayList<Mc2Device> selectedDevices;
    public Function2 onSelect = new DeviceActionFunction(0);
    public Function2 onAction = new DeviceActionFunction(1);

    public DeviceSearchAdapter2(ArrayList<Mc2Device> arrayList) {
        super(arrayList, false);
        CopyOnWriteArrayList<Mc2Device> copyOnWriteArrayList;
        this.devices2 = arrayList;
        // Stores the registry's list itself, not a copy, so each bind sees devices added to or
        // removed from the registry since the last one.
        copyOnWriteArrayList = DeviceRegistry.devices;
        this.selectedDevices = copyOnWriteArrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        AudioSourceItem audioSourceItem = (AudioSourceItem) viewHolder;
        Intrinsics.checkNotNullParameter(audioSourceItem, "holder");
        super.onBindViewHolder(audioSourceItem, i10);
        // Uses the holder's binding adapter position; a position outside devices2 throws
        // IndexOutOfBoundsException.
        Mc2Device mc2Device = this.devices2.get(audioSourceItem.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(mc2Device, "get(...)");
        Mc2Device mc2Device2 = mc2Device;
        Context context = audioSourceItem.itemView.getContext();
        ItemDeviceSearchListBinding binding = (ItemDeviceSearchListBinding) audioSourceItem.binding;
        // Membership uses Mc2Device equality. Both branches set visibility, text, background and
        // color, so a recycled row never keeps the other branch's look.
        if (!this.selectedDevices.contains(mc2Device2)) {
            binding.selectCheckBox.setChecked(false);
            binding.nameText.setVisibility(0);
            binding.selectCheckBox.setVisibility(8);
            binding.nameText.setText(context.getResources().getString(R.string.connect));
            binding.nameText.setBackgroundResource(R.drawable.rect_orange_conbine4);
            binding.nameText.setTextColor(context.getResources().getColor(R.color.white, null));
            TextView nameText = binding.nameText;
            // The DeviceTask captures this adapter, the holder and the device, and reads onAction
            // only when it runs, so a callback assigned after binding is the one used.
            com.bumptech.glide.c_2.A(nameText, new DeviceTask(this, audioSourceItem, mc2Device2, 0));
            return;
        }
        binding.nameText.setVisibility(0);
        binding.selectCheckBox.setVisibility(8);
        TextView textView = binding.nameText;
        textView.setText(context.getString(R.string.select));
        textView.setBackgroundResource(R.drawable.selector_background_blue);
        textView.setTextColor(context.getResources().getColor(R.color.selector_text_color_gray, null));
        textView.setOnClickListener(new DeviceClickListener2(context, this, audioSourceItem, mc2Device2));
    }
}
