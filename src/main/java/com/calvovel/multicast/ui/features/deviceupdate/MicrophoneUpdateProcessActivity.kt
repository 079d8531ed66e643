/*
 * Runs the microphone firmware update screen. It labels the device from the camera id, shows the
 * installed and online microphone versions, and wires fifthText to QualaNoClickListener.
 * initListener ties fifthText's enablement to updateState and renders two progress event streams
 * as a percentage with two decimals. It also turns qualaNoEvent values into dialogs through
 * showUpdateStatus, which the companion exposes as well. The back key leaves only while fifthText
 * is visible.
 */
package com.calvovel.multicast.ui.features.deviceupdate

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import bluetooth2.BusyState
import bluetooth2.ConfirmDialog
import bluetooth2.ErrorState
import bluetooth2.InfoState
import bluetooth2.QualaNoEvent
import bluetooth2.UpdateViewModel
import bluetooth2.WarningState
import com.calvovel.common.model.firmware.FirmwareVersion
import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityMicrophoneUpdateProcessBinding
import com.calvovel.multicast.ui.activity.ComponentFactory
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import app.ui.dialog.AlertDialogBuilder
import flow.EventFlow
import java.math.RoundingMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import qualano.CameraUpdateState
import app.qualano.BusyStateUpdater
import app.qualano.QualaNoClickListener
import app.qualano.QualaNoDialogCallback
import app.auth.ToastUtil

@SuppressLint("MissingPermission", "SetTextI18n")
class MicrophoneUpdateProcessActivity : BaseActivity<ActivityMicrophoneUpdateProcessBinding>() {

    companion object {
        const val defaultValue = 0

        /** Shows [event]'s dialog on [activity] ([app.qualano.MicrophoneUpdateTask] calls it once resumed). */
        fun onUpgradeEvent(activity: MicrophoneUpdateProcessActivity, event: QualaNoEvent) = activity.showUpdateStatus(event)
    }

    val viewModel: UpdateViewModel by viewModels(factoryProducer = ComponentFactory(15) as () -> ViewModelProvider.Factory)

    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")

    private val firmwareVersion by argumentOf<CameraDevice.FirmwareVersion>("firmwareVersion")

    /**
     * A holder rather than a delegate, so initView reads it through .value.
     */
    @JvmField val onlineVersion = argumentOf<FirmwareVersion>("onlineVersion")

    /**
     * A ConfirmDialog gets a two-button warning dialog with QualaNoDialogCallback 0 and 1, and the
     * four failure-like states share a title-only dialog with no listeners. Any other event shows
     * nothing.
     */
    private fun showUpdateStatus(event: QualaNoEvent) {
        when (event) {
            is ConfirmDialog -> {
                AlertDialogBuilder(this).also {
                    it.style = 1
                    it.title = getString(R.string.text_update_firmware_warning_title)
                    it.message = getString(R.string.text_update_firmware_error_message)
                    it.positiveListener = QualaNoDialogCallback(this, 0)
                    it.negativeListener = QualaNoDialogCallback(this, 1)
                }.create().show()
            }
            is ErrorState,
            is BusyState,
            is InfoState,
            is WarningState -> {
                AlertDialogBuilder(this).also {
                    it.style = 1
                    it.title = getString(R.string.text_update_firmware_fail_title)
                }.create().show()
            }
            else -> Unit
        }
    }

    override fun initView() {
        // substringAfter splits at the first hyphen and returns the whole id when there is none,
        // so AB-12-3 gives the suffix 12-3 and 123 gives 123.
        binding.secondText.text =
            "NOVA CP1-".plus(deviceBundle.value.cameraDevice.cameraId.substringAfter("-"))
        binding.firstText.text = firmwareVersion.micVersion
        binding.thirdText.text = onlineVersion.value.micVersion
        binding.fifthText.setOnClickListener(QualaNoClickListener(this, 0))
    }

    /**
     * scanning is not gated by flowWithLifecycle, so BusyStateUpdater keeps receiving values while
     * the activity is stopped.
     */
    override fun initListener() {
        // While an update runs the progress shows and leaving is refused.
        @Suppress("UNCHECKED_CAST")
        viewModel.scanning
            .onEach(BusyStateUpdater(this, null) as suspend (Boolean) -> Unit)
            .launchIn(lifecycleScope)
        // Any state other than UPDATABLE disables fifthText.
        viewModel.updateState
            .onEach { binding.fifthText.isEnabled = it == CameraUpdateState.UPDATABLE }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
        EventFlow(viewModel.qualaNoEvent, 6)
            .onEach { progress: Int ->
                val value = progress.div(100F).toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                binding.fourthText.text = "$value%"
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
        // Renders exactly like the stream above into the same text view, so whichever stream emits
        // last sets the shown value.
        EventFlow(viewModel.qualaNoEvent, 7)
            .onEach { progress: Int ->
                val value = progress.div(100F).toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                binding.fourthText.text = "$value%"
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
        // This collects every qualaNoEvent for the whole lifecycleScope, including while
        // stopped. Events that are not dialogs fall through to Unit.
        viewModel.qualaNoEvent
            .onEach { showUpdateStatus(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * Handles the back key like the camera screen, keyed on fifthText's visibility, but a back
     * key-up must carry a non-null event or the !! throws.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.isTracking && !event.isCanceled) {
                when (binding.fifthText.isVisible) {
                    true -> onBackPressedDispatcher.onBackPressed()
                    else -> ToastUtil.showDefaultError()
                }
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
