/*
 * Binds each DeviceBundle's camera to a row showing its name, total and used storage, and a
 * percent-used bar. Each row also shows the recording time left, estimated from free space and the
 * current bitrate. Before setProfile is called, bitrate is Float.MAX_VALUE, so every row with
 * storage computes about zero seconds left and shows the status text. Calling setProfile updates
 * the bitrate and rebinds all rows.
 */
package app.lanvivex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.QualityProfile
import app.seekbar.util.ListItemSelection
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.AdapterLanviVexDeviceItemBinding
import com.calvovel.multicast.ui.jni.DeviceBundle
import app.auth.FormatUtils
import java.time.Duration
import java.time.LocalTime
import java.util.Locale
import kotlin.math.max

/**
 * Renders storage and estimated recording time for each device in the record settings list.
 */
class DeviceListAdapter(
    private val deviceBundles: List<DeviceBundle>
) : RecyclerView.Adapter<ListItemSelection>() {

    private var profile: QualityProfile? = null
    /**
     * Divisor for the remaining-time estimate and the value shown in the label; it is changed only
     * through setProfile.
     */
    var bitrate: Float = Float.MAX_VALUE
        private set

    fun setProfile(profile: QualityProfile) {
        this.profile = profile
        // For example, frameRate 4 gives 0.125 + 4 = 4.125.
        bitrate = 128f / 1024 + profile.frameRate
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ListItemSelection, position: Int) {
        val context = holder.itemView.context
        val viewBinding = holder.binding as AdapterLanviVexDeviceItemBinding
        val cameraDevice = deviceBundles[holder.bindingAdapterPosition].cameraDevice
        val deviceState = cameraDevice.deviceState
        viewBinding.nameText.text = cameraDevice.cameraId
        val sdExisted = deviceState.sdExisted
        val sizeText = viewBinding.sizeText
        val group = viewBinding.group
        val statusText = viewBinding.statusText
        val dateText = viewBinding.dateText
        // With no SD card, or with zero total and used space, the storage group is hidden and
        // sizeText is shown instead; dateText ends up INVISIBLE because the later assignment wins.
        if (!sdExisted || (deviceState.totalSpace == 0.0 && deviceState.usedSpace == 0.0)) {
            group.visibility = android.view.View.GONE
            dateText.visibility = android.view.View.GONE
            sizeText.visibility = android.view.View.VISIBLE
            dateText.visibility = android.view.View.INVISIBLE
            statusText.visibility = android.view.View.GONE
        } else {
            group.visibility = android.view.View.VISIBLE
            dateText.visibility = android.view.View.VISIBLE
            sizeText.visibility = android.view.View.GONE
            val totalSpaceString = FormatUtils.formatBytes(deviceState.totalSpace.toLong())
            viewBinding.timeText.text = totalSpaceString
            val usedSpaceString = FormatUtils.formatBytes(deviceState.usedSpace.toLong())
            viewBinding.pathText.text = usedSpaceString
            // Used share as a whole percent, e.g. used 30 of total 120 gives 25.
            val percent = (deviceState.usedSpace / deviceState.totalSpace * 100).toInt()
            viewBinding.progressBar.progress = percent
            // Shifting right by 17 divides free bytes by 131072, the bytes in 2^20 bits, and then
            // divides by bitrate. For example, 1 GiB free gives 8192 / 4.125 ≈ 1986 seconds.
            val leftSeconds = ((deviceState.totalSpace - deviceState.usedSpace).toLong() shr 17) / bitrate
            // Negative estimates, when used exceeds total, are clamped to zero.
            val duration = Duration.ofSeconds(max(leftSeconds.toLong(), 0L))
            // Seconds within the day supply minutes and seconds; whole days are added back as
            // 24-hour blocks, so hours can exceed 23. For example, 1986 seconds formats as
            // 00:33:06.
            val time = LocalTime.ofSecondOfDay(duration.seconds % (24 * 3600))
            val timeStr = String.format(
                Locale.getDefault(), "%02d:%02d:%02d",
                (0 + duration.toDays()) * 24 + time.hour,
                time.minute,
                time.second
            )
            // profile?.label is null until setProfile has been called.
            val dateContent = context.getString(R.string.f60c_s_d_mbps, timeStr, profile?.label, bitrate)
            dateText.text = dateContent
            // With under 600 seconds left, the status text replaces the time estimate.
            if (leftSeconds.toLong() < 600) {
                dateText.visibility = android.view.View.INVISIBLE
                statusText.visibility = android.view.View.VISIBLE
            } else {
                dateText.visibility = android.view.View.VISIBLE
                statusText.visibility = android.view.View.GONE
            }
        }
    }


    override fun getItemCount(): Int {
        return deviceBundles.size
    }

    /**
     * Rows are inflated without attaching to the parent; RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemSelection {
        val binding = AdapterLanviVexDeviceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListItemSelection(binding)
    }
}
