package R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields this view first, then, for a ViewGroup, every view below it.
fun View.viewChildren(): Sequence<View> = sequence {
    yield(this@viewChildren)
    if (this@viewChildren is ViewGroup) {
        yieldAll(this@viewChildren.descendants)
    }
}
