/*
 * Shows a fixed list of ServerBean entries, each as "name:url", and marks selected entries with a
 * card background and a different text color. The list is fixed at construction, so the count and
 * the rows follow that list object. Row clicks go to a ClickDispatcher2 built with this adapter
 * and the holder.
 */
package com.calvovel.multicast.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.ClickDispatcher2
import app.audio.source.ServerSelectTask
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemChooseUrlPopupAdapterBinding
import app.seekbar.util.ListItemSelection

class ServerUrlAdapter(val activity: AddPlatformRtmpActivity, val serverList: List<RtmpPlatformSearchActivity.ServerBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var selectionListener: ServerSelectTask? = null

    override fun getItemCount(): Int {
        return serverList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as ListItemSelection
        val binding = (holder1.binding as ItemChooseUrlPopupAdapterBinding)
        val payload = serverList[position]
        // The format joins name and url with a colon; for example, name "Main" and url "u" give
        // "Main:u".
        val urlText = String.format("%s:%s", payload.name, payload.url)
        binding.urlText.text = urlText
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous row's highlight. Color 0 is fully transparent.
        if (payload.isSelected) {
            binding.root.setBackgroundResource(R.drawable.common_bg_item_card)
            binding.urlText.setTextColor(activity.resources.getColor(R.color.dialog_title))
        } else {
            binding.root.setBackgroundColor(0)
            binding.urlText.setTextColor(activity.resources.getColor(R.color.device_name))
        }
        binding.root.setOnClickListener(
            ClickDispatcher2(
                this,
                13,
                holder1
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListItemSelection(
                ItemChooseUrlPopupAdapterBinding.inflate(
                    LayoutInflater.from(
                        activity
                    ), parent, false
                )
            )
    }

}
