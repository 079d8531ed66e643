/*
 * Shows the installed camera and microphone firmware and decides for each whether the online
 * release is newer. Those flags go to the click listeners of the two rows. The camera version is
 * shown as four parts joined with dots, and the microphone version is shown as stored.
 */
package com.calvovel.multicast.ui.features.deviceupdate

import androidx.core.view.isVisible
import com.calvovel.common.model.firmware.FirmwareVersion
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityDeviceUpdateBinding
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.ResponseMapper
import app.qualano.CameraUpdateClickListener
import app.qualano.MicrophoneUpdateClickListener
import helper.CollectionsUtil as VersionUtil

class DeviceUpdateActivity : BaseActivity<ActivityDeviceUpdateBinding>() {

    companion object {
        const val defaultValue = 0
    }

    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")

    val firmwareVersion by argumentOf<CameraDevice.FirmwareVersion>("firmwareVersion")

    val onlineVersion by argumentOf<FirmwareVersion>("onlineVersion")

    override fun initView() {
        val responseMapper = ResponseMapper(20)
        val deviceVersion = with(firmwareVersion) {
            "${responseMapper(btVer)}.${responseMapper(kernelVer)}.${responseMapper(appVer)}.${responseMapper(mcuVer)}"
        }
        // Each part is compared on its own, so an online kernel of 3 against an installed 4 still
        // counts as updatable when the online mcu is 2 and the installed one is 1.
        val isAppUpdatable = onlineVersion.appVer > firmwareVersion.appVer
        val isUpdatable = with(firmwareVersion) {
            isAppUpdatable
                    || (onlineVersion.kernelVer > kernelVer)
                    || (onlineVersion.mcuVer > mcuVer)
                    || (onlineVersion.btVer > btVer)
        }
        binding.versionText.text = deviceVersion
        binding.deviceImage.isVisible = isUpdatable
        binding.bodyLabel.setOnClickListener(
            CameraUpdateClickListener(isUpdatable, this)
        )
        // hasMicVersion is false for an empty or whitespace-only version, and it is handed to the
        // microphone listener beside the update flag.
        val hasMicVersion = firmwareVersion.micVersion.isNotBlank()
        // An empty installed mic version never counts as updatable
        val isMicUpdatable = firmwareVersion.micVersion.let {
            // A positive result from compareVersions, with the online version passed first, is
            // what marks the microphone updatable.
            if (it.isNotEmpty() && VersionUtil.compareVersions(onlineVersion.micVersion, it) > 0) {
                true
            } else {
                false
            }
        }
        binding.actionText.text = firmwareVersion.micVersion
        binding.actionArrow.isVisible = isMicUpdatable
        binding.descriptionText.setOnClickListener(
            MicrophoneUpdateClickListener(
                isMicUpdatable,
                this,
                hasMicVersion
            )
        )
    }
}
