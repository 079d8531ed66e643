package app.audio.source

import android.view.ViewStub
import android.widget.ImageView
import com.calvovel.multicast.databinding.ItemGraphicSourceBinding

// The graphic row's views under the names GraphicAdapter binds them by: the small picture's image,
// the PiP renderer's stub, the edit button and the delete button.

val ItemGraphicSourceBinding.badge: ImageView
    get() = recommend

val ItemGraphicSourceBinding.stub: ViewStub
    get() = settings

val ItemGraphicSourceBinding.preview: ImageView
    get() = expand

val ItemGraphicSourceBinding.icon: ImageView
    get() = checked
