/*
 * Shows one camera's live preview and lets the user change its image settings: power-line
 * frequency, two switches, metering, flip mode, a preset filter or custom per-parameter sliders.
 * initView fills the fixed select groups and attaches the renderer, and initListener reads the
 * camera's image state from DeviceManager once and then rebinds whenever
 * DeviceManager.deviceLiveData brings a different one. bindImageState writes a state into the
 * widgets while placeholder or null listeners are attached, installs the real listeners
 * afterwards, and for the Custom filter hands off to applyAdjustmentState, which sets up the
 * single seek bar for the parameter in adjustmentType. observeDeviceBundles copies this camera's
 * state to every other camera behind a loading dialog.
 */
package com.calvovel.multicast.ui.activity

import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.audio.source.SourceActionHandler as ImageAdjustmentsGroupCallback
import app.audio.source.SettingsCheckListener

import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState
import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType
import com.calvovel.multicast.connectivity.tcp.model.enums.Metering
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency
import com.calvovel.multicast.connectivity.tcp.model.enums.WhiteBalanceMode
import com.calvovel.multicast.databinding.ActivityImageAdjustmentsBinding
import app.seekbar.util.SwitchSupplier
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.custom.CustomSingleSelectPreferenceGroup
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceBundleLiveData
import com.calvovel.multicast.ui.jni.DeviceManager

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** The selection listener of a select group, set the way the screen's code sets it. */
private fun CustomSingleSelectPreferenceGroup.setOnItemSelectedListener(listener: Function3<Any?, Any?, Any?, Any?>?) {
    onItemSelectedListener = listener
}

class ImageAdjustmentsActivity : BaseActivity<ActivityImageAdjustmentsBinding>() {

    /**
     * @description 伴生对象
     */
    companion object {
        const val DEFAULT_VALUE = 0
        const val INSTANCE = 0
        const val requestCode = 0
        const val `$stable` = 0
    }

    /** The loading dialog ([viewModel]) shows while settings go out to the cameras. */
    fun showLoadingDialog() = viewModel.value.show()

    /**
     * Pairs with showLoadingDialog; both go through the lazy, so the first call of either one
     * creates the dialog.
     */
    fun hideLoadingDialog() = viewModel.value.dismiss()

    /**
     * Delegated to argumentOf with the key deviceBundle. Every lookup below matches cameras by
     * this bundle's cameraId and reads fresh state from DeviceManager instead of this bundle's own
     * deviceState.
     */
    val deviceBundle: DeviceBundle by argumentOf("deviceBundle")

    /**
     * Created on the first access to value, from SwitchSupplier(15, this); the cast to
     * Lazy<CustomLoadingDialog> is unchecked, so the element type is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val viewModel = lazy(SwitchSupplier(15, this)) as Lazy<CustomLoadingDialog>

    @JvmField var filterType = FilterType.None
    /**
     * Chooses which parameter applyAdjustmentState puts on the seek bar. It starts at Brightness,
     * so the first custom view shows brightness.
     */
    @JvmField var adjustmentType = AdjustmentType.Brightness
    /**
     * Becomes true with the first non-null image state. After that the one-shot flow in
     * initListener passes nothing further, and the live-data observer starts binding.
     */
    @JvmField var hasLoaded = false

    /**
     * Builds only the parts that do not depend on camera state; bindImageState applies the
     * selections later.
     */
    override fun initView() {
        with(binding) {
            titleBar.setOnItemClickListener(ImageAdjustmentsToolbarListener(this@ImageAdjustmentsActivity))
            rendererView.setCurrentPlayer(deviceBundle.mediaPlayer)

            // Icons and labels are index-aligned, and bindImageState selects positions 0, 1 and 2
            // of filterGroup from metering (Average, Center, Spot).
            val icons = intArrayOf(R.drawable.filter_sun, R.drawable.filter_black_white, R.drawable.filter_cloudy_day)
            val labels = arrayOf(getString(R.string.image_sunny), getString(R.string.image_black_white), getString(R.string.image_cloudy))
            filterGroup.setItems(icons, labels, false, intArrayOf())

            // Position 0 is the preset-filter panel and position 1 the custom-parameter panel;
            // bindImageState selects 1 only when filterType is Custom.
            adjustmentGroup.setItems(
                intArrayOf(R.drawable.adjustment_color, R.drawable.adjustment_parameter),
                arrayOf(getString(R.string.image_color), getString(R.string.image_param)),
                false,
                intArrayOf()
            )
        }
    }

