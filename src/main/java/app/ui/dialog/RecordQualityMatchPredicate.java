package app.ui.dialog;

import app.audio.source.QualityProfile;

import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;

import app.functions.Callback2;
import app.collections.KotlinIntrinsics;

/**
 * True for a QualityProfile whose level equals targetId. It is used to find which quality matches
 * the current setting.
 */
public final class RecordQualityMatchPredicate implements Callback2 {
    public final int targetId;

    public RecordQualityMatchPredicate(int i) {
        this.targetId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        QualityProfile qualityProfile = (QualityProfile) p0;
        int i = SdcardRecordQualityDialog.DEFAULT_INDEX;
        // Throws on a null profile, before level is read.
        KotlinIntrinsics.checkNotNullParameter(qualityProfile, "it");
        return Boolean.valueOf(qualityProfile.level == this.targetId);
    }
}
