/*
 * Binds one row per device of a shared device list, showing the name, battery level, network state
 * and a selection checkbox. Each row's checked state is read from a map keyed by device id.
 * updateDevices swaps in a new list in place and uses DiffUtil to animate the change. snapshot
 * returns the devices that ConfirmAction accepts. The list is owned by the adapter, so
 * getItemCount and binding always see the latest contents.
 */
package app.audio.source;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.holder.AudioSourceItem;
import app.devicesetup.DeviceListCallbacks;
import app.diff.DiffCallback;
import app.qualano.NavigationClickListener;
import kotlin.text.StringsKt;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.databinding.ItemDeviceSearchListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;


public abstract class DeviceSearchAdapter extends RecyclerView.Adapter {
   public final ArrayList devices;
   /**
    * Checked flags keyed by device id; a device with no entry is shown unchecked.
    */
   public final HashMap checkedStates;
   public DeviceListCallbacks selectionListener;
   /**
    * When true, devices in use show the extra text and cannot be selected.
    */
   public final boolean showCharging;
   /**
    * Starts true; this class only sets it in the constructor.
    */
   public boolean enabled;

   public DeviceSearchAdapter(ArrayList devices, boolean showCharging) {
      this.devices = devices;
      this.showCharging = showCharging;
      this.enabled = true;
      this.checkedStates = new HashMap();
   }

   // Collects the devices accepted by the filter into a new list.
   public final List snapshot() {
      // Wraps the single device list in a one-element sequence so that flatMapIterable with
      // ResultMapper can expand it lazily before filtering.
      Sequence source = SequencesKt.sequenceOf(new ArrayList[]{this.devices});
      ResultMapper mapper = new ResultMapper(0);
      Sequence flattened = SequencesKt.flatMapIterable(source, mapper);
      ConfirmAction filter = new ConfirmAction(0, this);
      return SequencesKt.toList(SequencesKt.filter(flattened, filter));
   }