    override fun initListener() {
        // A one-element flow collected in lifecycleScope. It snapshots this camera's current state
        // and drops it if null or if a state has already been loaded. Otherwise it marks hasLoaded
        // and binds the state.
        flow {
            emit(DeviceManager.getDeviceBundles().firstOrNull {
                it.cameraDevice.cameraId == deviceBundle.cameraDevice.cameraId
            }?.cameraDevice?.deviceState?.imageState)
        }.filter { imageState ->
            !hasLoaded && imageState != null
        }.onEach {
            // Set before bindImageState runs, so from here on the live-data observer below may
            // bind states too.
            hasLoaded = true
        }.debounce(0.5.seconds).onEach {
            // The !! holds because the filter above passes only non-null states.
            bindImageState(it!!)
        }.launchIn(lifecycleScope)
        // Once bound, each new image state of this camera (what it took, as DeviceWrapper mirrors
        // it) is bound again, so the panels follow the camera's filter.
        var bound: CameraDevice.ImageState? = null
        // The observed value is cast to DeviceBundleState; any other state type would throw
        // ClassCastException here.
        DeviceManager.deviceLiveData.observer(this) { state ->
            val imageState = (state as DeviceBundleLiveData.DeviceBundleState).deviceBundles.firstOrNull {
                it.cameraDevice.cameraId == deviceBundle.cameraDevice.cameraId
            }?.cameraDevice?.deviceState?.imageState
            // Equal states are skipped so the widgets are not reset needlessly. Because bound
            // starts as null, the first live state after loading is bound even if the one-shot
            // flow already bound an equal one.
            if (hasLoaded && imageState != null && imageState != bound) {
                bound = imageState
                bindImageState(imageState)
            }
        }
    }

