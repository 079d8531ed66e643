/*
 * Sets up the configuration screen for one platform taken from the livePlatform argument.
 * initListener wires the back button and the detail text. initView picks one of three input
 * layouts from the platform's server data, then shows the more-info and stream-key links only when
 * they are non-blank. Both methods cast platformImpl to CommonPlatform, so a platform of another
 * type throws ClassCastException.
 */
package com.calvovel.multicast.ui.features.devicepush

import app.audio.source.ClickDispatcher2 as ClickHandler
import androidx.core.view.isVisible
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityDevicePushConfigureBinding
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.dialog.CustomPopupWindow
import com.calvovel.multicast.ui.features.devicepush.platforms.CommonPlatform
import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform
import configure.ConfigureClickListener
import configure.ConfigureUrlListener
import java.util.Locale
import app.seekbar.util.SwitchSupplier
import tasks.DelayedAction

class DevicePushConfigureActivity: BaseActivity<ActivityDevicePushConfigureBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        const val mode = 0

        const val REQUEST_CODE = 108

        const val `$stable` = 0
    }

    /**
     * Holds the object argumentOf returns, while livePlatform below is read through such an object
     * as a delegate.
     */
    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")
    val livePlatform by argumentOf<LivePlatform>("livePlatform")
    var popupWindow: CustomPopupWindow<*>? = null
    /**
     * SwitchSupplier creates the loading dialog only on first access.
     */
    @JvmField val loadingDialog = lazy(SwitchSupplier(4, this))

    override fun initListener() {

        val commonPlatform = livePlatform.platformImpl as CommonPlatform
        binding.titleBar.binding.backButton.setOnClickListener(ConfigureClickListener(this, 0))
        binding.detailText.setOnClickListener(ClickHandler(this, 9, commonPlatform))
    }

    override fun initView() {

        binding.titleBar.setTitle(livePlatform.platformName)
        binding.iconImage.isVisible = false
        binding.descriptionText.isVisible = false
        val commonPlatformInfo = (livePlatform.platformImpl as CommonPlatform).platformInfo
        val streamKeyLink = commonPlatformInfo.streamKeyLink
        // do-while(false) with a labeled break acts as an if/else-if chain: the first matching
        // branch sets the views and jumps past the rest.
        success@do {
            // && binds tighter than ||, so this holds when there are no servers, or when customUrl
            // is set and equals 1 as an integer.
            if(commonPlatformInfo.servers.isEmpty()
                || commonPlatformInfo.customUrl != null && commonPlatformInfo.customUrl!!.toInt() == 1
            ){
                // Manual-entry layout; the group section is shown only for the platform named
                // Custom, and otherwise keeps its layout visibility.
                binding.summaryText.text = "RTMP URL"
                binding.valueText.isVisible = false
                binding.passwordInput.isVisible = true
                binding.nameInput.isVisible = false
                if(commonPlatformInfo.name == "Custom") {
                    binding.groupSection.isVisible = true
                }
                break@success
            }

            // The first server has no URL: for a platform named Demo the summary reads Demo-RTMP
            // URL, and only the name input is offered.
            if(commonPlatformInfo.servers[0].url.isEmpty()){
                binding.summaryText.text = String.format(Locale.getDefault(), "%s-RTMP URL", commonPlatformInfo.name)
                binding.valueText.isVisible = false
                binding.passwordInput.isVisible = false
                binding.infoText.isVisible = false
                binding.hintText.isVisible = false
                binding.addressInput.isVisible = false
                binding.nameInput.isVisible = true
                break@success
            }

            // Preset-server layout; DelayedAction 12 is posted to run later from the value text's
            // queue.
            binding.summaryText.text = String.format(Locale.getDefault(), "%s-RTMP URL", commonPlatformInfo.name)
            binding.valueText.isVisible = true
            binding.footerText.isVisible = false
            binding.passwordInput.isVisible = false
            binding.nameInput.isVisible = false
            binding.valueText.post(DelayedAction(12, this))
            binding.valueText.setOnClickListener(ConfigureClickListener(this, 1))
        } while (false)
        // Views the branches above leave alone keep their layout visibility, but these two links
        // are set in every case and hidden when null or blank.
        val moreInfoLink = commonPlatformInfo.moreInfoLink
        if(!moreInfoLink.isNullOrBlank()){
            binding.subtitleText.isVisible = true
            binding.subtitleText.setOnClickListener(ConfigureUrlListener(this, moreInfoLink, 0))
        }else{
            binding.subtitleText.isVisible = false
        }
        if(!streamKeyLink.isNullOrBlank()){
            binding.statusText.isVisible = true
            binding.statusText.setOnClickListener(ConfigureUrlListener(this, streamKeyLink, 1))
        }else{
            binding.statusText.isVisible = false
        }

    }

}
