/*
 * Runs the camera firmware update screen. It shows the camera id and the installed and online
 * firmware as four-part dotted versions. It also renders view-model state into a warning line, an
 * action button and a progress bar. initView fills the static text and wires the button, while
 * initListener sends each updateState value through updateStatus and each progress value through
 * updateProgress. Two filtered views of cameraUpdateEvent either call removeSendJob or open the
 * failure dialog, and the back key leaves only while the action button is visible.
 */
package com.calvovel.multicast.ui.features.deviceupdate

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import bluetooth2.UpdateViewModel
import com.calvovel.common.model.firmware.FirmwareVersion
import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityCameraUpdateProcessBinding
import com.calvovel.multicast.ui.activity.ComponentFactory
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.ResponseMapper
import app.ui.dialog.AlertDialogBuilder
import flow.EventFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import qualano.CameraUpdateState
import app.qualano.FirmwareUpdateCallback
import app.qualano.PercentProgress
import app.qualano.ProgressState
import app.qualano.RatioProgress
import app.qualano.UpdateButtonClickListener
import app.qualano.UpdatingStateCollector
import app.auth.ToastUtil

@SuppressLint("MissingPermission", "DefaultLocale", "SetTextI18n")
class CameraUpdateProcessActivity : BaseActivity<ActivityCameraUpdateProcessBinding>() {

    companion object {
        const val defaultValue = 0

        /** The update-failed dialog of [activity] ([app.qualano.ActivityDelegate] action 0). */
        @JvmStatic
        fun showErrorDialog(activity: CameraUpdateProcessActivity) = activity.showErrorDialog()
    }

    /**
     * viewModels is lazy and activity-scoped, so the view model is built from the given factory on
     * first access and the same instance survives configuration changes.
     */
    val viewModel: UpdateViewModel by viewModels(factoryProducer = ComponentFactory(14) as () -> ViewModelProvider.Factory)

    /**
     * Kept as the argument holder itself rather than a delegate, so readers go through .value, as
     * initView does for the camera id.
     */
    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")

    val firmwareVersion by argumentOf<CameraDevice.FirmwareVersion>("firmwareVersion")

    val onlineVersion by argumentOf<FirmwareVersion>("onlineVersion")

