package app.devicepush

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.multicast.databinding.ItemDevicePushPlatformServerBinding
import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo
import com.calvovel.multicast.ui.features.devicepush.platforms.CommonPlatform

/**
 * A platform's ingest servers, one row each ("name url"); the selected one is marked. A tap selects
 * the server and tells [listener] its index and the server.
 */
class ServerListAdapter(val platform: CommonPlatform) : RecyclerView.Adapter<ServerListAdapter.ServerHolder>() {

    class ServerHolder(val binding: ItemDevicePushPlatformServerBinding) : RecyclerView.ViewHolder(binding.root)

    var listener: ((Int, PlatformInfo.Server) -> Any?)? = null

    /** The platform's chosen server, the first one until one is chosen. */
    var selectedIndex: Int = platform.rank ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerHolder =
        ServerHolder(ItemDevicePushPlatformServerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = platform.platformInfo.servers.size

    override fun onBindViewHolder(holder: ServerHolder, position: Int) {
        val server = platform.platformInfo.servers[position]
        holder.binding.serverText.text = "${server.name} ${server.url}"
        holder.binding.serverText.isSelected = position == selectedIndex
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                selectedIndex = index
                notifyDataSetChanged()
                listener?.invoke(index, platform.platformInfo.servers[index])
            }
        }
    }
}
