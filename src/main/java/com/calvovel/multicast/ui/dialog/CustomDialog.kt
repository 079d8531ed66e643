/*
 * Full-screen-styled Dialog whose content is a ViewBinding inflated by reflection. BindingBuilder
 * calls the binding class's static inflate(LayoutInflater) and holds the window settings. Its
 * applyTo copies those settings onto a dialog's window, sets the binding root as content and runs
 * onBind last; build does the same on a new CustomDialog. The lateinit binding must be set by
 * applyTo before show, because show hands it to showAction first. Touches go through a
 * GestureDetector before normal dispatch, and dismiss drops every pending message on the shared
 * main-thread handler.
 */
package com.calvovel.multicast.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.calvovel.multicast.R
import java.lang.reflect.ParameterizedType
import kotlin.math.roundToInt
import app.ui.dialog.TapDismissListener

open class CustomDialog<T : ViewBinding>(context: Context) :
    Dialog(context, R.style.Full_Screen_Dialog) {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val locationOnScreen = IntArray(2)

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    lateinit var binding: T

    class BindingBuilder<T : ViewBinding>(val context: Context, bindingClass: Class<T>)  {

        @JvmField
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        @JvmField
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        @JvmField
        var cancelable = true
        @JvmField
        var gravity = Gravity.CENTER
        @JvmField
        var windowAnimations = android.R.style.Animation_Dialog
        @JvmField
        var dimAmount = 0.5f
        val root: View?
        val binding: T
        @JvmField
        @Suppress("UNCHECKED_CAST")
        var onBind: (CustomDialog<T>, T) -> Any? = { _, _ -> }
        /**
         * Delegates to onBind through a property reference, so reading or assigning applier reads
         * or assigns the same lambda.
         */
        var applier: (CustomDialog<T>, T) -> Any? by this::onBind

        init {
            // Inflate through the binding's generated static inflate(LayoutInflater)
            val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            // Reflection ignores the receiver argument for a static method; a binding class
            // without a public inflate(LayoutInflater) makes getMethod throw
            // NoSuchMethodException.
            val invoke = inflateMethod.invoke(inflateMethod, LayoutInflater.from(context))
            binding = invoke as T
            root = binding.root
        }

        fun <D: CustomDialog<T>> applyTo(dialog: D){
            dialog.binding = requireNotNull(binding)
            dialog.window?.run {
                setWindowAnimations(windowAnimations)
                setGravity(gravity)
                // Padding is kept in dp and converted here; for example left = 16 at density 2.0
                // gives 32 px.
                decorView.setPadding(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.left, context.resources.displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.top, context.resources.displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.right, context.resources.displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.bottom, context.resources.displayMetrics).roundToInt()
                )
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(dimAmount)
                attributes.width = width
                attributes.height = height
            }
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setCancelable(cancelable)
            // Falls back to binding.root when root is null; if both were null, applyTo would
            // return here and onBind would never run.
            dialog.setContentView(root ?: (binding.root ?: return))
            onBind.invoke(dialog, binding)
        }

        fun build(): CustomDialog<T> {
            val popupWindow = CustomDialog<T>(context)
            applyTo(popupWindow)
            return popupWindow
        }

        @JvmField
        val padding: RectF = RectF(0F, 0F, 0F, 0F)

    }


    abstract class TypeToken<T> {
        val typeClass: Class<*>

        /** The binding class, under the name the Java dialogs read. */
        @JvmField
        val type: Class<T>

        // Reads the class given as type argument by the concrete subclass
        constructor() {
            // Works only when the concrete class extends TypeToken directly with a concrete class
            // as argument; otherwise one of these casts throws ClassCastException.
            val superClass = javaClass.genericSuperclass
            val type = (superClass as ParameterizedType).actualTypeArguments[0]
            typeClass = type as Class<*>
            @Suppress("UNCHECKED_CAST")
            this.type = typeClass as Class<T>
        }
    }

    val showAction: (T, CustomDialog<T>) -> Unit = { _, _ -> }

    override fun show() {
        // Runs before super.show, so it needs binding already set; the default does nothing.
        showAction.invoke(binding, this)
        super.show()
    }

    private val gestureDetector = GestureDetector(context, TapDismissListener(this))

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event first, its result is ignored, and super still handles the
        // event.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    @JvmField
    val dismissViews = mutableListOf<View>()

    override fun dismiss() {
        super.dismiss()
        // A null token removes all callbacks and messages, so nothing posted to handler runs after
        // dismissal.
        handler.removeCallbacksAndMessages(null)
    }
}