    /**
     * Only UPDATABLE, LOW_BATTERY and AP_MODE change the views; any other state leaves the warning
     * line and the button as they were.
     */
    fun updateStatus(state: CameraUpdateState) {
        if (state == CameraUpdateState.UPDATABLE) {
            // The transition starts only when the line is not already gone, so repeated UPDATABLE
            // emissions do not animate again.
            if (binding.textView10.visibility != View.GONE) {
                TransitionManager.beginDelayedTransition(binding.rootView, null)
                binding.textView10.isVisible = false
            }
            binding.textView10.text = ""
            binding.textView10.setCompoundDrawablesRelative(null, null, null, null)
            binding.textView10.setTextColor(
                ResourcesCompat.getColor(resources, R.color.primary_background_white, null)
            )
            binding.updateProcessBtnAction.text = getString(R.string.text_update_firmware)
            binding.updateProcessBtnAction.isEnabled = true
        } else if (state == CameraUpdateState.LOW_BATTERY || state == CameraUpdateState.AP_MODE) {
            // Both warning states map to their own message and icon, so the single rendering path
            // below serves either state.
            val textMap = buildMap {
                put(CameraUpdateState.LOW_BATTERY, getString(R.string.text_update_low_battery))
                put(CameraUpdateState.AP_MODE, getString(R.string.text_update_ap_mode))
            }
            val drawableMap = buildMap {
                put(CameraUpdateState.LOW_BATTERY, R.mipmap.ic_baseline_battery_alert_20)
                put(CameraUpdateState.AP_MODE, R.mipmap.bg_warning)
            }

            val text = textMap[state] ?: return
            val drawableRes = drawableMap[state] ?: return

            // As on the UPDATABLE path, the transition runs only on a real visibility change.
            if (!binding.textView10.isVisible) {
                TransitionManager.beginDelayedTransition(binding.rootView, null)
                binding.textView10.isVisible = true
            }
            binding.textView10.text = text
            // Icon bounds are 18dp x 16dp, measured against the real display metrics
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                18F,
                DisplayMetrics().also { windowManager.defaultDisplay.getRealMetrics(it) }
            )
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16F,
                DisplayMetrics().also { windowManager.defaultDisplay.getRealMetrics(it) }
            )
            val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)
            // Relative compound drawables are drawn with the bounds already set on them, so
            // without setBounds the icon would have no size; at density 2.75 the 18dp width gives
            // 49.5px, truncated to 49.
            drawable?.setBounds(0, 0, width.toInt(), height.toInt())
            binding.textView10.setCompoundDrawablesRelative(drawable, null, null, null)
            binding.textView10.setTextColor(
                ResourcesCompat.getColor(resources, R.color.warning_border_yellow, null)
            )
            // While a warning is shown the button stays disabled with waiting text until an
            // UPDATABLE state enables it again.
            binding.updateProcessBtnAction.text = getString(R.string.text_waiting)
            binding.updateProcessBtnAction.isEnabled = false
        }
    }

    /**
     * The when covers every ProgressState subtype and picks the bar style per subtype; progress is
     * scaled by 100 and truncated, so 0.427 sets the bar to 42 and the label to 42%.
     */
    fun updateProgress(state: ProgressState) {
        val resId = when (state) {
            is PercentProgress -> R.drawable.camera_progress_default
            is RatioProgress -> R.drawable.camera_progress_default_oval
        }
        binding.progressBar.progressDrawable = ResourcesCompat.getDrawable(resources, resId, null)
        binding.progressBar.progress = (state.progress * 100F).toInt()
        binding.textView.text = String.format("%d%%", (state.progress * 100F).toInt())
    }

    /**
     * All four version parts go through the same responseMapper in bt, kernel, app, mcu order, so
     * the installed and online lines match part for part.
     */
    override fun initView() {
        val responseMapper = ResponseMapper(19)
        val deviceVersion = with(firmwareVersion) {
            "${responseMapper(btVer)}.${responseMapper(kernelVer)}.${responseMapper(appVer)}.${responseMapper(mcuVer)}"
        }
        val onlineVersionText = with(onlineVersion) {
            "${responseMapper(btVer)}.${responseMapper(kernelVer)}.${responseMapper(appVer)}.${responseMapper(mcuVer)}"
        }
        binding.msgInfoCaption.text = deviceBundle.value.cameraDevice.cameraId
        binding.msgInfoMessage.text = deviceVersion
        binding.msgInfoStatus.text = onlineVersionText
        binding.updateProcessBtnAction.setOnClickListener(UpdateButtonClickListener(this, 1))
    }

    /**
     * upgrading and both event streams are collected for the whole lifecycleScope, even while
     * stopped, whereas updateState and progress are collected only while the activity is at least
     * started, the flowWithLifecycle default.
     */
    override fun initListener() {
        // While an update runs the progress shows and leaving is refused.
        @Suppress("UNCHECKED_CAST")
        viewModel.upgrading
            .onEach(UpdatingStateCollector(this, null) as suspend (Boolean) -> Unit)
            .launchIn(lifecycleScope)
        viewModel.updateState
            .onEach { updateStatus(it) }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
        viewModel.progress
            .onEach { updateProgress(it) }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
        EventFlow(viewModel.cameraUpdateEvent, 4)
            .onEach { viewModel.removeSendJob() }
            .launchIn(lifecycleScope)
        EventFlow(viewModel.cameraUpdateEvent, 5)
            .onEach { showErrorDialog() }
            .launchIn(lifecycleScope)
    }

    /**
     * Only a tracked, uncanceled back key-up is consumed; a null event, another key or a canceled
     * press goes to the superclass.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.isTracking && !event.isCanceled) {
                if (binding.updateProcessBtnAction.isVisible) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    ToastUtil.showDefaultError()
                }
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Reached both from the companion's showErrorDialog and from the failure event stream; the two
     * buttons get FirmwareUpdateCallback with this activity and 0 or 1.
     */
    private fun showErrorDialog() {
        AlertDialogBuilder(this).also {
            it.style = 1
            it.title = getString(R.string.text_update_firmware_error_title)
            it.message = getString(R.string.text_update_firmware_error_message)
            it.positiveListener = FirmwareUpdateCallback(this, 0)
            it.negativeListener = FirmwareUpdateCallback(this, 1)
        }.create().show()
    }
}
