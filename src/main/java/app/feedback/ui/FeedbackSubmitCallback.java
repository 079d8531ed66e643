/*
 * Handles the outcome of the feedback submission, and both callbacks dismiss the loading dialog
 * first. Only a response that is successful at the HTTP level and carries a body whose head code
 * is 200 shows the success message and finishes the activity. Every other outcome shows the error
 * message and re-enables headerText so the user can send again.
 */
package app.feedback.ui;

import kotlin.jvm.internal.Intrinsics;

import com.calvovel.common.model.FeedbackResponse;
import com.calvovel.multicast.databinding.ActivityFeedbackBinding;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.auth.ToastUtil;

public final class FeedbackSubmitCallback implements Callback {
    public final FeedbackActivity activity;

    public FeedbackSubmitCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable error) {
        Intrinsics.checkNotNullParameter(call, "call");
        int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
        FeedbackActivity feedbackActivity = this.activity;
        ((CustomLoadingDialog) feedbackActivity.logUploader.getValue()).dismiss();
        // Network or conversion failures show the same message as a rejected response.
        ToastUtil.showErrorResId(2131887070);
        ((ActivityFeedbackBinding) feedbackActivity.getBinding()).headerText.setEnabled(true);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
        FeedbackActivity feedbackActivity = this.activity;
        ((CustomLoadingDialog) feedbackActivity.logUploader.getValue()).dismiss();
        // Both levels are checked: an HTTP 200 whose body has head code 500, a null body or a null
        // head still counts as failure.
        if (response.raw().isSuccessful()) {
            FeedbackResponse feedbackResponse = (FeedbackResponse) response.body();
            if (feedbackResponse != null) {
                FeedbackResponse.Head head = feedbackResponse.head;
                if (head != null && head.code == 200) {
                    ToastUtil.showSuccessResId(2131887071);
                    feedbackActivity.finish();
                    return;
                }
            }
        }
        ToastUtil.showErrorResId(2131887070);
        ((ActivityFeedbackBinding) feedbackActivity.getBinding()).headerText.setEnabled(true);
    }
}
