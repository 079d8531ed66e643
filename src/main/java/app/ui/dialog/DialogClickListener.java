/*
 * Handles the two buttons of the privacy protocol dialog shown over the SplashActivity. Kind 0
 * closes the dialog and finishes that activity, while any other kind records acceptance as
 * protocol version 1 and moves the splash on.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.b_2;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.SplashActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivacyProtocolDialog dialog;

    public DialogClickListener(PrivacyProtocolDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PrivacyProtocolDialog privacyDialog = this.dialog;
        switch (this.kind) {
            case 0: {
                privacyDialog.dismiss();
                b_2 holder = privacyDialog.adapter;
                // The dialog is dismissed first, so it closes even when no adapter is attached,
                // and then nothing else happens.
                if (holder != null) {
                    ((SplashActivity) holder.b).finish();
                }
                break;
            }
            default: {
                privacyDialog.dismiss();
                b_2 holder = privacyDialog.adapter;
                if (holder != null) {
                    // Version 1 is written before navigateNext, so the stored acceptance is
                    // already in place when the next screen starts.
                    c_2.l().edit().putInt("pref_privacy_protocol_version", 1).apply();
                    int defaultCode = SplashActivity.DEFAULT_CODE;
                    ((SplashActivity) holder.b).navigateNext();
                }
                break;
            }
        }
    }
}
