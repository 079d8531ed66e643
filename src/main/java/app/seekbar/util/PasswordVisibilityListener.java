/*
 * Switches the password field between visible and masked input when a toggle changes, then puts
 * the caret at the end of the text.
 */
package app.seekbar.util;

import android.widget.CompoundButton;

import com.calvovel.multicast.ui.custom.CustomPasswordEditText;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final boolean invert;

    public final CustomPasswordEditText editText;

    public PasswordVisibilityListener(CustomPasswordEditText customPasswordEditText, boolean z) {
        this.editText = customPasswordEditText;
        this.invert = z;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = CustomPasswordEditText.DEFAULT_MODE;
        // With invert set, a checked toggle masks the text instead of showing it.
        if (this.invert) {
            z = !z;
        }
        // 145 shows the password as plain text, 129 masks it.
        this.editText.setInputType(z ? 145 : 129);
        CustomPasswordEditText customPasswordEditText = this.editText;
        CharSequence text = customPasswordEditText.getText();
        // Null text puts the caret at 0; otherwise it goes after the last character.
        customPasswordEditText.setSelection(text != null ? text.length() : 0);
    }
}
