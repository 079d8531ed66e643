package com.calvovel.multicast.ui.popup

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.WindowManager
import com.calvovel.multicast.databinding.PopupCameraMenuBinding
import com.calvovel.multicast.ui.activity.CameraSettingsActivity
import com.calvovel.multicast.ui.jni.DeviceBundle
import menu.MenuDelegate
import util.DimensionUtils

class CameraMenuPopupWindow(
    val hostContext: Context
) : CommonPopupWindow<PopupCameraMenuBinding>(hostContext) {

    @JvmField var popupDelegate: MenuDelegate? = null
    @JvmField var deviceBundle: DeviceBundle? = null
    var isMenuShowing: Boolean = false

    init {
        binding.checkedTextView.setOnClickListener(app.devicepush.DirectPushMenuClickListener(this))
    }

    init {
        // The detail entry (shown for cameras only) opens the camera's settings screen; the device
        // travels under the "deviceBundle" extra, as the image screen takes it.
        binding.textView3.setOnClickListener {
            dismiss()
            hostContext.startActivity(
                Intent(hostContext, CameraSettingsActivity::class.java).putExtra("deviceBundle", deviceBundle)
            )
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0

        /** Converts [dp] to pixels using the real display metrics. */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            // Real metrics cover the full display including system bars, so they can exceed the
            // app window size.
            manager.defaultDisplay.getRealMetrics(metrics)
            // Example: 8 dp at density 2.0 gives 16 px; negative dp values give negative pixels.
            return DimensionUtils.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics))
        }

        /** Returns the real size of the display in pixels. */
        @JvmStatic
        fun getScreenSize(context: Context): Size {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getRealMetrics(metrics)
            return Size(metrics.widthPixels, metrics.heightPixels)
        }
    }
}
