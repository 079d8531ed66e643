/*
 * Routes clicks from many screens through one View.OnClickListener: each instance carries an
 * integer kind and two untyped values, and onClick casts those values to the types the chosen
 * branch expects. Branches move list selection and push new lists to adapters, read dialog inputs
 * and pass them to listeners, open activities with device and platform extras, build confirmation
 * dialogs, and start a device live stream. The code that creates an instance must pair each kind
 * with matching target and payload types, because a mismatch only shows up as a ClassCastException
 * when the view is clicked. Any kind without its own branch, 3 included, falls to the final video
 * item toggle.
 */
package app.audio.source

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.U_2
import androidx.viewbinding.ViewBinding
import app.ui.dialog.AlertDialogBuilder
import app.ui.dialog.BindingDialog
import app.ui.dialog.DialogBinder
import app.ui.dialog.MultiTypeListAdapter
import app.ui.dialog.SalePoint
import app.ui.adapter.OptionAdapter
import app.ui.adapter.DialogBinder as TypedPair
import app.seekbar.util.ListItem
import app.seekbar.util.ListItemSelection
import app.cyvitor.CyviTorSimpleAdapter
import app.download.VideoDownloadTask
import tasks.DownloadRunnable
import app.feedback.ui.ImageAttachment
import app.video.DownloadAdapter
import app.auth.ToastUtil
import app.ui.ChainTask
import app.audio.source.DeviceDialogCallback as TypedDelegate
import viewholder.AudioSourceItem
import app.result.ResultCallback
import callbacks.PopupClickDelegate as LiveCallback
import com.bumptech.glide.d_2
import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import com.calvovel.multicast.connectivity.tcp.model.enums.LiveQuality
import com.calvovel.multicast.databinding.ActivityDevicePushConfigureBinding
import com.calvovel.multicast.databinding.DialogInputDeviceAccessPasswordBinding
import com.calvovel.multicast.databinding.DialogNormalLoginBinding
import com.calvovel.multicast.databinding.DialogSetCameraPasswordBinding
import com.calvovel.multicast.databinding.DialogVideoDownloadDeleteVideoConfirmBinding
import com.calvovel.multicast.databinding.DialogVideoLibraryDownloadVideoConfirmBinding
import com.calvovel.multicast.databinding.ItemVideoLibraryVideoListAdapterBinding
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity
import com.calvovel.multicast.ui.activity.AddRtmpUrlActivity
import com.calvovel.multicast.ui.activity.AudioSettingsActivity
import com.calvovel.multicast.ui.activity.LiveActivity
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity
import com.calvovel.multicast.ui.activity.ServerUrlAdapter
import com.calvovel.multicast.ui.activity.settings.InputQualityActivity
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup
import com.calvovel.multicast.ui.custom.SlideableColorSelector
import com.calvovel.multicast.ui.custom.ColorAdapter
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.dialog.SetCameraPasswordDialog
import com.calvovel.multicast.ui.features.devicepush.DevicePushActivity
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity
import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform
import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo
import com.calvovel.multicast.ui.features.devicepush.platforms.CommonPlatform
import com.calvovel.multicast.ui.features.devicesetup.dialog.AccessPasswordInputDialog
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity
import com.calvovel.multicast.ui.features.videolibrary.VideoDownloadActivity
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryActivity
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity
import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.SourcesManager
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

