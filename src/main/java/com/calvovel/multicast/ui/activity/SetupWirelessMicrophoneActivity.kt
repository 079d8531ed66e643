/*
 * Screen for setting up a wireless microphone on the device passed in as an argument. It wires the
 * back button, hands the title view and a MicrophoneSetupSupplier to a helper, and keeps a lazily
 * built loading dialog.
 */
package com.calvovel.multicast.ui.activity

import com.bumptech.glide.c_2
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivitySetupWirelessMicrophoneBinding
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.jni.DeviceBundle

class SetupWirelessMicrophoneActivity :
    BaseActivity<ActivitySetupWirelessMicrophoneBinding>() {
    val deviceBundle by argumentOf<DeviceBundle>("deviceBundle")
    val loadingDialog = lazy(MicrophoneSetupSupplier(this, 0))

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        c_2.A(binding.titleText, MicrophoneSetupSupplier(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        (loadingDialog.value as CustomLoadingDialog).dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
