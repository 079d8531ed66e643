/*
 * Shows light-mode settings for a device. Colour temperature and brightness each have an on/off
 * preference and a seek bar, wired to shared listener classes that tell them apart by index 0 or
 * 1. initView observes DeviceManager's device data to render the screen.
 */
package com.calvovel.multicast.ui.activity

import android.os.Handler
import android.os.Looper
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityLightModeSettingsBinding
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import app.ui.binding.DeviceStateObserver

class LightModeSettingsActivity : BaseActivity<ActivityLightModeSettingsBinding>() {
	@JvmField val deviceBundleArg = argumentOf<DeviceBundle>("deviceBundle")
	
	//主线程 handler
	@JvmField
	val mainHandler: Handler = Handler(Looper.getMainLooper())
	
	override fun initListener() {
		//灯模式色温
		binding.temperaturePreference.setOnCheckChangedListener(
			LightModeSwitchListener(this, 0)
		)
		//灯模式亮度
		binding.brightnessPreference.setOnCheckChangedListener(
			LightModeSwitchListener(this, 1)
		)
		binding.temperatureSeekbar.setOnSeekBarChangeListener(SeekBarListener(0, this))
		binding.brightnessSeekbar.setOnSeekBarChangeListener(SeekBarListener(1, this))
	}
	
	override fun initView() {
		//观察设备数据，准备渲染UI
		DeviceManager.deviceLiveData.observer(this, DeviceStateObserver(5, this))
	}

	companion object {
		const val defaultValue = 0
	}
	
}
