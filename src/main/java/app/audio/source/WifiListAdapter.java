/*
 * Shows a list of Wi-Fi networks and marks the network whose SSID matches selectedSsid.
 * updateItems is the single place where the list and selection change. It diffs both old and new
 * items and old and new selections, so rows that only gain or lose the selected mark are rebound
 * too. Binding sets the signal icon, SSID, band, a label for paired encrypted networks and the
 * selected marker. Each row's click is wired to a ClickDispatcher2 that holds the item.
 */
package app.audio.source;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AudioSourceItem;
import app.adapter.WifiDiffCallback;
import app.util.CameraSocketCommands;
import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.databinding.ItemDeviceWifiListBinding;

import java.util.ArrayList;

public final class WifiListAdapter extends RecyclerView.Adapter {
   public final ArrayList wifiItems = new ArrayList();
   public String selectedSsid;
   /**
    * Defaults to a ResultMapper instance; it can be replaced because the field is public and
    * mutable.
    */
   public Function1 onItemClick;

   public WifiListAdapter() {
      this.onItemClick = new ResultMapper(1);
   }

   // Mask bit 1 keeps the current items, bit 2 keeps the current selection.
   public static void updateItems(WifiListAdapter adapter, ArrayList items, String selectedSsid, int mask) {
      ArrayList newItems = items;
      if ((mask & 1) != 0) {
         // Copying matters: clear below would otherwise empty the very list being re-added.
         newItems = new ArrayList(adapter.wifiItems);
      }

      String newSelection = selectedSsid;
      if ((mask & 2) != 0) {
         newSelection = adapter.selectedSsid;
      }

      // The diff is computed before clearing, because WifiDiffCallback receives the live wifiItems
      // list.
      DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new WifiDiffCallback(adapter.wifiItems, newItems, adapter.selectedSsid, newSelection));
      adapter.wifiItems.clear();
      adapter.wifiItems.addAll(newItems);
      adapter.selectedSsid = newSelection;
      diff.dispatchUpdatesTo(adapter);
   }

   @Override
   public final int getItemCount() {
      return this.wifiItems.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AudioSourceItem holder = (AudioSourceItem)viewHolder;
      Object entry = this.wifiItems.get(position);
      WifiItem item = (WifiItem)entry;
      Context context = holder.itemView.getContext();
      ItemDeviceWifiListBinding binding = (ItemDeviceWifiListBinding)holder.binding;
      // RSSI of 40 and above picks the strongest icon, 20–39 the middle icon, and anything lower
      // (negative values included) the weakest.
      binding.checked.setImageResource(item.getRssi() >= 40 ? 2131231232 : (item.getRssi() >= 20 && item.getRssi() < 40 ? 2131231231 : 2131231230));
      binding.status.setText(item.getSsid());
      int frequency = item.getFrequency();
      String text = "2.4GHz";
      // Only frequency 2 is shown as 5GHz; every other value, including 1, shows 2.4GHz.
      if (frequency != 1) {
         if (frequency == 2) {
            text = "5GHz";
         } else {
            text = "2.4GHz";
         }
      }

      binding.status1.setText(text);
      binding.name.setChecked(item.isEncrypted());
      CheckedTextView checkedText = binding.name;
      boolean encrypted = item.isEncrypted();
      boolean paired = item.isPaired();
      // The label text appears only for networks that are both encrypted and paired; others get an
      // empty label.
      if (encrypted && paired) {
         text = context.getString(2131886976);
      } else {
         text = "";
      }

      checkedText.setText(text);
      // Matching goes through CameraSocketCommands.isSameSsid rather than plain equality.
      if (CameraSocketCommands.isSameSsid(item.getSsid(), this.selectedSsid)) {
         binding.disable_status.setVisibility(0);
      } else {
         binding.disable_status.setVisibility(8);
      }

      // the divider only shows for the selected network when it has a label
      if (binding.disable_status.getVisibility() == 0) {
         CharSequence shownText = binding.name.getText();
         if (shownText.length() > 0) {
            binding.divider.setVisibility(0);
         } else {
            binding.divider.setVisibility(8);
         }
      } else {
         binding.divider.setVisibility(8);
      }

      // A new listener is created on every bind so that it carries the item now shown in the row.
      holder.itemView.setOnClickListener(new ClickDispatcher2(this, 2, item));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemDeviceWifiListBinding binding = ItemDeviceWifiListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new AudioSourceItem(binding);
   }
}
