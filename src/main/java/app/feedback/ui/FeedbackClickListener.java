package app.feedback.ui;

import stdlib.Closeables;
import stdlib.CollectionOps;

import app.collections.KotlinIntrinsics;

import android.view.View;

import app.stream.api.FeedbackApi;

import com.calvovel.multicast.databinding.ActivityFeedbackBinding;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;

import http.BytesRequestBody;
import http.ContentType;
import http.FormPart;
import httputil.RangeChecks;
import mime.MimeTypes;
import app.lazy.LazyDeviceServices;
import strings.StringExtensions;
import utils.PackageInfoUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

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
                    // Submit is disabled before any work so a second tap cannot send twice.
                    // FeedbackSubmitCallback enables it again when the request fails.
                    int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                    ((ActivityFeedbackBinding) feedbackActivity.getBinding()).headerText.setEnabled(false);
                    String contactText = StringExtensions.trim(((ActivityFeedbackBinding) feedbackActivity.getBinding()).contactInput.getText().toString()).toString();
                    String feedbackText = StringExtensions.trim(((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText().toString()).toString();
                    String selectedSalePoint = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).salePointSelector.getSelectedSalePoint();
                    // Each adapter item becomes one multipart part named "files". An item whose
                    // stream is null gives no part and is skipped, so the submit still goes ahead.
                    ArrayList images = (ArrayList) feedbackActivity.adapter.items;
                    ArrayList parts = new ArrayList();
                    for (Object item : images) {
                        ImageAttachment image = (ImageAttachment) item;
                        String imageName = image.name;
                        Pattern pattern = ContentType.TYPE_PATTERN;
                        ContentType mediaType = MimeTypes.parse("application/octet-stream");
                        // openInputStream can throw a checked exception. It ends this click
                        // through the outer catch and is rethrown unwrapped.
                        InputStream stream = feedbackActivity.getContentResolver().openInputStream(image.uri);
                        byte[] bytes;
                        if (stream != null) {
                            try {
                                bytes = com.bumptech.glide.d_2.G(stream);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(stream, th);
                                }
                            }
                            Closeables.closeFinally(stream, null);
                        } else {
                            bytes = null;
                        }
                        BytesRequestBody requestBody = null;
                        if (bytes != null) {
                            int length = bytes.length;
                            // Offset 0 with a count equal to the array length always passes this
                            // check.
                            RangeChecks.checkOffsetAndCount(bytes.length, 0, length);
                            requestBody = new BytesRequestBody(bytes, mediaType, length, 0);
                        }
                        FormPart formDataBodyPart = requestBody != null ? PackageInfoUtils.createFormPart("files", imageName, requestBody) : null;
                        if (formDataBodyPart != null) {
                            parts.add(formDataBodyPart);
                        }
                    }
                    // The loading dialog appears only after every image has been read. All reading
                    // runs in onClick, before the request is queued.
                    List imageParts = CollectionOps.toList(parts);
                    ((CustomLoadingDialog) feedbackActivity.logUploader.getValue()).show();
                    FeedbackApi feedbackApi = (FeedbackApi) LazyDeviceServices.settingsLazy.getValue();
                    KotlinIntrinsics.checkNotNullExpressionValue(feedbackApi, "<get-_feedbackService>(...)");
                    // The request runs asynchronously. FeedbackSubmitCallback hides the dialog,
                    // then either finishes the activity or re-enables submit.
                    feedbackApi.submitFeedback(imageParts, (String) feedbackActivity.userId.getValue(), (String) feedbackActivity.pageTitle.getValue(), contactText, feedbackText, "MC2", (String) feedbackActivity.platform.getValue(), (String) feedbackActivity.appVersion.getValue(), (String) feedbackActivity.softName.getValue(), selectedSalePoint).enqueue(new FeedbackSubmitCallback(feedbackActivity));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through as they are, since onClick cannot declare them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown unchanged.
        // The return type only lets callers write "throw".
        throw (T) thrown;
    }
}
