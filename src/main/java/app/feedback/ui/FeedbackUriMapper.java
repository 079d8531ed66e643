/*
 * Feeds the picker callback's pipeline by turning each uri into an attachment. Both variants
 * behave the same: they reject a null uri and return getFileInfo's result, which
 * UnselectedImageFilter then casts to ImageAttachment.
 */
package app.feedback.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;

// Maps a picked uri to the activity's file info for it.
public final class FeedbackUriMapper implements Function1 {
    public final int variant;
    public final FeedbackActivity activity;

    public FeedbackUriMapper(FeedbackActivity feedbackActivity, int i) {
        this.variant = i;
        this.activity = feedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FeedbackActivity feedbackActivity = this.activity;
        int i = this.variant;
        Uri it = (Uri) obj;
        switch (i) {
            case 0: {
                int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                // A null uri throws here; the single-pick path filters nulls out before mapping.
                Intrinsics.checkNotNullParameter(it, "it");
                return feedbackActivity.getFileInfo(it);
            }
            default: {
                int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                Intrinsics.checkNotNullParameter(it, "it");
                return feedbackActivity.getFileInfo(it);
            }
        }
    }
}
