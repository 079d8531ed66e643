/*
 * Kotlin one-argument predicate that tests whether a quality profile's level equals the id given
 * at construction; the quality dialog uses it to filter its profiles.
 */
package app.ui.dialog;

import app.audio.source.QualityProfile;

import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordQualityMatchPredicate implements Function1 {
    public final int targetId;

    public RecordQualityMatchPredicate(int i) {
        this.targetId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        QualityProfile qualityProfile = (QualityProfile) p0;
        int i = SdcardRecordQualityDialog.DEFAULT_INDEX;
        // A null argument fails the Kotlin null check before any comparison is made.
        Intrinsics.checkNotNullParameter(qualityProfile, "it");
        return Boolean.valueOf(qualityProfile.level == this.targetId);
    }
}
