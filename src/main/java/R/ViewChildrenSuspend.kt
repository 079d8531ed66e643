package R

import android.view.View
import android.view.ViewGroup

// Yields this view first, then, for a ViewGroup, every view below it.
fun View.viewChildren(): Sequence<View> = sequence {
    yield(this@viewChildren)
    if (this@viewChildren is ViewGroup) {
        yieldAll(B_2(L6.b_2(2, this@viewChildren)))
    }
}
