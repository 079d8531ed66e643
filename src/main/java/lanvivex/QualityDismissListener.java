package lanvivex;

import android.content.DialogInterface;

import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;

/**
 * Closing a quality dialog (kind 0 the phone's, 1 the SD card's) checks the record targets again at
 * the quality now chosen.
 */
public final class QualityDismissListener implements DialogInterface.OnDismissListener {
    public final LanviVexActivity activity;
    public final int kind;

    public QualityDismissListener(LanviVexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.updateRecordSwitches();
    }
}