   /**
    * Reads the device at the position, so the position must be within devices; otherwise get
    * throws IndexOutOfBoundsException.
    */
   public void bindDeviceSetup(AudioSourceItem holder, int position) {
      Object entry = this.devices.get(position);
      Mc2Device device = (Mc2Device)entry;
      Context context = holder.itemView.getContext();
      ItemDeviceSearchListBinding binding = (ItemDeviceSearchListBinding)holder.binding;
      String name = device.getDeviceName();
      // the brand prefix is not shown
      if (StringsKt.startsWith(name, "ACMEX ", false)) {
         // Cutting six characters removes the five-letter prefix and its trailing space.
         name = name.substring(6);
      }

      binding.typeText.setText(name);
      int battery = device.getDeviceState().getBattery();
      boolean charging = device.getDeviceState().isCharging();
      // Formats the level with a literal percent sign, so 37 becomes "37%".
      String batteryText = String.format("%d%%", Arrays.copyOf(new Object[]{battery}, 1));
      TextView batteryView = binding.addressText;
      batteryView.setText(batteryText);
      int batteryIcon;
      // Charging uses four 25-point bands and discharging uses five 20-point bands. For 37,
      // charging picks the 25–49 icon and discharging the 20–39 icon. Values below 0 or at least
      // 75 (charging) or 80 (discharging) fall to the last icon.
      if (charging) {
         if (0 <= battery && battery < 25) {
            batteryIcon = 2131755023;
         } else if (25 <= battery && battery < 50) {
            batteryIcon = 2131755024;
         } else if (50 <= battery && battery < 75) {
            batteryIcon = 2131755025;
         } else {
            batteryIcon = 2131755026;
         }
      } else if (0 <= battery && battery < 20) {
         batteryIcon = 2131755178;
      } else if (20 <= battery && battery < 40) {
         batteryIcon = 2131755179;
      } else if (40 <= battery && battery < 60) {
         batteryIcon = 2131755180;
      } else if (60 <= battery && battery < 80) {
         batteryIcon = 2131755181;
      } else {
         batteryIcon = 2131755182;
      }

      batteryView.setCompoundDrawablesWithIntrinsicBounds(batteryIcon, 0, 0, 0);
      int networkType = device.getNetworkState().getType();
      WifiItem wifiItem = device.getNetworkState().getWifiItem();
      int signal;
      if (wifiItem != null) {
         signal = wifiItem.getRssi();
      } else {
         // With no Wi-Fi item the signal counts as 100, which lands in the top band at 133 or 141.
         signal = 100;
      }

      int labelType = device.getNetworkState().getType();
      String label;
      // Type 1 shows the connected SSID (null without a Wi-Fi item), type 2 the device id, and any
      // other type an empty label.
      if (labelType != 1) {
         if (labelType != 2) {
            label = "";
         } else {
            label = device.getDeviceId();
         }
      } else {
         WifiItem connectedWifi = device.getNetworkState().getWifiItem();
         if (connectedWifi != null) {
            label = connectedWifi.getSsid();
         } else {
            label = null;
         }
      }

      int shownType = device.getNetworkState().getType();
      TextView statusText = binding.statusText;
      // Visibility 0 is VISIBLE and 4 is INVISIBLE, so a row with type 0 or no label keeps its
      // space but shows nothing.
      if (shownType != 0 && label != null && label.length() != 0) {
         statusText.setVisibility(0);
         int networkIcon;
         if (networkType != 0) {
            if (networkType == 1) {
               // Signal bands split at 33 and 66. For example, 50 picks the middle icon for both
               // type 1 and type 2, each from its own set.
               if (0 <= signal && signal < 33) {
                  networkIcon = 2131755184;
               } else if (33 <= signal && signal < 66) {
                  networkIcon = 2131755185;
               } else {
                  networkIcon = 2131755186;
               }
            } else if (networkType == 2) {
               if (0 <= signal && signal < 33) {
                  networkIcon = 2131755010;
               } else if (33 <= signal && signal < 66) {
                  networkIcon = 2131755011;
               } else {
                  networkIcon = 2131755012;
               }
            } else if (networkType == 3) {
               networkIcon = 2131755187;
            } else {
               // A resource id of 0 makes setCompoundDrawablesWithIntrinsicBounds draw no icon.
               networkIcon = 0;
            }
         } else {
            networkIcon = 0;
         }

         statusText.setCompoundDrawablesWithIntrinsicBounds(networkIcon, 0, 0, 0);
         statusText.setText(label);
      } else {
         statusText.setVisibility(4);
      }

      CheckBox selectCheckBox = binding.selectCheckBox;
      selectCheckBox.setOnClickListener(new NavigationClickListener(2));
      Boolean checked = (Boolean)this.checkedStates.get(device.getDeviceId());
      // A missing map entry means unchecked, which avoids unboxing null.
      selectCheckBox.setChecked(checked != null ? checked : false);
      // This call replaces the listener set a few lines above, so DeviceClickListener2 handles
      // taps.
      selectCheckBox.setOnClickListener(new DeviceClickListener2(binding, this, context, device, 0));
      if (this.showCharging) {
         // devices that are in use cannot be selected
         boolean inUse = device.getDeviceState().isInUse();
         // Visibility 0 shows the note and 8 (GONE) removes it from the layout.
         binding.extraText.setVisibility(inUse ? 0 : 8);
         selectCheckBox.setEnabled(!inUse);
         if (inUse) {
            // Only the checkbox view is cleared; the entry in checkedStates is left unchanged.
            selectCheckBox.setChecked(false);
         }
      }
   }

   /**
    * newDevices must be an ArrayList, otherwise the cast throws ClassCastException.
    */
   public final void updateDevices(List newDevices) {
      ArrayList current = this.devices;
      ArrayList updated = (ArrayList)newDevices;
      // The diff must be computed before clear, because DiffCallback gets the same list object
      // that is then overwritten.
      DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(current, updated));
      // Taken before the list changes; for a list of 5 it is 4, and that row is refreshed only if
      // the new list still has index 4.
      int lastIndex = current.size() - 1;
      current.clear();
      current.addAll(newDevices);
      // the row that was last before the update is redrawn
      if (lastIndex >= 0 && lastIndex < updated.size()) {
         this.notifyItemChanged(lastIndex);
      }

      diff.dispatchUpdatesTo(this);
   }

   @Override
   public final int getItemCount() {
      return this.devices.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates without attaching, so RecyclerView adds the view itself.
      ItemDeviceSearchListBinding binding = ItemDeviceSearchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new AudioSourceItem(binding);
   }
}
