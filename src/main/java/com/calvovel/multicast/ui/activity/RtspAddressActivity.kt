package com.calvovel.multicast.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityRtspAddressBinding
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import common.LazyValueFactory
import app.ui.binding.DeviceStateObserver

class RtspAddressActivity : BaseActivity<ActivityRtspAddressBinding>() {
    val deviceBundle by argumentOf<DeviceBundle>("deviceBundle")
    val mainHandler = Handler(Looper.getMainLooper())
    val lazyDialog = lazy(LazyValueFactory(17, this))
    override fun initListener() {
        binding.enableSwitch.setOnClickListener {
            updateInputMode(binding.enableSwitch.isChecked)
        }
        binding.button.setOnClickListener(RtspAddressClickListener(this, 2))
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        DeviceManager.deviceLiveData.observer(this, DeviceStateObserver(6, this))
    }

    /**
     * Also called from code, so the switch state is set here to keep it in step.
     */
    fun updateInputMode(isAuto: Boolean) {
        binding.enableSwitch.isChecked = isAuto
        binding.addressLabel.apply {
            // In auto mode the address is shown as plain text; otherwise it is masked.
            inputType = if (isAuto) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        // Auto mode shows path, address, username and button and hides host and port; manual mode
        // does the opposite.
        if (isAuto) {
            binding.hostText.visibility = View.GONE
            binding.portText.visibility = View.GONE
            binding.pathText.visibility = View.VISIBLE
            binding.addressLabel.visibility = View.VISIBLE
            binding.usernameText.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
        } else {
            binding.hostText.visibility = View.VISIBLE
            binding.portText.visibility = View.VISIBLE
            binding.pathText.visibility = View.GONE
            binding.addressLabel.visibility = View.GONE
            binding.usernameText.visibility = View.GONE
            binding.button.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
