package app.graphic

import androidx.viewbinding.ViewBinding
import com.calvovel.multicast.ui.dialog.CustomDialog

// The palette dialog's builder steps as the editors' colour buttons chain them: the binder run on
// the dialog's views, the dialog's width in pixels, and its gravity.

internal fun <T : ViewBinding> CustomDialog.BindingBuilder<T>.setActionListener(
    listener: (Any?, Any?) -> Any?,
): CustomDialog.BindingBuilder<T> = apply { onBind = { dialog, binding -> listener(dialog, binding) } }

internal fun <T : ViewBinding> CustomDialog.BindingBuilder<T>.setScreenWidthP(widthPx: Int): CustomDialog.BindingBuilder<T> =
    apply { width = widthPx }

internal fun <T : ViewBinding> CustomDialog.BindingBuilder<T>.setDimAmount(gravity: Int): CustomDialog.BindingBuilder<T> =
    apply { this.gravity = gravity }
