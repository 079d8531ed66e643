package app.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InputMethodCleanupObserver(private val activity: ComponentActivity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On destroy, let the helper handle a focused view that is no longer attached to a window.
        if (event != Lifecycle.Event.ON_DESTROY) return

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val helper = inputHelper.value
        val managerLock = helper.getLock(imm) ?: return

        // The focus check and the hide decision run under the manager's own lock. A missing lock,
        // a missing focused view or an attached view ends the callback.
        val hasArmedInput = synchronized(managerLock) {
            val focusedView = helper.getFocusedView(imm) ?: return
            if (focusedView.isAttachedToWindow) return

            helper.shouldHideInput(imm)
        }
        if (hasArmedInput) {
            // Only queried; the result is not used.
            imm.isActive
        }
    }

    private companion object {
        /**
         * The helper is created on first use and shared by every observer.
         */
        private val inputHelper = lazy(InputHelperFactory.INSTANCE)
    }
}
