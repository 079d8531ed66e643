/*
 * Shows the audio settings screen for one camera, titled with its camera id, and closes itself
 * when that camera is no longer in the device list. Two observers watch the shared device live
 * data, and tapping the add-track label opens AudioTrackSelectActivity with this device's bundle
 * and requestCode.
 */
package com.calvovel.multicast.ui.activity

import app.ui.binding.DeviceStateObserver
import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityAudioSettingsBinding
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager

class AudioSettingsActivity : BaseActivity<ActivityAudioSettingsBinding>() {
    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")
    override fun initView() {
        binding.toolbar.title = deviceBundle.value.cameraDevice.cameraId
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.textView.text = "+ ${resources.getString(R.string.add_audio_track_b6)}"
        DeviceManager.deviceLiveData.observer(this) {
            // A null match means the bundle this screen was opened with is not in the latest
            // device list, so the screen closes.
            val targetDevice = it.filterTargetDevice(deviceBundle.value)
            if (targetDevice == null) {
                finish()
            }
        }
        DeviceManager.deviceLiveData.observer(this, DeviceStateObserver(2, this))

    }

    override fun initListener() {
        com.bumptech.glide.c_2.A(binding.textView) {
            AudioTrackSelectActivity.switchTo(this@AudioSettingsActivity, requestCode, deviceBundle.value)
        }
    }
    companion object {
        const val requestCode = 0

    }
}
