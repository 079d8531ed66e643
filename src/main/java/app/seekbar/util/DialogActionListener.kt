/*
 * Turns one function object into many different callbacks: kind picks a branch, target is the
 * object that owns the callback, and t1 and t2 are its two arguments, whose types differ from
 * branch to branch. Each branch casts t1 and t2 on entry, so a kind paired with the wrong target
 * or argument types fails with a ClassCastException. Most branches wire click, check, seek or
 * color listeners onto a freshly inflated dialog or popup binding and return Unit. Kind 0 returns
 * a Boolean and kind 15 returns an Int. The list-selection branches keep a stored selected index
 * in step with the items' isSelected flags.
 */
package app.seekbar.util

import android.content.Context
import android.util.Log
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.source.AutoTurnOffItem
import app.audio.source.ClickDispatcher2
import app.audio.source.ClickHandler
import app.audio.source.QualityProfile
import app.auth.EventBus
import app.color.ColorPickHandler
import app.devicepush.ServerListAdapter
import app.devicesetup.ConfigureFragmentProvider
import app.devicesetup3.ConfigureFailedActions
import cyvitor.CyviTorItem
import app.director2.SetItemCoroutine
import app.graphic.PipSourceItem
import app.popup.DurationSeekBarListener
import util.HashingUtil
import app.ui.adapter.DialogDismissListener
import app.ui.dialog.ActionHandler
import app.ui.dialog.FrequencyCheckListener
import app.ui.dialog.ReconfigureClickListener
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding
import com.calvovel.multicast.databinding.DialogConfirmReconfigureCameraBinding
import com.calvovel.multicast.databinding.DialogConnectDeviceByWifiBinding
import com.calvovel.multicast.databinding.DialogCustomPalatteBinding
import com.calvovel.multicast.databinding.DialogGlobalLoadingBinding
import com.calvovel.multicast.databinding.DialogInputTargetFullRistUrlBinding
import com.calvovel.multicast.databinding.DialogSelectAccessPointFrequencyBinding
import com.calvovel.multicast.databinding.DialogSetQualityNotAvailableBinding
import com.calvovel.multicast.databinding.PopupDevicePushPlatformServersBinding
import com.calvovel.multicast.databinding.PopupTransitionDurationSettingsBinding
import com.calvovel.multicast.ui.activity.AddNdiGraphicActivity
import com.calvovel.multicast.ui.activity.CameraSettingsActivity
import com.calvovel.multicast.ui.activity.CameraSettingsCallback
import com.calvovel.multicast.ui.activity.RtspAddressActivity
import com.calvovel.multicast.ui.activity.SelectableItem
import com.calvovel.multicast.ui.custom.SlideableColorSelector
import com.calvovel.multicast.ui.dialog.ConfirmReconfigureCameraDialog
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog
import com.calvovel.multicast.ui.features.autodirect.CyviTorUnifiedFragment
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity
import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform
import com.calvovel.multicast.ui.features.devicepush.platforms.CommonPlatform
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import com.calvovel.multicast.ui.features.main.dialog.TransitionDurationSettingsPopupWindow
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment
import com.calvovel.multicast.ui.fragment.PipSourceFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.core.text.HtmlCompat

/**
 * kind is fixed at construction, so an instance always runs the same branch for every call; target
 * is cast to a different type in each branch.
 */
