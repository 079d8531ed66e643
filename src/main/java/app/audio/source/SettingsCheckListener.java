/*
 * A checked-change listener that never acts on the button or its new state. Whatever the kind,
 * onCheckedChanged at most reads a static default value and returns, and handleChecked has an
 * empty body.
 */
package app.audio.source;

import android.widget.CompoundButton;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public SettingsCheckListener(int i10) {
        this.kind = i10;
    }

    private final void handleChecked(CompoundButton compoundButton, boolean z10) {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        int i10 = this.kind;
        // Kind 0 returns at once, kind 1 reads ImageAdjustmentsActivity.DEFAULT_VALUE, and every
        // other kind reads MainActivity.DEFAULT_STATE.
        if (i10 != 0) {
            if (i10 == 1) {
                int i11 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                return;
            }
            int i12 = MainActivity.DEFAULT_STATE;
            return;
        }
    }
}
