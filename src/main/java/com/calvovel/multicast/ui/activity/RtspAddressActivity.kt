/*
 * Edits how a device's RTSP stream address is entered, and switches between two modes. The
 * automatic mode shows the path, address and username fields with a confirm button; the manual
 * mode shows host and port instead. Clicks on the switch and the button go through
 * RtspAddressClickListener, and device changes arrive through an observer registered with this
 * activity. A lazily built loading dialog is shared under two field names.
 */
package com.calvovel.multicast.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityRtspAddressBinding
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import app.seekbar.util.DialogActionListener
import app.seekbar.util.SwitchSupplier
import app.ui.dialog.DialogBinder
import com.calvovel.multicast.databinding.DialogInputTargetFullRistUrlBinding
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import app.ui.binding.DeviceStateObserver

class RtspAddressActivity : BaseActivity<ActivityRtspAddressBinding>() {
    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The dialog is built only on the first access to value. The cast is unchecked, so a supplier
     * that returns another type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    val lazyDialog = lazy(SwitchSupplier(17, this)) as Lazy<CustomLoadingDialog>

    /** The same loading dialog, under the name the reply task dismisses it by. */
    @JvmField val loadingDialog = lazyDialog
    override fun initListener() {
        // The switch builds a new listener on every click, while the button keeps a single
        // listener instance.
        binding.enableSwitch.setOnClickListener {
            RtspAddressClickListener(this, 1).onClick(it)
        }
        binding.button.setOnClickListener(RtspAddressClickListener(this, 2))
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        DeviceManager.deviceLiveData.observer(this, DeviceStateObserver(6, this))
    }

    fun updateInputMode(isAuto: Boolean) {
        // In automatic mode the address field shows its text unmasked. Otherwise the text is
        // masked, though the field is also hidden in that mode.
        binding.enableSwitch.isChecked = isAuto
        binding.addressLabel.apply {
            inputType = if (isAuto) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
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

    /**
     * Asks for the RIST address the camera should push its open stream to, offering the one built
     * from the camera's own address; the confirmed one is checked and sent.
     */
    fun handleRistUrlDisplay() {
        // The builder takes the binding as a Class, so the captured type is cast. This holds only
        // because the token's argument is a plain, non-generic binding class.
        CustomDialog.BindingBuilder(this, RistUrlDisplayTypeToken().type as Class<DialogInputTargetFullRistUrlBinding>).apply {
            @Suppress("UNCHECKED_CAST")
            onBind = DialogBinder(DialogActionListener(12, this@RtspAddressActivity), 0)
                as (CustomDialog<DialogInputTargetFullRistUrlBinding>, DialogInputTargetFullRistUrlBinding) -> Unit
        }.build().show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val MARKER = 0
        const val `$stable` = 0
    }
}
