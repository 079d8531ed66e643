/*
 * Reacts to numbered events that arrive with an Intent by changing MainActivity's views, dialogs
 * and recording state. A GraphicItem in the "key_event_info" extra is shown twice. One copy is an
 * editable GraphicView in frameContainer. For types other than 3, the other is a tool-less copy in
 * overlayContainer that is marked for screenshots. Both views carry the item's uuid as their tag,
 * and the update branch uses that tag to find them again. Other branches stop flows through
 * mainViewModel, check SourcesManager's live and recording state, and guard alert dialogs with
 * activity flags.
 */
package app.main

import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.core.view.children
import app.auth.EventCallback
import app.auth.ToastUtil
import app.common.DimensionUtils
import app.audio.source.DeviceDialogCallback
import app.jni.JniHolder
import app.popup.ActionFunction
import app.seekbar.util.GraphicView
import app.ui.dialog.AlertDialogBuilder
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.SourcesManager

class ActivityEventHandler(
    private val activity: MainActivity,
) : EventCallback {

    override fun onEvent(intent: Intent, eventCode: Int) {
        // Event codes with no branch below are ignored.
        when (eventCode) {

            12 -> {
                // The extra must hold a GraphicItem; if the extra is missing or of another type,
                // the cast throws.
                val item = intent.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem

                val view1 = GraphicView(activity, item)
                view1.tag = item.uuid
                activity.binding.frameContainer.addView(view1)
                view1.updateView()
                view1.setOnImgEditClickListener(activity.imgEditClickListener)
                view1.setOnImgDeleteClickListener(activity.imgDeleteClickListener)
                view1.setOnPositionChangedListener(activity.positionChangedListener)

                // The copy is made for every type, but a type-3 copy is never added to
                // overlayContainer; it only reaches FilterUpdateTask, which then gets 1 instead of
                // 0.
                val view2 = view1.copyView()
                if (item.type != 3) {
                    view2.tag = item.uuid
                    view2.setHasTools(false)
                    view2.setIsForScreenShot(true)
                    activity.binding.overlayContainer.addView(view2)
                    view2.updateView()
                    // post queues the task on the UI thread, so it runs after the copy has been
                    // added and updated.
                    activity.binding.overlayContainer.post(FilterUpdateTask(activity, view2, 0))
                } else {
                    activity.binding.overlayContainer.post(FilterUpdateTask(activity, view2, 1))
                }
            }

            13, 15 -> activity.onGraphicItemRemoved(intent)

            14 -> {
                val item = intent.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem

                // Update main container
                (activity.binding.frameContainer.children.firstOrNull { it.tag.equals(item.uuid) } as GraphicView?)?.let { view ->
                    view.graphicItem = item
                    // removeViewAt(0) needs at least one child, so this relies on an earlier
                    // updateView having added one; the first child is dropped before updateView
                    // runs with the new item.
                    view.removeViewAt(0)
                    view.updateView()
                    DimensionUtils.updateGraphicItem(item)
                }

                // Pass picture-in-picture items to the native side while live or recording
                if (SourcesManager.isLiving() || SourcesManager.isRecording()) {
                    if (item.type == 3) {
                        JniHolder.getInstance().jni.modifyPip(activity.toNativeGraphicItem(item))
                    }
                }

                // Update overlay container
                (activity.binding.overlayContainer.children.firstOrNull { it.tag.equals(item.uuid) } as GraphicView?)?.let { overlay ->
                    overlay.graphicItem = item
                    overlay.removeViewAt(0)
                    overlay.updateView()

                    // Other types are re-sent through GraphicItemUpdateTask 2000 ms later, and
                    // only when an overlay view with this uuid exists.
                    if ((SourcesManager.isLiving() || SourcesManager.isRecording()) && item.type != 3) {
                        activity.binding.overlayContainer.postDelayed(
                            GraphicItemUpdateTask(activity, item, 1),
                            2000
                        )
                    }
                }
            }

            19 -> {
                Toast.makeText(activity, R.string.prompt_start_record_fail, Toast.LENGTH_LONG).show()
                // Unchecks the record button so that it matches the failed start.
                activity.binding.recordButton.isChecked = false
            }

            35 -> {
                activity.mainViewModel.stopLiveFlow()
                activity.mainViewModel.stopRecording()
            }

            41 -> {
                // When nothing is recording, this event has no effect.
                if (SourcesManager.isRecording()) {
                    ToastUtil.showWarningText(activity.resources.getString(R.string.error_brocast_wifi_disconnected))
                    activity.mainViewModel.stopRecording()
                }
            }

            42 -> {
                // Setting the flag before showing the dialog means later events skip the dialog
                // for as long as the flag stays true.
                if (!activity.isInitialized) {
                    activity.isInitialized = true
                    AlertDialogBuilder(activity).apply {
                        theme = 3
                        title = activity.getString(R.string.prompt_title_hint)
                        setMessage(R.string.prompt_usb_disconnected)
                        positiveButton = MainCallbacks(activity, 9)
                        negativeButton = MainCallbacks(activity, 10)
                    }.build().show()
                }
            }

            43 -> {
                val deviceBundle = intent.getParcelableExtra<DeviceBundle>("key_event_info")
                if (SourcesManager.isAnyCameraRecording()) {
                    ToastUtil.showWarningText(activity.resources.getString(R.string.error_brocast_wifi_disconnected))
                    deviceBundle?.let { device ->
                        val socketClient = device.socketClient
                        socketClient?.let {
                            // setSdRecordState may return null, and then no call is made; a null
                            // bundle or socket client skips the request entirely.
                            it.setSdRecordState(RecordState.OFF)?.call(
                                ActionFunction(11)
                            )
                        }
                    }

                    activity.videoSourceFragment.adapter.notifyDataSetChanged()
                }

                // This check runs whether or not the branch above did, so recording-active is
                // cleared only when neither SourcesManager check reports recording.
                if (!SourcesManager.isRecording() && !SourcesManager.isAnyCameraRecording()) {
                    activity.mainViewModel.setRecordingActive(false)
                }
            }

            44 -> {
                val deviceBundle = intent.getParcelableExtra<DeviceBundle>("key_event_info")
                // This uses the same guard pattern with isMenuVisible; deviceBundle may be null
                // and is passed to the callback as it is.
                if (!activity.isMenuVisible) {
                    activity.isMenuVisible = true
                    AlertDialogBuilder(activity).apply {
                        theme = 3
                        title = activity.getString(R.string.prompt_title_hint)
                        setMessage(R.string.error_brocast_wifi_disconnected)
                        positiveButton = DeviceDialogCallback(activity, 13,deviceBundle)
                        negativeButton = MainCallbacks(activity, 11)
                    }.build().show()
                }
                // The adapter refreshes even when the dialog was skipped.
                activity.videoSourceFragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
