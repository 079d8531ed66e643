/*
 * On the keyboard's Done action, clears focus from the view that fired it and hides the soft
 * keyboard using editText's window token.
 */
package app.seekbar.util

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

class ImeDoneListener(
    val editText: EditText,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Clear focus and hide keyboard
            v.clearFocus()
            val imm =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        // Returns true for every action, so actions other than Done are also reported as handled.
        return true
    }
}
