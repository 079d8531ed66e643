/*
 * Decides which freshly picked images may be added. An image passes only if the list given at
 * construction does not already contain it, judged by ImageAttachment equality. Both variants run
 * the same check.
 */
package app.feedback.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;

import java.util.ArrayList;

// Keeps only the images that are not yet in the existing list.
public final class UnselectedImageFilter implements Function1 {
    public final int variant;
    public final ArrayList existing;

    public UnselectedImageFilter(ArrayList arrayList, int i) {
        this.variant = i;
        // Keeps the list reference itself, so later changes to that list show up in the check.
        this.existing = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList existing = this.existing;
        int i = this.variant;
        ImageAttachment it = (ImageAttachment) obj;
        switch (i) {
            case 0: {
                int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                Intrinsics.checkNotNullParameter(it, "it");
                // contains scans linearly, e.g. nine attached images mean up to nine equals calls
                // per candidate.
                return Boolean.valueOf(!existing.contains(it));
            }
            default: {
                int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(!existing.contains(it));
            }
        }
    }
}
