/*
 * Reacts to each finished edit of the password field. It shows the clear action view while the
 * field has text and hides it when the field is empty. It then enables the submit view only when
 * the text reaches the field's minimum length and the supplied condition also holds. The before
 * and on-change hooks do nothing.
 */
package app.seekbar.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.ui.custom.CustomPasswordEditText;

import java.util.function.BooleanSupplier;

public final class PasswordInputWatcher implements TextWatcher {

    public final TextView submitView;

    public final BooleanSupplier condition;

    public final CustomPasswordEditText editText;

    public PasswordInputWatcher(CustomPasswordEditText customPasswordEditText, TextView textView, BooleanSupplier booleanSupplier) {
        this.editText = customPasswordEditText;
        this.submitView = textView;
        this.condition = booleanSupplier;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        if (editable.length() > 0) {
            View view = this.editText.clearActionView;
            if (view != null) {
                // 0 is View.VISIBLE. The 8 below is View.GONE, so an empty field leaves no space
                // for the clear view.
                view.setVisibility(0);
            }
        } else {
            View view2 = this.editText.clearActionView;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
        boolean z = false;
        CustomPasswordEditText customPasswordEditText = this.editText;
        // The length check runs first, so the condition is asked only for text that is long
        // enough. With minLength 8, a 7-character entry disables submit without calling it.
        if (customPasswordEditText.length() >= customPasswordEditText.minLength && this.condition.getAsBoolean()) {
            z = true;
        }
        this.submitView.setEnabled(z);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
