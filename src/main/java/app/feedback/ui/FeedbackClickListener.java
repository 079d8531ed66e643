/*
 * Handles taps on the feedback screen's back and submit controls. Variant 0 only calls
 * onBackPressed. Any other variant disables headerText and collects the trimmed contact and
 * feedback text, the selected sale point and every attached image. It builds one multipart part
 * per readable image, shows the loading dialog and enqueues FeedbackApi.submitFeedback.
 * FeedbackSubmitCallback then dismisses the dialog and either finishes the activity or re-enables
 * headerText, and any throwable raised on the way is rethrown unchanged.
 */
package app.feedback.ui;

import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.stream.api.FeedbackApi;

import com.calvovel.multicast.databinding.ActivityFeedbackBinding;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;

import app.lazy.LazyDeviceServices;
import kotlin.text.StringsKt;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class FeedbackClickListener implements View.OnClickListener {
    // 0 goes back, any other value submits the feedback.
    public final int variant;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.variant = i;
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = this.variant;
            FeedbackActivity feedbackActivity = this.activity;
            switch (i) {
                case 0: {
                    int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                    feedbackActivity.onBackPressed();
                    return;
                }
                default: {
                    // headerText stays disabled while the request runs; only the failure paths of
                    // FeedbackSubmitCallback turn it back on.
                    int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                    ((ActivityFeedbackBinding) feedbackActivity.getBinding()).headerText.setEnabled(false);
                    String contactText = StringsKt.trim(((ActivityFeedbackBinding) feedbackActivity.getBinding()).contactInput.getText().toString()).toString();
                    String feedbackText = StringsKt.trim(((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText().toString()).toString();
                    String selectedSalePoint = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).salePointSelector.getSelectedSalePoint();
                    // Each adapter item is cast to ImageAttachment, so the list must hold only
                    // those.
                    ArrayList images = (ArrayList) feedbackActivity.adapter.items;
                    ArrayList parts = new ArrayList();
                    for (Object item : images) {
                        ImageAttachment image = (ImageAttachment) item;
                        String imageName = image.name;
                        // Every image is sent as generic binary data, whatever its real format.
                        MediaType mediaType = MediaType.parse("application/octet-stream");
                        // openInputStream throws when the image can no longer be opened. Such an
                        // item is treated like a null stream and skipped.
                        InputStream stream;
                        try {
                            stream = feedbackActivity.getContentResolver().openInputStream(image.uri);
                        } catch (FileNotFoundException | SecurityException e) {
                            stream = null;
                        }
                        byte[] bytes;
                        if (stream != null) {
                            try {
                                // If reading fails, the stream is closed with the original
                                // throwable passed along, so a close error is attached as
                                // suppressed and the read error is what propagates.
                                bytes = com.bumptech.glide.d_2.G(stream);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(stream, th);
                                }
                            }
                            // The success path also closes the stream, so each opened stream is
                            // closed exactly once.
                            CloseableKt.closeFinally(stream, null);
                        } else {
                            bytes = null;
                        }
                        RequestBody requestBody = null;
                        if (bytes != null) {
                            int length = bytes.length;
                            // Offset 0 and count length cover the whole array, so this check
                            // cannot fail.
                            Util.checkOffsetAndCount(bytes.length, 0, length);
                            requestBody = RequestBody.create(bytes, mediaType, 0, length);
                        }
                        // Every image goes under the same form field name, "files", with its own
                        // name as the file name.
                        MultipartBody.Part formDataBodyPart = requestBody != null ? MultipartBody.Part.createFormData("files", imageName, requestBody) : null;
                        if (formDataBodyPart != null) {
                            parts.add(formDataBodyPart);
                        }
                    }
                    // Unreadable images simply drop out: three attached images with one no longer
                    // openable give two parts, and the feedback is still sent.
                    List imageParts = CollectionsKt.toList(parts);
                    ((CustomLoadingDialog) feedbackActivity.logUploader.getValue()).show();
                    // The service comes from a shared lazy holder and must be non-null, or the
                    // check throws before anything is sent.
                    FeedbackApi feedbackApi = (FeedbackApi) LazyDeviceServices.settingsLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(feedbackApi, "<get-_feedbackService>(...)");
                    // enqueue returns at once; the outcome arrives later in FeedbackSubmitCallback
                    // for the same activity.
                    feedbackApi.submitFeedback(imageParts, (String) feedbackActivity.userId.getValue(), (String) feedbackActivity.pageTitle.getValue(), contactText, feedbackText, "MC2", (String) feedbackActivity.platform.getValue(), (String) feedbackActivity.appVersion.getValue(), (String) feedbackActivity.softName.getValue(), selectedSalePoint).enqueue(new FeedbackSubmitCallback(feedbackActivity));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the image reads leave onClick, which cannot declare
            // them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reading an image) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
