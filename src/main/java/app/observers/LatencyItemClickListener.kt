package app.observers

import app.popup.ActionFunction
import app.seekbar.util.ItemClickListener
import app.seekbar.util.ListItem
import com.calvovel.multicast.connectivity.tcp.model.enums.LatencyLevel
import com.calvovel.multicast.ui.jni.DeviceManager

/**
 * The latency screen's row click: MediaComponentFactory's kind 12 on its own, since that class also
 * carries media3 and Glide parts R8 merged into it that name classes nobody serves.
 */
class LatencyItemClickListener : ItemClickListener {
    override fun onItemClick(item: ListItem, i1: Int) {
        val latencyLevel = item.custom as LatencyLevel
        // Each connected device is sent its own latency request.
        DeviceManager.getDeviceBundles().forEach {
            it.socketClient.setVideoSourceLatency(latencyLevel).call(ActionFunction(11))
        }
        com.bumptech.glide.c_2.x(latencyLevel.getValue(), "pref_key_source_latency_index")
    }
}
