/*
 * Password-entry dialog built on CustomDialog. Its init inflates DialogInputWifiPasswordBinding
 * through the type token, installs a DialogBinder as onBind and applies the builder to itself, so
 * binding is set before show can run. After the dialog appears, show schedules a DelayedAction on
 * the password field 500 ms later.
 */
package com.calvovel.multicast.ui.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding
import app.devicesetup.coroutines.WifiPasswordDialogState
import app.ui.adapter.DialogBinder as WifiPasswordViewSetup
import tasks.DelayedAction
import app.ui.dialog.DialogBinder

class InputWifiPasswordDialog(context: Context) : CustomDialog<DialogInputWifiPasswordBinding>(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val inputMethodManager: InputMethodManager

    var state: WifiPasswordDialogState? = null

    init{
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        BindingBuilder(context, InputWifiPasswordDialogTypeToken().typeClass as Class<DialogInputWifiPasswordBinding>)
            .run {
                // Must be assigned before applyTo, which invokes it.
                applier = DialogBinder(WifiPasswordViewSetup(this@InputWifiPasswordDialog, context), 0)
                applyTo(this@InputWifiPasswordDialog)
            }
    }

    override fun show() {
        super.show()
        binding.passwordInput.postDelayed(DelayedAction(8, this), 500)
    }

}