class DialogActionListener(
    val kind: Int,
    val target: Any
) : (Any?, Any?) -> Any? {

    /**
     * Kinds 0 to 17 each have their own branch. Any other value, negative ones included, falls to
     * the else branch, which handles selection in a PipSourceFragment list.
     */
    override fun invoke(t1: Any?, t2: Any?): Any {
        return when (kind) {
            0 -> {
                val position = t1 as Int
                val item = t2 as SlideableColorSelector.ColorItem

                val selector = target as SlideableColorSelector
                // Accepts a position only if it is below the selector's itemSize. For example,
                // with itemSize 5, positions 0 to 4 give true and 5 gives false.
                return position < selector.itemSize
            }
            1 -> {
                val binding = t1 as DialogConfirmReconfigureCameraBinding

                val dialog = t2 as CustomDialog<*>

                // The two text views get ReconfigureClickListener instances that share the dialog
                // and differ only by the code 0 or 1, which tells the listener which choice was
                // tapped.
                val reconfigureDialog = target as ConfirmReconfigureCameraDialog
                (reconfigureDialog.binding as DialogConfirmReconfigureCameraBinding).firstText
                    .setOnClickListener(ReconfigureClickListener(reconfigureDialog, dialog, 0))
                (reconfigureDialog.binding as DialogConfirmReconfigureCameraBinding).secondText
                    .setOnClickListener(ReconfigureClickListener(reconfigureDialog, dialog, 1))
                Unit
            }
            5 -> {
                val newProfile = t1 as QualityProfile
                val oldProfile = t2 as QualityProfile

                // Before forwarding, the new profile's level is passed along with the sdcard
                // quality preference key. Kind 2 forwards the same pair without this step.
                com.bumptech.glide.c_2.x(newProfile.level, "pref_key_record_to_sdcard_quality_index")
                val dialog = target as SdcardRecordQualityDialog
                // Arguments keep their order, new profile first and old profile second, when they
                // are handed to the dialog's own listener.
                dialog.listener.invoke(newProfile, oldProfile)
                Unit
            }
            2 -> {
                val newProfile = t1 as QualityProfile
                val oldProfile = t2 as QualityProfile

                val dialog = target as DeviceRecordQualityDialog
                dialog.listener.invoke(newProfile, oldProfile)
                Unit
            }
            3 -> {
                val dialog = t1 as CustomDialog<*>
                val binding = t2 as DialogSetQualityNotAvailableBinding

                val context = target as Context
                // Tapping cancel dismisses the dialog. The message forwards to ClickDispatcher2
                // with the context and the dialog.
                binding.cancelText.setOnClickListener(DialogDismissListener(dialog, 2))
                binding.messageView.setOnClickListener(ClickDispatcher2(context, 5, dialog))
                Unit
            }
            4 -> {
                val dialog = t1 as CustomDialog<*>
                val binding = t2 as DialogGlobalLoadingBinding

                // Here target is the loading message itself, so it must be a String. Any other
                // type throws at this cast.
                binding.loadingText.setText(target as String)
                Unit
            }
            6 -> {
                val binding = t1 as DialogSelectAccessPointFrequencyBinding

                val dialog = t2 as CustomDialog<*>

                // The icon and both radio buttons share one dialog but get distinct
                // DialogDismissListener codes 7, 8 and 9, so each reacts in its own way.
                binding.iconView.setOnClickListener(DialogDismissListener(dialog, 7))
                binding.radioButtonOne.setOnClickListener(DialogDismissListener(dialog, 8))
                binding.radioButtonTwo.setOnClickListener(DialogDismissListener(dialog, 9))

                val frequencyDialog = target as SelectAccessPointFrequencyDialog
                // Changes of the checked radio button go to the frequency dialog through
                // FrequencyCheckListener, separately from the click listeners above.
                binding.frequencyGroup.setOnCheckedChangeListener(FrequencyCheckListener(frequencyDialog))
                Unit
            }
            7 -> {
                val position = t1 as Int
                val item = t2 as CyviTorItem

                // The flag is flipped before the row is refreshed and before the coroutine is
                // built, so both see the new state. A second tap flips it back.
                item.enabled = !item.enabled
                val fragment = target as CyviTorUnifiedFragment
                fragment.adapter.notifyItemChanged(position)
                val viewModel = fragment.viewModel.value as app.director2.DirectorViewModel
                // Launched in viewModelScope, the SetItemCoroutine is cancelled if the view model
                // is cleared. It receives the new enabled value together with the item's source
                // index and device id.
                viewModel.viewModelScope.launch(
                    block = SetItemCoroutine(viewModel, item.enabled, item.sourceIndex, item.deviceId, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            8 -> {
                val binding = t1 as PopupDevicePushPlatformServersBinding
                val popupWindow = t2 as PopupWindow

                val activity = target as DevicePushConfigureActivity
                val platform = activity.livePlatform.platformImpl as CommonPlatform

                val adapter = ServerListAdapter(platform)
                // The listener is set before the preselection is reported below, so that report
                // reaches the ActionHandler and not an unset listener.
                adapter.listener = ActionHandler(platform, activity, popupWindow, 1)
                // Report the preselected server to the new listener
                val size = adapter.platform.platformInfo.servers.size
                val selected = adapter.selectedIndex
                // The bounds check skips reporting when nothing is selected or the index is stale.
                // For example, with 3 servers, a selectedIndex of -1 or 3 reports nothing, while 0
                // to 2 report that server.
                if (selected >= 0 && selected < size) {
                    val server = adapter.platform.platformInfo.servers[adapter.selectedIndex]
                    adapter.listener?.invoke(adapter.selectedIndex, server)
                }

                val recyclerView = binding.serverList
                // The layout manager is attached before the adapter, so the list can lay out its
                // rows as soon as it has data.
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = adapter
                Unit
            }
            9 -> {
                val binding = t1 as DialogConnectDeviceByWifiBinding
                val dialog = t2 as CustomDialog<*>

                val fragment = target as ConfigureDeviceNetworkSuccessFragment
                // targetDevice is a Lazy, and reading value creates the device on first use.
                val targetDevice = (fragment.targetDevice as Lazy<*>).value as Mc2Device
                val wifiList = targetDevice.networkState.wifiItem
                // The name falls back to "WiFi" both when there is no wifiItem and when its ssid
                // is null.
                val ssid = if (wifiList != null) {
                    wifiList.ssid ?: "WiFi"
                } else {
                    "WiFi"
                }
                // The SSID is wrapped in a colored span, inserted into a string resource as its
                // format argument, then parsed with HtmlCompat in legacy mode so the color shows
                // in thirdText.
                val span = HashingUtil.concat("<span style='color:#2D9DFF;'>", ssid, "</span>")
                val result = fragment.getString(2131886316, span)

                val spannedText = HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.thirdText.setText(spannedText)

                binding.firstText.setOnClickListener(DialogDismissListener(dialog, 10))
                // firstText only dismisses, with code 10. secondText is handed together with a
                // ConfigureFragmentProvider, code 6, to c_2.A.
                com.bumptech.glide.c_2.A(binding.secondText, ConfigureFragmentProvider(fragment, 6))
                Unit
            }
            10 -> {
                val position = t1 as Int
                val item = t2 as SelectableItem

                val activity = target as AddNdiGraphicActivity
                // Tapping the already selected row changes nothing. Otherwise the old item is
                // cleared through the still-unchanged selectedPosition, the new item is marked,
                // every row is redrawn, and only then is the index moved.
                if (activity.selectedPosition != position) {
                    ((activity.itemsLazy.value as List<*>)[activity.selectedPosition] as SelectableItem).isSelected = false
                    item.isSelected = true
                    (activity.adapterLazy.value as com.calvovel.multicast.ui.activity.NdiGraphicAdapter).notifyDataSetChanged()
                    activity.selectedPosition = position
                }
                Unit
            }
            11 -> {
                val item = t1 as AutoTurnOffItem
                val cb = t2 as Function0<*>

                // The passed callback runs first, then the label shows the item's description, and
                // only then is the request sent to the camera.
                cb.invoke()
                val activity = target as CameraSettingsActivity
                val binding = activity.binding as ActivityCameraSettingsBinding
                binding.label.text = item.description
                // Only an on value of exactly 1 maps to True; 0 or any other number sends False.
                // The result of the call goes to CameraSettingsCallback with code 9.
                val autoTurnOff = if (item.on == 1) BoolState.True else BoolState.False
                activity.deviceBundle.socketClient.setAutoTurnOff(autoTurnOff, item.standbyTime)
                    .call(CameraSettingsCallback(activity, 9))
                Unit
            }
            12 -> {
                val binding = t1 as DialogInputTargetFullRistUrlBinding
                val dialog = t2 as CustomDialog<*>

                val activity = target as RtspAddressActivity
                val deviceDevice = activity.deviceBundle.value.cameraDevice
                val ipAddress = deviceDevice.ipAddress

                // Takes the text after the last dot as a number. An address ending in ".25" gives
                // 25, and a non-numeric tail gives null, which leaves no URL.
                val last = ipAddress.substringAfterLast(".").toIntOrNull()

                val url = if (last != null) {
                    val host = com.bumptech.glide.d_2.z(ipAddress)
                    // The rist URL is built only when both the last part and the host from d_2.z
                    // are present. The port comes from d_2.y applied to 37768, 65536 and that last
                    // part.
                    if (host != null) {
                        "rist://" + host + ":" + com.bumptech.glide.d_2.y(37768, 65536, last)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // With a null URL the input field is left empty for the user to fill in.
                binding.urlInput.setText(url)
                binding.titleText.setOnClickListener(DialogDismissListener(dialog, 22))
                // The confirm handler receives the binding, so it can read whatever is in urlInput
                // when the user taps it.
                binding.confirmText.setOnClickListener(
                    ClickHandler(
                        binding,
                        activity,
                        dialog,
                        9
                    )
                )
                Unit
            }
            13 -> {
                val binding = t1 as DialogConnectDeviceByWifiBinding
                val dialog = t2 as CustomDialog<*>

                val fragment = target as ConfigureFailedFragment
                // Works like kind 9 for a ConfigureFailedFragment. It builds the same colored SSID
                // text, dismisses with code 23, and passes secondText with ConfigureFailedActions,
                // code 0.
                val device = (fragment.targetDevice as Lazy<*>).value as Mc2Device
                val networkState = device.networkState.wifiItem
                val ssid = if (networkState != null) {
                    networkState.ssid ?: "WiFi"
                } else {
                    "WiFi"
                }
                val span = HashingUtil.concat("<span style='color:#2D9DFF;'>", ssid, "</span>")
                val result = fragment.getString(2131886316, span)
                val spannedText = HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.thirdText.setText(spannedText)

                binding.firstText.setOnClickListener(DialogDismissListener(dialog, 23))
                com.bumptech.glide.c_2.A(binding.secondText, ConfigureFailedActions(fragment, 0))
                Unit
            }
            14 -> {
                val binding = t1 as PopupTransitionDurationSettingsBinding
                val popupWindow = t2 as PopupWindow

                val popup = target as TransitionDurationSettingsPopupWindow
                // bindValues runs before any seek listener is set, so whatever it changes on the
                // seek bars reaches none of these listeners.
                TransitionDurationSettingsPopupWindow.bindValues(binding)
                // The listener codes do not follow the bar names: third uses 0, first uses 1,
                // second uses 2.
                binding.thirdSeekBar.setOnSeekBarChangeListener(
                    DurationSeekBarListener(
                        binding,
                        0
                    )
                )
                binding.firstSeekBar.setOnSeekBarChangeListener(
                    DurationSeekBarListener(
                        binding,
                        1
                    )
                )
                binding.secondSeekBar.setOnSeekBarChangeListener(
                    DurationSeekBarListener(
                        binding,
                        2
                    )
                )

                return kotlin.Unit
            }
            15 -> {
                // index is the running total of a fold over a coroutine context. Each element of
                // that context is looked up by its key in the target context.
                var index = t1 as Int
                val element = t2 as kotlin.coroutines.CoroutineContext.Element

                val key = element.key
                val collectElement = (target as kotlin.coroutines.CoroutineContext)[key]
                // For the Job key the elements are not compared directly. Instead, the emitting
                // job is traced to the job it belongs to, which must be the collecting job.
                if (key === kotlinx.coroutines.Job) {
                    val collectJob = collectElement as kotlinx.coroutines.Job?
                    var job: kotlinx.coroutines.Job? = element as kotlinx.coroutines.Job
                    var emissionParent: kotlinx.coroutines.Job? = null
                    // Walk up through scope coroutines to the job that actually emits
                    while (job != null) {
                        // Stops at collectJob or at the first ancestor that is not a kotlinx.coroutines.internal.ScopeCoroutine.
                        // Elements of that type are stepped over through their parent handle. If
                        // the walk runs out of parents, emissionParent stays null.
                        if (job === collectJob || job !is kotlinx.coroutines.CoroutineScope) {
                            emissionParent = job
                            break
                        }
                        val handle: kotlinx.coroutines.Job? = null // a job's parent handle is internal to kotlinx
                        job = handle
                    }
                    // When there is no collecting job and the walk ends without a parent, both
                    // values are null and no exception is thrown.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job entry adds to the count only when the target context has a job of its
                    // own.
                    if (collectJob != null) {
                        index++
                    }
                } else if (element !== collectElement) {
                    // Any other element that is not the same object as the target's entry sets the
                    // total to Int.MIN_VALUE. The few increments from the remaining elements still
                    // leave it far below zero, so it cannot equal a real element count.
                    index = Int.MIN_VALUE
                } else {
                    index++
                }
                index
            }
            16 -> {
                val dialog = t1 as CustomDialog<*>
                val binding = t2 as DialogCustomPalatteBinding

                val fragment = target as GraphicBgSetFragment
                // Background and font fragments use the same palette dialog. ColorPickHandler
                // codes 24 and 25 tell the two apart.
                binding.customPalette.setOnColorChangedListener(ColorPickHandler(fragment, 24, dialog))
                Unit
            }
            17 -> {
                val dialog = t1 as CustomDialog<*>
                val binding = t2 as DialogCustomPalatteBinding

                val fragment = target as GraphicFontSetFragment
                binding.customPalette.setOnColorChangedListener(ColorPickHandler(fragment, 25, dialog))
                Unit
            }
            else -> {
                val position = t1 as Int
                val item = t2 as PipSourceItem

                val fragment = target as PipSourceFragment
                // As in kind 10, the old item is cleared by the old selectedIndex before the index
                // moves. Selecting the current row does nothing and sends no event.
                return if (fragment.selectedIndex != position) {
                    (fragment.deviceList[fragment.selectedIndex] as PipSourceItem).isSelected = false
                    item.isSelected = true
                    (fragment.adapter.value as app.graphic.PipSourceAdapter).notifyDataSetChanged()
                    fragment.selectedIndex = position
                    // Event 20 carries the chosen item's bundle, and it is sent even when no
                    // pipActivity is attached.
                    EventBus.sendParcelableEvent(
                        fragment.requireContext(),
                        20,
                        item.bundle
                    )

                    val activity = fragment.pipActivity
                    if (activity != null) {
                        val player = item.bundle
                        val currentPlayer = activity.mediaPlayer
                        // The renderer view is detached from the previous player before the new
                        // player is set, so the old player is not left rendering to it.
                        if (currentPlayer != null) {
                            currentPlayer.removeRenderer(activity.binding.rendererView.requestNativeHandle())
                        }
                        activity.binding.rendererView.setCurrentPlayer(player.mediaPlayer)
                        activity.mediaPlayer = player.mediaPlayer
                        // The graphic item records the camera id as deviceId and the new player's
                        // native handle as createdTime.
                        activity.graphicItem.deviceId = player.cameraDevice.cameraId
                        activity.graphicItem.createdTime = player.mediaPlayer.nativeHandle
                        Log.i(activity.TAG, "EVENT_ID_PIP_GRAPHIC_SELECT: $player")
                    }
                    kotlin.Unit
                } else kotlin.Unit
            }
        }
    }

}