// Shared click listener; [kind] selects the action, [target] and [payload] are the values it works on.
internal class ClickDispatcher2(
    private val target: Any,
    private val kind: Int,
    private val payload: Any
) : View.OnClickListener {

    /**
     * Every branch casts target and payload first, so the types listed per branch are
     * preconditions of the matching kind.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as AudioSourceAdapter
                val to = payload as AudioSourceItem
                val from = adapter.selectedHolder
                // Clicking the row that is already selected changes nothing; otherwise the adapter
                // records the new holder before it is given both the previous and the new one.
                if (from != to) {
                    adapter.selectedHolder = to
                    adapter.updateSelection(from, to)
                }
            }

            1 -> {
                val adapter = target as AudioSourceAdapter
                val host = adapter.fragment
                // With no fragment attached nothing opens, so the settings screen is skipped
                // rather than started without a context.
                if (host != null) {
                    val deviceBundle = payload as DeviceBundle
                    val activity = host.requireContext()
                    val intent = Intent(activity, AudioSettingsActivity::class.java).apply {
                        putExtra("deviceBundle", deviceBundle)
                    }
                    activity.startActivity(intent)
                }
            }

            2 -> {
                val callback = target as WifiListAdapter
                // The Wi-Fi item goes straight to the adapter's onItemClick, which is not optional
                // and is called unconditionally.
                callback.onItemClick.invoke(payload as WifiItem)
            }

            4 -> {
                val button = target as SlideableColorSelector.ColorItem
                // A click on the color that is already selected is ignored, so the listener never
                // fires twice for the same color.
                if (!button.isSelected) {
                    val adapter = payload as ColorAdapter
                    val current = adapter.items
                    // Builds a new list instead of mutating in place: the clicked item, matched by
                    // identity, becomes a selected copy, the previously selected one becomes a
                    // deselected copy, and all others are reused as they are.
                    val updated = current.map { item ->
                        when {
                            item === button -> item.copy(isSelected = true)
                            item.isSelected -> item.copy(isSelected = false)
                            else -> item
                        }
                    }
                    adapter.submitList(updated)
                    // The listener is optional and receives the clicked item's colorStr only after
                    // the new list has been submitted.
                    adapter.colorChangeListener?.invoke(button.colorStr)
                }
            }

            5 -> {
                val activity = target as Context
                // Opens the quality settings screen first and only then dismisses the dialog that
                // held the button; kind 14 does the same with a LiveActivity as target.
                activity.startActivity(Intent(activity, InputQualityActivity::class.java))
                val dialog = payload as CustomDialog<*>
                dialog.dismiss()
            }

            6 -> {
                val adapter = target as MultiTypeListAdapter
                // The first pass casts every element to SalePoint, so the list must hold only
                // SalePoint items; any selected one is replaced by an unselected copy.
                val cleared = adapter.list.map { item ->
                    if ((item as SalePoint).selected) SalePoint.withSelected(item, false) else item
                }
                // The second pass selects the element equal to the payload; if nothing in the list
                // equals it, the updated list ends up with no selection.
                val updated = cleared.map { item ->
                    if (item == (payload as SalePoint)) SalePoint.withSelected(item as SalePoint, true) else item
                }
                // The callback stored in anyData is optional and is called with the payload after
                // the list update.
                adapter.updateList(updated)
                (adapter.anyData as ConfirmAction?)?.invoke(payload as SalePoint)
            }

            7 -> {
                val binding = target as DialogSetCameraPasswordBinding
                // The trimmed text is passed on even when empty, so blank passwords are not
                // rejected here; the listener runs before the dialog is dismissed.
                val passwordText = binding.passwordEdit.text.toString().trim()
                val dialog = payload as SetCameraPasswordDialog
                dialog.listener?.invoke(passwordText)
                dialog.dismiss()
            }

            8 -> {
                val adapter = target as CyviTorSimpleAdapter
                adapter.listener?.let { callback ->
                    val selection = payload as ListItemSelection
                    // The position is read when the click happens, so it reflects moves that took
                    // place after the holder was bound; with no listener set the click does
                    // nothing.
                    callback.invoke(selection.getBindingAdapterPosition(), adapter.items[selection.getBindingAdapterPosition()])
                }
            }

            9 -> {
                val activity = target as DevicePushConfigureActivity
                val passwordVisibility = (activity.binding as ActivityDevicePushConfigureBinding)
                    .passwordInput.visibility
                val platform = payload as CommonPlatform
                // Each input is read only while its view is visible: passwordInput fills baseUrl,
                // addressInput fills streamKey and nameInput fills pushUrl, and hidden inputs
                // leave earlier values untouched.
                if (passwordVisibility == View.VISIBLE) {
                    platform.baseUrl = (activity.binding as ActivityDevicePushConfigureBinding)
                        .passwordInput.text.toString().trim()
                }
                if ((activity.binding as ActivityDevicePushConfigureBinding)
                        .addressInput.visibility == View.VISIBLE
                ) {
                    platform.streamKey = (activity.binding as ActivityDevicePushConfigureBinding)
                        .addressInput.text.toString().trim()
                }
                if ((activity.binding as ActivityDevicePushConfigureBinding)
                        .nameInput.visibility == View.VISIBLE
                ) {
                    platform.pushUrl = (activity.binding as ActivityDevicePushConfigureBinding)
                        .nameInput.text.toString().trim()
                }

                // Without an entered base URL, fall back to the platform's selected or first server.
                var baseUrl = if (platform.baseUrl.isNullOrBlank()) {
                    val rank = platform.rank
                    val info = platform.platformInfo
                    if (info.getServers().isNotEmpty()) {
                        // A null rank means the first server; a rank past the end of the list
                        // gives null from getOrNull, which later leads to the missing URL toast
                        // unless a push URL was given.
                        if (rank == null) {
                            info.getServers()[0].getUrl()
                        } else {
                            (info.getServers().getOrNull(rank) as PlatformInfo.Server?)?.getUrl()
                        }
                    } else {
                        null
                    }
                } else {
                    platform.baseUrl
                }
                if (baseUrl != null && !baseUrl.endsWith('/')) {
                    baseUrl = "$baseUrl/"
                }

                val streamKey = platform.streamKey
                // A non-blank pushUrl is used as is and overrides the base URL and stream key;
                // otherwise both must be non-blank to build a URL.
                var combinedUrl = if (platform.pushUrl.isNullOrBlank()) {
                    if (streamKey.isNullOrBlank() || baseUrl.isNullOrBlank()) {
                        null
                    } else {
                        val format = if (baseUrl.endsWith("/")) "%s%s" else "%s/%s"
                        String.format(Locale.getDefault(), format, baseUrl, streamKey)
                    }
                } else {
                    platform.pushUrl
                }

                when {
                    // The scheme check runs before the null check and needs at least one character
                    // on each side of ://, so host/app/abc fails it and shows an error toast.
                    combinedUrl != null && !Pattern.compile(".+://.+").matcher(combinedUrl).matches() -> {
                        ToastUtil.showErrorResId(2131886121)
                    }

                    combinedUrl == null -> {
                        ToastUtil.showErrorResId(2131886366)
                    }

                    // When SourcesManager reports a live session the stream is not started and
                    // only a message dialog is shown.
                    SourcesManager.isLiving() -> {
                        AlertDialogBuilder(activity).apply {
                            mode = 1
                            setMessage(2131886364)
                        }.build().show()
                    }

                    else -> {
                        val deviceSource = activity.deviceBundle
                        // If the camera is recording, the built URL is handed to the confirm
                        // action of a dialog instead of starting the stream right away.
                        if (SourcesManager.isCameraRecording(deviceSource.value as DeviceBundle)) {
                            AlertDialogBuilder(activity).apply {
                                mode = 1
                                setMessage(2131886372)
                                onConfirm = TypedDelegate(activity, 1, combinedUrl)
                            }.build().show()
                        } else {
                            (activity.loadingDialog.value as CustomLoadingDialog).show()
                            (deviceSource.value as DeviceBundle).socketClient
                                .startDeviceDirectLive(
                                    combinedUrl!!,
                                    "",
                                    LiveQuality.Q720p
                                )
                                .call(
                                    LiveCallback(activity, 17, null)
                                )
                        }
                    }
                }
            }

            10 -> {
                ((target as MultiTypeListAdapter).anyData as DevicePushActivity?)?.let { host ->
                    val platform = payload as LivePlatform
                    val deviceBundle = host.deviceBundle.value as DeviceBundle
                    val intent = Intent(host, DevicePushConfigureActivity::class.java).apply {
                        putExtra("deviceBundle", deviceBundle)
                        putExtra("livePlatform", platform)
                    }
                    // The configure screen receives the device bundle and the clicked platform,
                    // and its result is delivered to the host through ResultCallback.
                    host.resultLauncher.launch(
                        U_2(4),
                        intent,
                        ResultCallback(5, host)
                    )
                }
            }

            11 -> {
                val binding = target as DialogInputDeviceAccessPasswordBinding
                // A null text counts as empty; the password is not trimmed, so spaces alone are
                // accepted.
                val password = binding.passwordInput.text?.toString().orEmpty()
                if (password.isEmpty()) {
                    // An empty password only shows an error toast and the dialog stays open for
                    // another try.
                    ToastUtil.showErrorResId(2131886424)
                } else {
                    val dialog = payload as AccessPasswordInputDialog
                    // The listener gets the dialog along with the password and runs before the
                    // dismiss.
                    dialog.accessStateListener?.invoke(dialog, password)
                    dialog.dismiss()
                }
            }

            12 -> {
                val dialog = target as BindingDialog
                val task = payload as ChainTask
                // The dialog is dismissed before the chained task proceeds, so the next step does
                // not start while it is still on screen.
                dialog.dismiss()
                task.proceed()
            }

            13 -> {
                val adapter = target as ServerUrlAdapter
                adapter.selectionListener?.let { callback ->
                    val selection = payload as ListItemSelection
                    val servers = adapter.serverList
                    // The server is looked up by the row's current adapter position; nothing
                    // happens when no selection listener is set.
                    val server = servers[selection.getBindingAdapterPosition()]
                    callback.invoke(server)
                }
            }

            14 -> {
                val activity = target as LiveActivity
                activity.startActivity(Intent(activity, InputQualityActivity::class.java))
                val dialog = payload as CustomDialog<*>
                dialog.dismiss()
            }

            15 -> {
                val bean = target as LivePlatformBean.RTMPUrlBean
                val activity = payload as LiveActivity
                // A bean without platform info opens the plain RTMP URL screen with request code
                // 107; a bean with platform info opens the platform screen in edit mode with
                // request code 108, so the two results can be told apart.
                if (bean.platformInfoBean == null) {
                    val intent = Intent(activity, AddRtmpUrlActivity::class.java).apply {
                        putExtra("intent_key_info", bean)
                    }
                    activity.startActivityForResult(intent, 107)
                } else {
                    val intent = Intent(activity, AddPlatformRtmpActivity::class.java).apply {
                        putExtra("intent_key_info", bean)
                        putExtra("intent_key_is_edit", true)
                    }
                    activity.startActivityForResult(intent, 108)
                }
            }

            16 -> {
                val activity = target as RtmpPlatformSearchActivity
                CustomDialog.BindingBuilder(activity, DialogNormalLoginBinding::class.java)
                    .apply {
                        // The dialog's content is bound through the clicked platform bean and the
                        // activity, with kind 6 choosing what that binder does.
                        onBind = TypedPair(payload as LivePlatformBean, 6, activity) as (CustomDialog<DialogNormalLoginBinding>, DialogNormalLoginBinding) -> Unit
                    }
                    .apply {
                        val windowManager = activity.getSystemService("window") as WindowManager
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getRealMetrics(metrics)
                        // Width is the real screen width minus 70 dp; example: 1080 px at density
                        // 3 gives 1080 - 210 = 870 px.
                        width = metrics.widthPixels - (70f * activity.resources.displayMetrics.density).toInt()
                        // The login dialog cannot be closed by back press or by tapping outside
                        // it.
                        cancelable = false
                    }
                    .build()
                    .show()
            }

            17 -> {
                val adapter = target as OptionAdapter
                (adapter.payload as FeedbackActivity?)?.let { activity ->
                    val attachments = d_2.C(payload as ImageAttachment)
                    // minus returns a new list without the elements of the attachment collection,
                    // and that new list replaces the adapter's items.
                    activity.adapter.setItems(
                        (activity.adapter.items as ArrayList<Any>).minus(attachments.toSet())
                    )
                }
            }

            18 -> {
                val activity = target as VideoReplayActivity
                // The video item extra is required; if the replay activity was started without it
                // the non-null assertion throws.
                val videoItem = activity.intent.getParcelableExtra<VideoItem>("videoItem")!!
                val items = d_2.C(videoItem)
                val handler = TypedDelegate(items, 11, activity)
                // The download runs on the activity's work executor, with the handler built from
                // the same item collection.
                activity.workExecutor.execute(DownloadRunnable(items, activity, handler, 9))
                val dialog = payload as CustomDialog<*>
                // The dialog is dismissed right after the download is queued, without waiting for
                // it to finish.
                dialog.dismiss()
            }

            19 -> {
                val adapter = target as DownloadAdapter
                (adapter.controlView as VideoDownloadActivity?)?.let { activity ->
                    val task = payload as VideoDownloadTask
                    // Asks for confirmation before deleting; the task and activity go to the
                    // dialog binder, which handles the confirm.
                    CustomDialog.BindingBuilder(activity, DialogVideoDownloadDeleteVideoConfirmBinding::class.java)
                        .apply {
                            onBind = DialogBinder(TypedPair(activity, 7, task), 0) as (CustomDialog<DialogVideoDownloadDeleteVideoConfirmBinding>, DialogVideoDownloadDeleteVideoConfirmBinding) -> Unit
                        }
                        .build()
                        .show()
                }
            }

            20 -> {
                // With no VideoLibraryActivity in anyData the click does nothing; otherwise the
                // chosen device bundle goes to the items screen.
                val activity = (target as MultiTypeListAdapter).anyData as VideoLibraryActivity?
                activity?.let { host ->
                    val deviceBundle = payload as DeviceBundle
                    val intent = Intent(host, VideoLibraryItemsActivity::class.java).apply {
                        putExtra("deviceBundle", deviceBundle)
                    }
                    host.startActivity(intent)
                }
            }

            21 -> {
                val adapter = target as MultiTypeListAdapter
                (adapter.anyData as VideoLibraryItemsActivity?)?.let { activity ->
                    val item = payload as VideoItem
                    // Asks for confirmation before downloading the clicked video; the binder
                    // receives the activity and the item.
                    CustomDialog.BindingBuilder(activity, DialogVideoLibraryDownloadVideoConfirmBinding::class.java)
                        .apply {
                            onBind = DialogBinder(TypedPair(activity, 8, item), 0) as (CustomDialog<DialogVideoLibraryDownloadVideoConfirmBinding>, DialogVideoLibraryDownloadVideoConfirmBinding) -> Unit
                        }
                        .build()
                        .show()
                }
            }

            else -> {
                val item = target as VideoItem
                // Flips the item's own flag and then mirrors it on the checked text view, so the
                // stored state and the row stay in step without rebinding.
                item.isSelected = !item.isSelected
                val binding = payload as ViewBinding
                (binding as ItemVideoLibraryVideoListAdapterBinding)
                    .checkedTextView
                    .setChecked(item.isSelected)
            }
        }
    }
}
