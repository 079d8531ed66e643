/*
 * Process-wide setup run once when the app starts. Loading the companion's native library happens
 * when the class is first initialized, before onCreate. onCreate then initializes PreferenceStore,
 * which must precede every preference read. It applies the saved input resolution to JniHolder,
 * configures AutoSize to use the real display size, caps music volume and starts an NTP time sync.
 * Activity lifecycle callbacks are registered last.
 */
package com.calvovel.multicast.base

import adapter.ChoiceListAdapter
import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.bumptech.glide.PreferenceStore
import com.calvovel.multicast.ui.activity.settings.InputQualityActivity
import config.ItemConfig
import app.jni.JniHolder
import lifecycle.LifecycleCallbacks
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import provider.ContextProvider
import app.lazy.LazyServices
import app.time.NtpClock

class BaseApplication : Application() {

    companion object {
        lateinit var instance: BaseApplication

        init {
            System.loadLibrary("common")
        }

        @JvmStatic
        fun getDisplayMetrics(): DisplayMetrics {
            val wm = ContextProvider.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(displayMetrics)
            return displayMetrics
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this@BaseApplication
        PreferenceStore.init(ContextProvider.get())
        if (!PreferenceStore.inited) {
            throw IllegalStateException("get err: has not inited")
        }

        // Out-of-range indices fall back to 720p
        val selectedInputQuality = listOf(
            InputQualityActivity.Resolution(1920, 1080, 4),
            InputQualityActivity.Resolution(1280, 720, 3),
            InputQualityActivity.Resolution(864, 486, 2),
            InputQualityActivity.Resolution(640, 360, 1)
        ).getOrNull(
            PreferenceStore.preferences().getInt("pref_key_input_quality_index", 1)
        ) ?: InputQualityActivity.Resolution(1280, 720, 3)

        JniHolder.getInstance().setCurResolution(
            selectedInputQuality.width,
            selectedInputQuality.height
        )

        // The value is read and discarded, so only evaluating the property matters here.
        LazyServices.services
        ChoiceListAdapter.itemConfig = ItemConfig(11)
        AutoSize.initCompatMultiProcess(this)
        with(AutoSizeConfig.getInstance()) {
            setCustomFragment(true)
            setUseDeviceSize(false)
            setLog(true)
            val (width, height) = getDisplayMetrics().run {
                widthPixels to heightPixels
            }
            setBaseOnWidth(width / height < 0 || false)
            setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    // Re-reading the metrics before each adaptation lets a rotation or display
                    // change reach AutoSize.
                    val metrics = getDisplayMetrics()
                    AutoSizeConfig.getInstance().setScreenWidth(metrics.widthPixels)
                    AutoSizeConfig.getInstance().setScreenHeight(metrics.heightPixels)
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {}
            })
        }

        // Cap the music stream at 37.5% of its maximum volume
        val mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = mAudioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC
        ) * 375 / 1000
        if (currentVolume > maxVolume) {
            mAudioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC, maxVolume,
                AudioManager.FLAG_SHOW_UI
            )
        }

        NtpClock.syncTime()

        registerActivityLifecycleCallbacks(LifecycleCallbacks.callbacks)
    }
}
