/*
 * Reports a radio selection to the frequency dialog's listener, mapping one radio id to 1 and
 * another to 2; any other id produces no call.
 */
package app.ui.dialog;

import android.widget.RadioGroup;

import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog;

public final class FrequencyCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SelectAccessPointFrequencyDialog dialog;

    public FrequencyCheckListener(SelectAccessPointFrequencyDialog selectAccessPointFrequencyDialog) {
        this.dialog = selectAccessPointFrequencyDialog;
    }


    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int radioId) {
        SelectAccessPointFrequencyDialog dialog = this.dialog;
        // Each matching branch returns at once, so the listener runs at most once per change.
        if (radioId == 2131362657) {
            dialog.listener.invoke(1);
            return;
        }
        if (radioId == 2131362658) {
            dialog.listener.invoke(2);
            return;
        }
        int defaultIndex = SelectAccessPointFrequencyDialog.DEFAULT_INDEX;
    }
}
