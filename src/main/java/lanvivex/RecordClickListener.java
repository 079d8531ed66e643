package lanvivex;

import android.view.View;

import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;

/**
 * LanviVexActivity's clicks: kind 0 the toolbar's back arrow, 1 the phone quality row (its dialog),
 * any other kind the SD-card quality row (its dialog).
 */
public final class RecordClickListener implements View.OnClickListener {
    public final LanviVexActivity activity;
    public final int kind;

    public RecordClickListener(LanviVexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.getDeviceQualityDialog().show();
                return;
            default:
                this.activity.getSdcardQualityDialog().show();
        }
    }
}
