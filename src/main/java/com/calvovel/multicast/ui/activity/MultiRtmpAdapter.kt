/*
 * Lists the activity's RTMP destinations in a RecyclerView. The item count and the row content
 * come straight from activity.rtmpUrls. Each row is an ItemMultiRtmpNormalLayoutBinding wrapped in
 * a ListItemSelection, and binding fills its texts and icons from the row's RTMPUrlBean. Clicks go
 * to ClickDispatcher2 and LiveDeleteClickListener objects built on each bind, so the only state
 * the adapter writes is the icon index it stores back on each bean.
 */
package com.calvovel.multicast.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.ClickDispatcher2
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemMultiRtmpNormalLayoutBinding
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import app.seekbar.util.ListItemSelection

class MultiRtmpAdapter(val activity: LiveActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds six platform drawables, and each bean's tagIndex points into this array. Reordering it
     * changes the icons of beans that already have an index, and shrinking it can push those
     * indexes out of range.
     */
    private val iconResIds by lazy {
        arrayOf(
            R.drawable.settings_live_platform_facebook_icon,
            R.drawable.settings_live_platform_rtmp_icon,
            R.drawable.settings_live_platform_youtube_icon,
            R.drawable.settings_live_platform_twitch_icon,
            R.drawable.settings_live_platform_instagram_icon,
            R.drawable.settings_live_platform_vklive_icon
        )
    }
    @JvmField
    var rtmpListener: LiveQualityDialogCallback? = null

    override fun getItemCount(): Int {
        // The count is read from the activity's list on every call, so changes to rtmpUrls show up
        // only after the adapter is notified.
        return activity.rtmpUrls.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as ListItemSelection
        val binding = (holder1.binding as ItemMultiRtmpNormalLayoutBinding)
        // Only the first row hides iconView. Both branches set the visibility because recycled
        // holders keep the last value.
        if (position == 0) {
            binding.iconView.visibility = View.GONE
        } else {
            binding.iconView.visibility = View.VISIBLE
        }
        val rtmpUrl =
            (activity.rtmpUrls[position] as LivePlatformBean.RTMPUrlBean)
        // With isFromIntent, icon1 is hidden and icon5 is shown. icon5 gets the closed drawable
        // only when isShowError is false, and its background is cleared otherwise. Without
        // isFromIntent these views keep whatever state the recycled view had.
        if (activity.isFromIntent) {
            binding.icon1.visibility = View.GONE
            binding.icon5.visibility = View.VISIBLE
            if (!rtmpUrl.isShowError) {
                binding.icon5.setBackgroundResource(R.drawable.settings_live_platform_closed_icon)
            } else {
                binding.icon5.background = null
            }
        }
        if (rtmpUrl.isSelected) {
            binding.icon1.setImageResource(R.drawable.settings_live_platform_selected_icon)
        } else {
            binding.icon1.setImageResource(R.drawable.settings_live_platform_unselect_icon)
        }
        // pick a random icon once and remember it on the bean
        if (rtmpUrl.tagIndex == -1) {
            // -1 marks a bean with no icon yet. indices.random() returns 0..5; for example, 3
            // picks the twitch drawable, and the stored index keeps that icon on every later bind.
            rtmpUrl.tagIndex = iconResIds.indices.random()
        }
        // Any stored tagIndex other than -1 must lie within 0..5, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        val platformIconResId = iconResIds[rtmpUrl.tagIndex]
        binding.icon4.setImageResource(platformIconResId)
        // subtitleText gets platfromName and titleText gets subtitle, crosswise to the view names.
        binding.subtitleText.text = rtmpUrl.platfromName
        binding.titleText.text = rtmpUrl.subtitle
        binding.icon3.setOnClickListener(
            ClickDispatcher2(
                rtmpUrl,
                15,
                activity
            )
        )
        // icon2 and the whole row use LiveDeleteClickListener with the same holder. They are told
        // apart only by the last argument, 0 or 1.
        binding.icon2.setOnClickListener(
            LiveDeleteClickListener(
                activity,
                this,
                holder1,
                0
            )
        )
        binding.root.setOnClickListener(
            LiveDeleteClickListener(
                activity,
                this,
                holder1,
                1
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListItemSelection(
            ItemMultiRtmpNormalLayoutBinding.inflate(
                LayoutInflater.from(
                    activity
                ), parent, false
            )
        )
    }


}
