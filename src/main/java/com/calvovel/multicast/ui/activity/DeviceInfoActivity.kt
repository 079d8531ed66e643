/*
 * Shows device information for one camera bundle: it fetches the firmware version off the main
 * thread, hands a success to FirmwareVersionCallback on the UI thread, and watches the shared
 * device data with observer code 3. Both firmware fields start null and stay null until something
 * assigns them.
 */
package com.calvovel.multicast.ui.activity

import app.seekbar.util.SwitchSupplier
import com.calvovel.common.model.firmware.FirmwareVersion
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityDeviceInfoBinding
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.lazy.LazyDeviceServices
import app.ui.binding.DeviceStateObserver

class DeviceInfoActivity : BaseActivity<ActivityDeviceInfoBinding>() {
    @JvmField var cameraFirmware: CameraDevice.FirmwareVersion? = null
    @JvmField var firmwareVersion: FirmwareVersion? = null
    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")
    override fun initData() {
        // Firmware info is fetched in the background and handled on the main thread
        LazyDeviceServices.getFirmwareService().mc2FirmwareVersion
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(FirmwareVersionCallback(this))
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        DeviceManager.deviceLiveData.observer(
            this,
            DeviceStateObserver(
                3,
                this
            )
        )
    }

    override fun initListener() {
        com.bumptech.glide.c_2.A(binding.infoDeviceFirmwareVersion, SwitchSupplier(12, this))
    }

    companion object {
        const val requestCode = 0
    }
}
