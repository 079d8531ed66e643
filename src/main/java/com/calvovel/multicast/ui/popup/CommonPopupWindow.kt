package com.calvovel.multicast.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import app.template.adapter.AdapterFactory

/**
 * A popup whose content is the binding named by the subclass's type argument, inflated (and set
 * as the content view) on first use of [binding]. It wraps its content, has no frame of its own
 * and closes on an outside touch.
 */
open class CommonPopupWindow<T : ViewBinding>(val context: Context) : PopupWindow(context) {

    @Suppress("UNCHECKED_CAST")
    val binding: T by lazy { AdapterFactory(4, this).invoke() as T }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
