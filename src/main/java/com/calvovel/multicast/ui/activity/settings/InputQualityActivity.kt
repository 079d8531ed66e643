/*
 * Lets the user pick an input resolution from a radio list and applies that choice to the
 * connected devices. initData marks the stored index as selected and hands the list to the radio
 * group. initView sends clicks to switchDevicesResolution, which sets the native resolution,
 * records the position, then disconnects and reconnects each device concurrently on the IO
 * dispatcher while a loading dialog is shown. Devices that fail to reconnect are named in a dialog
 * whose confirm button reruns the switch for just those devices. The nested data classes hold
 * resolution and stream settings; each writes its fields to a Parcel in the same order its CREATOR
 * reads them, with a 0/1 marker ahead of every nullable child.
 */
package com.calvovel.multicast.ui.activity.settings

import android.os.Parcel
import android.os.Parcelable
import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityCameraInputQualitySettingsBinding
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.google.gson.annotations.SerializedName
import dialog.CommonDialogBuilder
import app.jni.JniHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.seekbar.util.ItemClickListener
import app.seekbar.util.ListItem

class InputQualityActivity : BaseActivity<ActivityCameraInputQualitySettingsBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created on first use, so the dialog exists only once a switch runs; retries reuse the same
     * instance for show and dismiss.
     */
    private val loadingDialog by lazy { CustomLoadingDialog(this) }

    /**
     * Built once from the provider on first access. The cast is unchecked, so a wrong element type
     * would show up only when an item is read, such as itemList[index] in initData. List positions
     * are the positions the radio group reports on click.
     */
    private val itemList by lazy {
        @Suppress("UNCHECKED_CAST")
        (InputQualityDataProvider(this, 1).invoke() as List<ListItem>)
    }

    override fun initData() {
        // Guard: initData fails fast with IllegalStateException when this check is false, before
        // any stored index is read.
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        // The fallback is 1, so with nothing stored the second entry starts selected. The index
        // must lie within itemList, because itemList[index] throws IndexOutOfBoundsException
        // otherwise.
        val index = com.bumptech.glide.c_2.l().getInt("pref_key_input_quality_index", 1)
        // The item is marked before the list is handed over, so the radio group receives it
        // already checked.
        itemList[index].isSelected = true
        binding.radioGroup.setItemList(itemList)
    }

    override fun initView() {
        binding.radioGroup.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(item: ListItem, position: Int) {
                // The item's custom payload must be a Resolution, or this cast throws
                // ClassCastException.
                val resolution = item.custom as Resolution
                // The bundles from DeviceManager are passed on in full, so the first attempt
                // covers all of them.
                val queueCopy = DeviceManager.getDeviceBundles()
                switchDevicesResolution(resolution, position, queueCopy)
            }
        })
    }

    /**
     * Applies one resolution to a set of devices and offers a retry for those that fail. It runs
     * in lifecycleScope, so the work is cancelled with the activity. Because the confirm button
     * calls back here with only the failed devices, each retry repeats the native call and the
     * stored position before reconnecting a smaller set.
     */
    private fun switchDevicesResolution(
        resolution: Resolution,
        position: Int,
        switchParamDevices: List<DeviceBundle>
    ) {
        lifecycleScope.launch {
            // The native side gets the new width and height before any device is reconnected, so
            // the reconnections start after the new size is set.
            JniHolder.getInstance().jni.setCurResolution(resolution.width, resolution.height)
            com.bumptech.glide.c_2.x(position, "pref_key_input_quality_index")
            //断开并重连每个设备，收集重连成功的设备
            flowOf(switchParamDevices)
                .flatMapConcat { it.asFlow() }
                .flatMapMerge { deviceBundle ->
                    callbackFlow<DeviceBundle> {
                        // Each bundle gets its own callbackFlow, and flatMapMerge collects them
                        // concurrently (up to its default concurrency), so devices reconnect in
                        // parallel rather than one after another. The flatMapConcat step only
                        // spreads the list into single bundles. The player and socket are released
                        // first, so connectDevice starts from a closed connection.
                        deviceBundle.mediaPlayer.unRefRelease()
                        deviceBundle.socketClient.close()
                        DeviceManager.connectDevice(deviceBundle) { success ->
                            if (success) trySend(deviceBundle)
                            // close runs on both outcomes. A failed device ends its flow without
                            // emitting, so only successes reach toList.
                            close()
                        }
                        // Suspends until the callback calls close, which keeps each inner flow
                        // open for the whole asynchronous connect.
                        awaitClose()
                    }
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // onStart runs when toList begins collecting. It runs on the launching
                    // context, because flowOn(Dispatchers.IO) moves only the upstream device work.
                    loadingDialog.show()
                }
                .onCompletion {
                    // onCompletion fires on normal end, on failure and on cancellation, so the
                    // dialog is dismissed in each case.
                    loadingDialog.dismiss()
                }
                .toList().also {
                    //重连失败的设备
                    val shouldSwitchDevices = switchParamDevices.minus(it.toSet())
                    // toList returns the devices whose reconnect succeeded, and subtracting them
                    // (by DeviceBundle equality) leaves the failures. Example: requested A, B and
                    // C with A and C reconnecting gives [B]. When all reconnect, the difference is
                    // empty and no dialog appears.
                    if (shouldSwitchDevices.isEmpty()) return@also

                    // Gathers the camera id of each failed device into one string for the message.
                    val formatString = sequenceOf(shouldSwitchDevices).flatMap { it.asSequence() }
                        .map { it.cameraDevice.cameraId }
                        .joinToString(separator = "")

                    val msg = String.format(
                        "",
                        resources.getString(R.string.device_does_not_support_resolution),
                        formatString,
                        resources.getString(R.string.device_manual_resolution_switch_tip)
                    )
                    // Cancelling just closes the dialog. Confirming reruns switchDevicesResolution
                    // with the same resolution and position on the failed devices only, so a
                    // device that keeps failing can be retried again and again.
                    CommonDialogBuilder(this@InputQualityActivity).apply {
                        title = getString(R.string.resolution_settings)
                        message = msg
                        negativeCallback = {
                            it.dismiss()
                        }
                        positiveCallback = {
                            it.dismiss()
                            switchDevicesResolution(resolution, position, shouldSwitchDevices)
                        }
                    }.create().show()
                }
        }
    }

    /**
     * The parcel holds msg, fromId, then the seven ints in declaration order, and createFromParcel
     * reads them back by position. Adding or reordering a field must change both sides together.
     * Both strings come from non-null properties, which is what the reader's !! relies on.
     */
    data class SubResolutionRespBean(
        var msg: String = "",
        var fromId: String = "",
        var code: Int = 64,
        var videoBitrate: Int = 0,
        var videoWidth: Int = 0,
        var videoHeight: Int = 0,
        var videoFrameRate: Int = 0,
        var audioBitrate: Int = 0,
        var audioChannelCount: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(msg)
            dest.writeString(fromId)
            dest.writeInt(code)
            dest.writeInt(videoBitrate)
            dest.writeInt(videoWidth)
            dest.writeInt(videoHeight)
            dest.writeInt(videoFrameRate)
            dest.writeInt(audioBitrate)
            dest.writeInt(audioChannelCount)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * runtime looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SubResolutionRespBean> =
                object : Parcelable.Creator<SubResolutionRespBean> {
                    override fun createFromParcel(parcel: Parcel): SubResolutionRespBean {
                        return SubResolutionRespBean(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<SubResolutionRespBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Wraps an optional head. The parcel carries 1 followed by the head's fields, or a lone 0 when
     * head is null, and createFromParcel reads that marker first.
     */
    data class ResolutionRespBean(
        var head: SubResolutionRespBean? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Copied into a local so the smart cast to non-null holds, because head is a mutable
            // var.
            val head = this.head
            if (head == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                head.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResolutionRespBean> =
                object : Parcelable.Creator<ResolutionRespBean> {
                    override fun createFromParcel(parcel: Parcel): ResolutionRespBean {
                        return ResolutionRespBean(
                            if (parcel.readInt() == 0) null else SubResolutionRespBean.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<ResolutionRespBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Six ints, written and read in declaration order with no markers, since none of them can be
     * null.
     */
    data class SubResolutionBean(
        var videoBitrate: Int = 0,
        var videoWidth: Int = 0,
        var videoHeight: Int = 0,
        var videoFrameRate: Int = 0,
        var audioBitrate: Int = 0,
        var audioChannelCount: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(videoBitrate)
            dest.writeInt(videoWidth)
            dest.writeInt(videoHeight)
            dest.writeInt(videoFrameRate)
            dest.writeInt(audioBitrate)
            dest.writeInt(audioChannelCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubResolutionBean> =
                object : Parcelable.Creator<SubResolutionBean> {
                    override fun createFromParcel(parcel: Parcel): SubResolutionBean {
                        return SubResolutionBean(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<SubResolutionBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Gson maps the JSON keys 1080p, 720p, 480p and 360p onto these fields. In the parcel each
     * tier is a 0/1 marker, followed by six ints when present, in that tier order. Example: with
     * only 720p set, the output is 0, then 1 and its six ints, then 0, 0, for ten ints in all.
     */
    data class ResolutionBean(
        @SerializedName("1080p")
        var p1080Bean: SubResolutionBean? = null,
        @SerializedName("720p")
        var p720Bean: SubResolutionBean? = null,
        @SerializedName("480p")
        var p480Bean: SubResolutionBean? = null,
        @SerializedName("360p")
        var p360Bean: SubResolutionBean? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val p1080Bean = this.p1080Bean
            if (p1080Bean == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                p1080Bean.writeToParcel(dest, flags)
            }
            val p720Bean = this.p720Bean
            if (p720Bean == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                p720Bean.writeToParcel(dest, flags)
            }
            val p480Bean = this.p480Bean
            if (p480Bean == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                p480Bean.writeToParcel(dest, flags)
            }
            val p360Bean = this.p360Bean
            if (p360Bean == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                p360Bean.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResolutionBean> =
                object : Parcelable.Creator<ResolutionBean> {
                    // Kotlin evaluates the arguments left to right, so the four marker checks run
                    // in the same tier order the writer used.
                    override fun createFromParcel(parcel: Parcel): ResolutionBean {
                        return ResolutionBean(
                            if (parcel.readInt() == 0) null else SubResolutionBean.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else SubResolutionBean.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else SubResolutionBean.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else SubResolutionBean.CREATOR.createFromParcel(parcel),
                        )
                    }

                    override fun newArray(size: Int): Array<ResolutionBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Gson maps realtime and record onto the two ResolutionBean fields. The parcel layout is the
     * version string, then each bean behind its own 0/1 marker, realtime first.
     */
    data class StreamBean(
        var version: String = "",

        @SerializedName("realtime")
        var realTimeBean: ResolutionBean? = null,

        @SerializedName("record")
        var recordBean: ResolutionBean? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(version)
            val realTimeBean = this.realTimeBean
            if (realTimeBean == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                realTimeBean.writeToParcel(dest, flags)
            }
            val recordBean = this.recordBean
            if (recordBean == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                recordBean.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StreamBean> = object : Parcelable.Creator<StreamBean> {
                // version is read with !!. writeToParcel writes it from a non-null String, so a
                // parcel produced there never yields null here.
                override fun createFromParcel(parcel: Parcel): StreamBean {
                    return StreamBean(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else ResolutionBean.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ResolutionBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<StreamBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Held in each list item's custom field. width and height go to setCurResolution, and
     * data-class equality compares all three values.
     */
    data class Resolution(
        val width: Int, val height: Int, val resolutionId: Int
    )
}
