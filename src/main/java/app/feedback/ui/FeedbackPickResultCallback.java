/*
 * Receives the image picker's result and appends the new images to the feedback adapter. Each uri
 * becomes an ImageAttachment through FeedbackUriMapper, and UnselectedImageFilter drops images
 * that are already attached. The rest are appended only up to the remaining slot count, and
 * setItems then replaces the list.
 */
package app.feedback.ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.ui.adapter.OptionAdapter;

import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;
import com.calvovel.multicast.ui.jni.ResponseMapper;

import result.ResultCallback;


import java.util.ArrayList;
import java.util.List;
import kotlin.sequences.SequencesKt;

public final class FeedbackPickResultCallback implements ResultCallback {
    // 0 handles a multiple pick (list of uris), any other value a single pick (one uri).
    public final int variant;
    public final FeedbackActivity activity;

    public FeedbackPickResultCallback(FeedbackActivity feedbackActivity, int i) {
        this.variant = i;
        this.activity = feedbackActivity;
    }

    @Override // result.ResultCallback
    public final void onResult(Object obj) {
        int i = this.variant;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0: {
                List result = (List) obj;
                int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                Intrinsics.checkNotNullParameter(result, "result");
                // A snapshot of the attached images, taken before appending; matches use
                // ImageAttachment equality on uri, name and size.
                ArrayList existing = (ArrayList) feedbackActivity.adapter.items;
                // The picked list is wrapped as a single sequence element and expanded through
                // flatMapIterable before the mapping and filtering steps.
                List newImages = SequencesKt.toList(SequencesKt.filter(SequencesKt.map(SequencesKt.flatMapIterable(SequencesKt.sequenceOf(new List[]{result}), new ResponseMapper(21)), new FeedbackUriMapper(feedbackActivity, 0)), new UnselectedImageFilter(existing, 1)));
                OptionAdapter optionAdapter = feedbackActivity.adapter;
                ArrayList currentItems = (ArrayList) optionAdapter.items;
                // take caps the additions at the free slots: with selectedPosition 9, seven
                // attached and four new, only the first two are added, giving nine.
                optionAdapter.setItems(CollectionsKt.plus(currentItems, CollectionsKt.toList(CollectionsKt.take(newImages, optionAdapter.selectedPosition - currentItems.size()))));
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                ArrayList existing = (ArrayList) feedbackActivity.adapter.items;
                // filterNotNull turns a null uri into an empty sequence, so the adapter gets its
                // current items back unchanged.
                List newImages = SequencesKt.toList(SequencesKt.filter(SequencesKt.map(SequencesKt.filterNotNull(SequencesKt.sequenceOf(new Uri[]{uri})), new FeedbackUriMapper(feedbackActivity, 1)), new UnselectedImageFilter(existing, 0)));
                OptionAdapter optionAdapter = feedbackActivity.adapter;
                ArrayList currentItems = (ArrayList) optionAdapter.items;
                optionAdapter.setItems(CollectionsKt.plus(currentItems, CollectionsKt.toList(CollectionsKt.take(newImages, optionAdapter.selectedPosition - currentItems.size()))));
                return;
            }
        }
    }
}
