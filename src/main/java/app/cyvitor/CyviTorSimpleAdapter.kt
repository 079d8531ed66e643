/*
 * Shows camera device rows as a read-only list: each row gets the player, title, network,
 * recording and battery icons and a selected or plain background. Holders are ListItemSelection
 * objects wrapping ItemCyviTorListBinding, created in onCreateViewHolder and cast back during
 * binding. Clicks go to ClickDispatcher2 with this adapter, the value 8 and the holder.
 */
package app.cyvitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.ClickDispatcher2
import app.seekbar.util.DialogActionListener
import app.seekbar.util.ListItemSelection
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.enums.NetworkType
import com.calvovel.multicast.databinding.ItemCyviTorListBinding
import cyvitor.CyviTorItem as AutoDirectorItem

class CyviTorSimpleAdapter(val items: ArrayList<AutoDirectorItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var listener: DialogActionListener? = null
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Shows the same device icons as CyviTorAdapter, but hides the editing controls and
     * routes clicks through ClickDispatcher2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ListItemSelection
        var itemBinding = holder.binding as ItemCyviTorListBinding
        val item = items[position]
        item.device.mediaPlayer.let {
            itemBinding.renderer.setCurrentPlayer(it)
        }
        // These views are hidden on every bind, and nothing in this adapter makes them visible
        // again.
        itemBinding.editableSeekBar.visibility = View.GONE
        itemBinding.statusText.visibility = View.GONE
        itemBinding.editText.visibility = View.GONE
        itemBinding.subtitleText.visibility = View.GONE

        itemBinding.titleText.setText(item.title)
        item.device.cameraDevice.deviceState.networkType.let {
            val drawableId = when(it) {
                NetworkType.Wireless -> {
                    // Signal bands are 0 to 59 for the first icon, 60 to 79 for the second, and
                    // everything else, including negatives, for the third; for example, 75 gives
                    // img_wifi_2_maincase.
                    item.device.cameraDevice.deviceState.rssi.let { data->
                        if (0<=data && data < 60) {
                            R.drawable.img_wifi_1_maincase
                        } else if (60<=data && data < 80) {
                            R.drawable.img_wifi_2_maincase
                        } else {
                            R.drawable.img_wifi_3_maincase
                        }
                    }
                }
                NetworkType.Ap -> R.drawable.small_wifi

                NetworkType.Wired -> R.drawable.img_network_wire

                else -> 0
            }
            // Unlisted network types set resource id 0.
            itemBinding.secondImage.setImageResource(drawableId)
        }

        item.device.cameraDevice.deviceState.isRecording.let {
            // The recording icon is visible only while the device state reports recording.
            var visibility = View.GONE
            if (it)
                visibility = View.VISIBLE
            itemBinding.thirdImage.visibility=(visibility)
        }

        item.device.cameraDevice.deviceState.isCharging.let {
            val battery = item.device.cameraDevice.deviceState.battery
            // Charging levels use bands of 20 from 0, and 80 or above or a negative value shows
            // small_charge_full; for example, 30 shows small_charge_1.
            val drawableId = if (it) {
                if (0<=battery && battery < 20) {
                    R.drawable.small_charge_emp
                } else if (20<=battery && battery < 40) {
                    R.drawable.small_charge_1
                } else if (40<=battery && battery < 60) {
                    R.drawable.small_charge_1
                } else if (60<=battery && battery < 80) {
                    R.drawable.small_charge_2
                } else {
                    R.drawable.small_charge_full
                }
            } else {
                // When not charging, band limits shift up by one: 20 still shows
                // img_power0_maincase, 21 shows img_power20_maincase, and 90 shows
                // img_power100_maincase.
                if (0<=battery && battery < 21) {
                    R.drawable.img_power0_maincase
                } else if (21<=battery && battery < 41) {
                    R.drawable.img_power20_maincase
                } else if (41<=battery && battery < 61) {
                    R.drawable.img_power40_maincase
                } else if (61<=battery && battery < 81) {
                    R.drawable.img_power60_maincase
                } else {
                    R.drawable.img_power100_maincase
                }

            }
            itemBinding.firstImage.setImageResource(drawableId)
        }

        // The background follows the item's selected flag, which this adapter reads but never
        // changes.
        if (item.selected) {
            itemBinding.root.setBackgroundResource(R.drawable.layout_innet_corner_conner)
        } else {
            itemBinding.root.setBackgroundResource(R.drawable.rectangle_white_radius)
        }
        // Unlike CyviTorAdapter, the click listener gets the holder instead of the item and
        // position.
        itemBinding.root.setOnClickListener(ClickDispatcher2(this@CyviTorSimpleAdapter, 8, holder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = ItemCyviTorListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListItemSelection(itemBinding)
    }

}
