/*
 * Runs the per-camera settings screen: it observes the shared device data and device events,
 * fetches firmware version info off the main thread, and wires each preference row to a click
 * listener picked by an integer code. Three dialogs are held as lazy values built by
 * CameraSettingsItemFactory and are dismissed when the activity is destroyed. Companion helpers
 * let listeners stop a camera's SD recording by suspending until a callback flow ends, and send an
 * add-device event only while fewer than two device bundles exist.
 */
package com.calvovel.multicast.ui.activity

import android.os.Handler
import android.os.Looper
import com.calvovel.common.model.firmware.FirmwareVersion
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding
import com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog
import com.calvovel.multicast.ui.dialog.SetCameraPasswordDialog
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import app.lazy.LazyDeviceServices
import app.auth.EventBus

class CameraSettingsActivity : BaseActivity<ActivityCameraSettingsBinding>() {

    companion object {
        const val REQUEST_CODE = 0
        /**
         * Alias of REQUEST_CODE, so both names give 0.
         */
        const val requestCode = REQUEST_CODE

        suspend fun stopRecording(
            activity: CameraSettingsActivity, device: DeviceBundle
        ) {
            // collect suspends the caller until stopRecordingCoroutine closes the flow; when the
            // camera is not recording the flow closes at once, so this returns right away.
            callbackFlow<Boolean> { stopRecordingCoroutine(device) }.collect()
        }

        fun requestAddDevice(activity: CameraSettingsActivity){
            // With two or more bundles no event is sent at all.
            if (activity.devices.size < 2){
                EventBus.sendSerializableEvent(activity, 35, -1)
            }
        }

    }

    val deviceBundle by argumentOf<DeviceBundle>("deviceBundle")
    /**
     * Read from DeviceManager on every access; this getter keeps no copy of the list.
     */
    val devices get() = DeviceManager.getDeviceBundles()

    @JvmField var firmwareVersion: FirmwareVersion? = null

    /**
     * Groups as (live or recording, with exactly one device) or this camera recording; with two
     * devices and only another camera recording, the result is false.
     */
    fun isAnyRecordingActive(): Boolean {
        return (SourcesManager.isLiving() || SourcesManager.isRecording()) && devices.size == 1 ||
            SourcesManager.isCameraRecording(deviceBundle)
    }

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * The dialog is built only on the first read of autoTurnoffTime; the other two dialogs follow
     * the same pattern with factory codes 2 and 3.
     */
    @JvmField val autoTurnoffDialog = lazy(
        CameraSettingsItemFactory(
            this,
            0
        )
    )
    private val autoTurnoffTime by autoTurnoffDialog
    @JvmField val powerButtonDialog = lazy(
        CameraSettingsItemFactory(
            this,
            2
        )
    )
    private val powerButtonAction by powerButtonDialog
    @JvmField val passwordDialog = lazy(
        CameraSettingsItemFactory(
            this,
            3
        )
    )
    private val devicePassword by passwordDialog

    /** Stops this camera's SD recording, if any, before it is reset, restarted or removed. */
    suspend fun stopRecording(device: DeviceBundle) = stopRecording(this, device)

    fun requestAddDevice() = requestAddDevice(this)

    override fun initView() {
        // Observer code 0 handles device data here; initListener registers code 1 of the same
        // class for device events.
        DeviceManager.deviceLiveData.observer(
            this,
            CameraSettingsObserver(this, 0)
        )
        // Firmware info is fetched in the background and handled on the main thread
        LazyDeviceServices.getFirmwareService().mc2FirmwareVersion
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(FirmwareVersionCallback2(this))
            .ignoreElement()
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun initListener() {
        DeviceManager.deviceLiveEvent.observer(this, CameraSettingsObserver(this, 1))
        // Click codes 0 through 11 are each used exactly once across the toolbar and the rows
        // below.
        binding.toolbar.setNavigationOnClickListener(
            CameraSettingsClickListener(
                this, 10
            )
        )
        binding.preference6.setOnClickListener(
            CameraSettingsClickListener(
                this, 11
            )
        )
        binding.preference5.setOnClickListener(
            CameraSettingsClickListener(
                this, 0
            )
        )
        binding.preference2.setOnClickListener(
            CameraSettingsClickListener(
                this, 1
            )
        )
        // Unlike the other rows, preference7 is passed to c_2.A with item factory code 1 rather
        // than given a click listener.
        com.bumptech.glide.c_2.A(
            binding.preference7,
            CameraSettingsItemFactory(
                this, 1
            )
        )
        binding.preference3.setOnClickListener(
            CameraSettingsClickListener(
                this, 2
            )
        )
        binding.switchPreference1.setOnClickListener(
            CameraSettingsClickListener(
                this, 3
            )
        )
        binding.switchPreference2.setOnClickListener(
            CameraSettingsClickListener(
                this, 4
            )
        )
        binding.preference1.setOnClickListener(
            CameraSettingsClickListener(
                this, 5
            )
        )
        binding.preference8.setOnClickListener(
            CameraSettingsClickListener(
                this, 6
            )
        )
        binding.description.setOnClickListener(
            CameraSettingsClickListener(
                this, 7
            )
        )
        binding.footerText.setOnClickListener(
            CameraSettingsClickListener(
                this, 8
            )
        )
        binding.preference9.setOnClickListener(
            CameraSettingsClickListener(
                this, 9
            )
        )
    }

    override fun onDestroy() {
        // Reading each delegated property forces its lazy value, so any dialog not yet created is
        // built here before it is dismissed.
        super.onDestroy()
        (autoTurnoffTime as AutoTurnoffTimeSelectDialog).dismiss()
        (powerButtonAction as SelectPowerButtonActionDialog).dismiss()
        (devicePassword as SetCameraPasswordDialog).dismiss()
    }

}
