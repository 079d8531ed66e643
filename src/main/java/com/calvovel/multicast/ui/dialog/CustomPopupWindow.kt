/*
 * PopupWindow holding an inflated ViewBinding, configured through a builder. BindingBuilder
 * inflates the binding via its static inflate(LayoutInflater). Its applyTo copies size, content,
 * transitions, touch and focus flags onto an existing popup and fixes the animation style,
 * background and elevation. It then installs the dismiss listener and runs applier last. There is
 * no build method here, so the caller constructs the popup and calls applyTo before reading
 * binding; dpToPx converts dp using the display's real metrics.
 */
package com.calvovel.multicast.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import app.main.DefaultValueProvider
import kotlin.math.roundToInt
import app.ui.dialog.DismissListener

open class CustomPopupWindow<T : ViewBinding>(context: Context) :
    PopupWindow(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var  binding: T

    class BindingBuilder<T : ViewBinding>(context: Context, bindingClass: Class<T>)  {

        @JvmField
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        @JvmField
        var height = ViewGroup.LayoutParams.WRAP_CONTENT

        val root: View?
        @JvmField
        val binding: T
        /** Binds the popup's views (Java callers set it as onBind, Kotlin ones as applier). */
        @JvmField
        var onBind: (CustomPopupWindow<T>, T) -> Any? = { _, _ -> }
        /**
         * Shares storage with onBind through property delegation.
         */
        var applier: (CustomPopupWindow<T>, T) -> Any? by this::onBind
        @JvmField
        var outsideTouchable = true
        @JvmField
        var exitTransition: Slide? = null
        @JvmField
        var enterTransition: Slide? = null
        /** Whether the popup takes input focus (PopupWindow's own default: not focusable). */
        @JvmField
        var focusable = false
        val dismissCallback = DefaultValueProvider(7)

        init {
            // Inflate through the binding's generated static inflate(LayoutInflater)
            val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            val invoke = inflateMethod.invoke(inflateMethod, LayoutInflater.from(context))
            binding = invoke as T
            root = binding.root
        }

        fun <D: CustomPopupWindow<T>> applyTo(popupWindow: D){
            popupWindow.width = width
            popupWindow.height = height
            popupWindow.binding = binding
            popupWindow.contentView = binding.root
            // The animation style is fixed, unlike the size and transitions, which come from the
            // builder.
            popupWindow.animationStyle  = android.R.style.Animation_Dialog
            popupWindow.enterTransition = enterTransition
            popupWindow.exitTransition = exitTransition
            popupWindow.isOutsideTouchable = outsideTouchable
            popupWindow.isFocusable = focusable
            // With clipping off, the popup may be placed partly beyond the screen edges.
            popupWindow.isClippingEnabled = false
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // PopupWindow elevation is given in pixels, not dp.
            popupWindow.elevation = 16F
            popupWindow.setOnDismissListener(DismissListener(this))
            applier.invoke(popupWindow, binding)
        }

        fun setWidth(value: Int) {
            width = value
        }

        fun setHeight(value: Int) {
            height = value
        }

        fun getBinding(): T = binding

        companion object {
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                // The conversion is value times density; for example 8 dp at density 2.75 gives 22
                // px.
                defaultDisplay.getRealMetrics(metrics)
            }
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                metrics
            )
            return px.roundToInt()
        }
        }

    }
}