    /**
     * @description 将当前设备的图像参数同步到其它设备
     */
    fun observeDeviceBundles() {
        // Nothing is synced if this camera is no longer in DeviceManager.deviceBundles or has no
        // image state.
        val imageState = (DeviceManager.getDeviceBundles().firstOrNull {
            it.cameraDevice.cameraId == deviceBundle.cameraDevice.cameraId
        }?.cameraDevice?.deviceState?.imageState) ?: return
        // Every camera except this one. With no other cameras the flow is empty, but onStart and
        // onCompletion still show and hide the dialog.
        val otherBundles = DeviceManager.getDeviceBundles().filter {
            it.cameraDevice.cameraId != deviceBundle.cameraDevice.cameraId
        }
        // applyImageState runs on Dispatchers.IO through flowOn, while the dialog calls below run
        // in lifecycleScope on the main thread. An exception from one device does not stop the
        // remaining devices; it is reported once the loading dialog is hidden.
        var failed = false
        // Each device maps to true only when applyImageState returns true. A thrown exception maps
        // to false and sets failed, and the filter drops false results. Collection keeps nothing,
        // so only these side effects matter.
        otherBundles.asFlow()
            .map { bundle ->
                runCatching { bundle.cameraDevice.applyImageState(imageState) }
                    .onFailure { failed = true }
                    .getOrDefault(false)
            }
            .filter { applied -> applied }
            .flowOn(Dispatchers.IO)
            .onStart { showLoadingDialog() }
            .catch { hideLoadingDialog() }
            .onCompletion {
                hideLoadingDialog()
                // Read once after the flow ends, so one Toast covers any number of failing
                // devices. A device that returns false without throwing does not set failed.
                if (failed) {
                    Toast.makeText(this@ImageAdjustmentsActivity, R.string.camera_setting_failed, Toast.LENGTH_SHORT).show()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * @description 绑定图像参数状态
     */
    fun bindImageState(imageState: CameraDevice.ImageState) = with(binding) {
        // Replaces any listener a previous bind left, so setting isChecked does not reach
        // ImageAdjustmentsCheckListener, which is installed again at the end of this method.
        autoSwitch.setOnCheckedChangeListener(SettingsCheckListener(1))
        autoSwitch.isChecked = imageState.hdr == EnableState.Enabled
        // For example, Q60Hz shows "60Hz" and None leaves the header text empty.
        headerText.text = when (imageState.powerLineFrequency) {
            PowerLineFrequency.Q50Hz -> "50Hz"
            PowerLineFrequency.Q60Hz -> "60Hz"
            PowerLineFrequency.Auto -> "Auto"
            PowerLineFrequency.None -> ""
        }
        enableSwitch.setOnCheckedChangeListener(SettingsCheckListener(1))
        enableSwitch.isChecked = imageState.autoFlip == EnableState.Enabled

        // Cleared first, so any callback that setSelectedItem raises finds no listener.
        filterGroup.setOnItemSelectedListener(null)
        // For example, Metering.Spot selects position 2, the third icon set in initView.
        filterGroup.setSelectedItem(when (imageState.metering) {
            Metering.Average -> 0
            Metering.Center -> 1
            Metering.Spot -> 2
        })

        // Rebuilt on every bind as a multi-select group with blank labels. Position 0 is selected
        // for a horizontal flip and 1 for a vertical flip: Enabled/Disabled gives [0], both
        // Enabled give [0, 1], and any other pair selects nothing.
        modeGroup.setItems(intArrayOf(R.drawable.filters_normal, R.drawable.filters_mirror), arrayOf("", ""), true, when(Pair(imageState.horizontalFlip, imageState.verticalFlip)) {
            Pair(EnableState.Enabled, EnableState.Enabled) -> intArrayOf(0, 1)
            Pair(EnableState.Enabled, EnableState.Disabled) -> intArrayOf(0)
            Pair(EnableState.Disabled, EnableState.Enabled) -> intArrayOf(1)
            else -> intArrayOf()
        })

        // Preset branch: it selects the filter tab, shows the preset list and hides the slider,
        // its option row and the white-balance toggle. It resets all five preset labels, then
        // marks the one for filterType.
        if (imageState.filterType != FilterType.Custom) {
            adjustmentGroup.setOnItemSelectedListener(null)
            adjustmentGroup.setSelectedItem(0)
            scrollView.visibility = View.VISIBLE
            seekbarPreference.visibility = View.GONE
            optionLayout9.visibility = View.GONE
            toggleSwitch.visibility = View.GONE
            labelText8.setBackgroundResource(R.drawable.adjustment_shape_unselected)
            labelText2.setBackgroundResource(R.drawable.adjustment_shape_unselected)
            labelText11.setBackgroundResource(R.drawable.adjustment_shape_unselected)
            labelText5.setBackgroundResource(R.drawable.adjustment_shape_unselected)
            labelText3.setBackgroundResource(R.drawable.adjustment_shape_unselected)
            // Filter types without a label here leave all five unselected.
            when (imageState.filterType) {
                FilterType.None -> labelText8.setBackgroundResource(R.drawable.adjustment_shape_selected)
                FilterType.SunnyDay -> labelText11.setBackgroundResource(R.drawable.adjustment_shape_selected)
                FilterType.Colorful -> labelText5.setBackgroundResource(R.drawable.adjustment_shape_selected)
                FilterType.CloudyDay -> labelText3.setBackgroundResource(R.drawable.adjustment_shape_selected)
                FilterType.BlackWhite -> labelText2.setBackgroundResource(R.drawable.adjustment_shape_selected)
                else -> {}
            }
        }
        else {
            adjustmentGroup.setOnItemSelectedListener(null)
            adjustmentGroup.setSelectedItem(1)
            scrollView.visibility = View.GONE
            seekbarPreference.visibility = View.VISIBLE
            optionLayout9.visibility = View.VISIBLE
            applyAdjustmentState(imageState)
        }

        // None of these listeners is attached while the writes above happen, so none of them sees
        // those writes.
        val activity = this@ImageAdjustmentsActivity
        autoSwitch.setOnCheckedChangeListener(ImageAdjustmentsCheckListener(activity, 1))
        // Listeners built with imageState keep this snapshot until the next bind replaces them.
        headerText.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 1))
        enableSwitch.setOnCheckedChangeListener(ImageAdjustmentsCheckListener(activity, 0))
        filterGroup.setOnItemSelectedListener(ImageAdjustmentsSettingsCallback(activity, 0))
        modeGroup.setOnItemSelectedListener(ImageAdjustmentsSettingsCallback(activity, 1))
        adjustmentGroup.setOnItemSelectedListener(ImageAdjustmentsGroupCallback(activity, 1, imageState))
        optionLayout8.setOnClickListener(FilterClickListener(activity, 0))
        optionLayout2.setOnClickListener(FilterClickListener(activity, 1))
        optionLayout12.setOnClickListener(FilterClickListener(activity, 2))
        optionLayout5.setOnClickListener(FilterClickListener(activity, 3))
        optionLayout3.setOnClickListener(FilterClickListener(activity, 4))
        // The parameter rows pass 2 to 7 and optionLayout13 passes 0, while headerText above
        // passes 1.
        optionLayout7.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 2))
        optionLayout6.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 3))
        optionLayout4.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 4))
        optionLayout10.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 5))
        optionLayout11.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 6))
        optionLayout1.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 7))
        optionLayout13.setOnClickListener(ImageAdjustmentsClickListener(activity, imageState, 0))
    }

    /**
     * @description 应用图像参数状态
     */
    fun applyAdjustmentState(imageState: CameraDevice.ImageState) = with(binding) {
        // Every parameter icon and label is reset to its plain look first; the when below then
        // highlights only the one for adjustmentType.
        iconImage4.setBackgroundResource(R.drawable.img_autolevel)
        textView2.setTextColor(getColor(R.color.unselectedTextColor))
        iconImage3.setBackgroundResource(R.drawable.img_light)
        labelText6.setTextColor(getColor(R.color.unselectedTextColor))
        iconImage2.setBackgroundResource(R.drawable.img_contrast)
        labelText4.setTextColor(getColor(R.color.unselectedTextColor))
        iconImage5.setBackgroundResource(R.drawable.img_saturation)
        labelText9.setTextColor(getColor(R.color.unselectedTextColor))
        iconImage6.setBackgroundResource(R.drawable.img_sharpness)
        labelText10.setTextColor(getColor(R.color.unselectedTextColor))
        iconImage1.setBackgroundResource(R.drawable.img_bklight)
        labelText1.setTextColor(getColor(R.color.unselectedTextColor))
        iconImage7.setBackgroundResource(R.drawable.img_whitebalance)
        labelText12.setTextColor(getColor(R.color.unselectedTextColor))

        val activity = this@ImageAdjustmentsActivity
        // Attached in every branch before the bounds and value change, so the parameter listener
        // set at the end of that branch is not attached while the bar is reconfigured.
        val seekListener = SeekBarChangeAdapter()
        when (adjustmentType) {
            AdjustmentType.Brightness -> {
                iconImage4.setBackgroundResource(R.drawable.img_autolevel_highlight)
                textView2.setTextColor(getColor(R.color.textColorHighlight))
                seekbarPreference.setSeekBarListener(seekListener)
                seekbarPreference.setTitle(getString(R.string.image_brightness))
                // The level is the span of the range; for example, min -10 and max 10 give 20. The
                // bounds are set before the value.
                seekbarPreference.setLevel(imageState.brightness.maxValue - imageState.brightness.minValue)
                seekbarPreference.setMinValue(imageState.brightness.minValue)
                seekbarPreference.setMaxValue(imageState.brightness.maxValue)
                seekbarPreference.setValue(imageState.brightness.value)
                seekbarPreference.setSeekBarListener(ImageParamSeekListener(activity))
            }
            AdjustmentType.Contrast -> {
                iconImage3.setBackgroundResource(R.drawable.img_light_highlight)
                labelText6.setTextColor(getColor(R.color.textColorHighlight))
                seekbarPreference.setSeekBarListener(seekListener)
                seekbarPreference.setTitle(getString(R.string.image_contrast))
                seekbarPreference.setLevel(imageState.contrast.maxValue - imageState.contrast.minValue)
                seekbarPreference.setMinValue(imageState.contrast.minValue)
                seekbarPreference.setMaxValue(imageState.contrast.maxValue)
                seekbarPreference.setValue(imageState.contrast.value)
                seekbarPreference.setSeekBarListener(ImageParamSeekListenerTwo(activity))
            }
            AdjustmentType.Hue -> {
                iconImage2.setBackgroundResource(R.drawable.img_contrast_highlight)
                labelText4.setTextColor(getColor(R.color.textColorHighlight))
                seekbarPreference.setSeekBarListener(seekListener)
                seekbarPreference.setTitle(getString(R.string.image_hue))
                seekbarPreference.setLevel(imageState.hue.maxValue - imageState.hue.minValue)
                seekbarPreference.setMinValue(imageState.hue.minValue)
                seekbarPreference.setMaxValue(imageState.hue.maxValue)
                seekbarPreference.setValue(imageState.hue.value)
                seekbarPreference.setSeekBarListener(ContrastSeekListener(activity))
            }
            AdjustmentType.Saturation -> {
                iconImage5.setBackgroundResource(R.drawable.img_saturation_highlight)
                labelText9.setTextColor(getColor(R.color.textColorHighlight))
                seekbarPreference.setSeekBarListener(seekListener)
                seekbarPreference.setTitle(getString(R.string.image_saturation))
                seekbarPreference.setLevel(imageState.saturation.maxValue - imageState.saturation.minValue)
                seekbarPreference.setMinValue(imageState.saturation.minValue)
                seekbarPreference.setMaxValue(imageState.saturation.maxValue)
                seekbarPreference.setValue(imageState.saturation.value)
                seekbarPreference.setSeekBarListener(SaturationSeekListener(activity))
            }
            AdjustmentType.Sharpness -> {
                iconImage6.setBackgroundResource(R.drawable.img_sharpness_highlight)
                labelText10.setTextColor(getColor(R.color.textColorHighlight))
                seekbarPreference.setSeekBarListener(seekListener)
                seekbarPreference.setTitle(getString(R.string.image_sharpness))
                seekbarPreference.setLevel(imageState.sharpness.maxValue - imageState.sharpness.minValue)
                seekbarPreference.setMinValue(imageState.sharpness.minValue)
                seekbarPreference.setMaxValue(imageState.sharpness.maxValue)
                seekbarPreference.setValue(imageState.sharpness.value)
                seekbarPreference.setSeekBarListener(SharpnessSeekListener(activity))
            }
            // Uses the black_light_select drawable, not an _highlight variant like the others.
            AdjustmentType.BlackLight -> {
                iconImage1.setBackgroundResource(R.drawable.black_light_select)
                labelText1.setTextColor(getColor(R.color.textColorHighlight))
                seekbarPreference.setSeekBarListener(seekListener)
                seekbarPreference.setTitle(getString(R.string.image_black_light))
                seekbarPreference.setLevel(imageState.blackLight.maxValue - imageState.blackLight.minValue)
                seekbarPreference.setMinValue(imageState.blackLight.minValue)
                seekbarPreference.setMaxValue(imageState.blackLight.maxValue)
                seekbarPreference.setValue(imageState.blackLight.value)
                seekbarPreference.setSeekBarListener(BrightnessSeekListener(activity))
            }
            // The only parameter with the auto toggle; see its handling after this when.
            AdjustmentType.WhiteBalance -> {
                iconImage7.setBackgroundResource(R.drawable.img_whitebalance_highlight)
                labelText12.setTextColor(getColor(R.color.textColorHighlight))
                seekbarPreference.setSeekBarListener(seekListener)
                seekbarPreference.setTitle(getString(R.string.image_white_balance))
                seekbarPreference.setLevel(imageState.whiteBalance.maxValue - imageState.whiteBalance.minValue)
                seekbarPreference.setMinValue(imageState.whiteBalance.minValue)
                seekbarPreference.setMaxValue(imageState.whiteBalance.maxValue)
                seekbarPreference.setValue(imageState.whiteBalance.value)
                seekbarPreference.setSeekBarListener(HueSeekListener(activity))
            }
            else -> {}
        }

        // The toggle is visible only while white balance is the shown parameter.
        if (adjustmentType != AdjustmentType.WhiteBalance) toggleSwitch.visibility = View.GONE
        else toggleSwitch.visibility = View.VISIBLE
        // Same placeholder pattern as in bindImageState, so setting isChecked does not reach
        // ImageAdjustmentsToggleListener.
        toggleSwitch.setOnCheckedChangeListener(SettingsCheckListener(1))
        // Checked only for WhiteBalanceMode.Auto; every other mode leaves it unchecked.
        toggleSwitch.isChecked = imageState.whiteBalanceMode == WhiteBalanceMode.Auto
        toggleSwitch.setOnCheckedChangeListener(ImageAdjustmentsToggleListener(activity, 0, imageState))
        // The bar is disabled only when white balance is shown and its mode is Auto. For example,
        // Auto mode while Brightness is shown still leaves the bar enabled.
        seekbarPreference.setSeekBarEnabled(imageState.whiteBalanceMode != WhiteBalanceMode.Auto || adjustmentType != AdjustmentType.WhiteBalance)
    }
}
