/*
 * Shows a single row that hosts a nested vertical list backed by the activity's rtmpUrlAdapter,
 * with the video quality string as its label; each bind also points that adapter's rtmpListener at
 * a new LiveQualityDialogCallback.
 */
package com.calvovel.multicast.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.seekbar.util.ListItemSelection
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemMultiLiveRtmpAdapterBinding

class RtmpListAdapter(val liveActivity: LiveActivity) : RecyclerView.Adapter<ListItemSelection>() {

    override fun onBindViewHolder(holder: ListItemSelection, position: Int) {
        val binding = holder.binding as ItemMultiLiveRtmpAdapterBinding
        binding.statusDisplay.text = liveActivity.resources.getString(R.string.video_quality)
        val layoutManager = LinearLayoutManager(liveActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = liveActivity.rtmpUrlAdapter
        liveActivity.rtmpUrlAdapter.rtmpListener = LiveQualityDialogCallback(liveActivity, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemSelection {
        val binding = ItemMultiLiveRtmpAdapterBinding.inflate(LayoutInflater.from(liveActivity), parent, false)
        return ListItemSelection(binding)
    }

    override fun getItemCount(): Int {
        // There is always exactly one row; the nested list holds the actual entries.
        return 1
    }

}
