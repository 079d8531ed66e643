package lanvivex;

import app.audio.source.QualityProfile;

import com.calvovel.multicast.databinding.ActivityLanviVexBinding;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A quality picked in one of LanviVexActivity's dialogs (the dialog has already saved it): kind 0
 * the phone's, which shows the phone's storage estimate again; any other kind the SD card's, which
 * shows its label and the cameras' estimates again.
 */
public final class QualityChoiceListener implements Function2 {
    public final LanviVexActivity activity;
    public final int kind;

    public QualityChoiceListener(LanviVexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object chosen, Object previous) {
        LanviVexActivity activity = this.activity;
        if (this.kind == 0) {
            activity.updateStorageInfo();
        } else {
            QualityProfile profile = activity.getSdcardQualityDialog().adapter.getProfile();
            ((ActivityLanviVexBinding) activity.getBinding()).subtitleText.setText(profile.label);
            activity.bundleAdapter.setProfile(profile);
        }
        return Unit.INSTANCE;
    }
}
