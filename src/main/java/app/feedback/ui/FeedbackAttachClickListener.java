/*
 * Handles taps on the attach control of the feedback screen. In variant 1 it reads the
 * FeedbackActivity from the adapter's payload and works out how many images may still be added. It
 * then launches the activity's picker helper with either a multiple-pick or a single-pick
 * contract. The FeedbackPickResultCallback variant it passes matches the shape of the result each
 * contract returns.
 */
package app.feedback.ui;

import transition.TransitionViewSets;

import android.view.View;

import androidx.fragment.app.U_2;

import app.ui.adapter.OptionAdapter;

import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;



import java.util.ArrayList;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class FeedbackAttachClickListener implements View.OnClickListener {
    // 0 does nothing visible, 1 opens the image picker for the remaining slots.
    public final int variant;
    /**
     * onClick reads this adapter's payload; variant 1 casts that payload to FeedbackActivity, so a
     * null payload makes the tap do nothing.
     */
    public final OptionAdapter state;

    public FeedbackAttachClickListener(OptionAdapter optionAdapter, ImageAttachment imageAttachment) {
        this.variant = 0;
        this.state = optionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Object payload = this.state.payload;
                return;
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.state.payload;
                if (feedbackActivity != null) {
                    OptionAdapter optionAdapter = feedbackActivity.adapter;
                    // Remaining slots are selectedPosition minus the images already attached, e.g.
                    // 9 - 3 = 6.
                    int i = optionAdapter.selectedPosition - ((ArrayList) optionAdapter.items).size();
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    TransitionViewSets transitionViewSets = feedbackActivity.filePickerHelper;
                    // Only a limit above 1 uses the multiple-pick contract; with 1 or fewer slots
                    // left, the single-pick path runs instead.
                    if (i > 1) {
                        ActivityResultContracts.PickMultipleVisualMedia pickContract = new ActivityResultContracts.PickMultipleVisualMedia(i);
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                        // Callback variant 0 expects the list of uris that this contract returns.
                        transitionViewSets.launch(pickContract, request, new FeedbackPickResultCallback(feedbackActivity, 0));
                    } else {
                        U_2 pickContract = new U_2(1);
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                        // Callback variant 1 expects a single uri.
                        transitionViewSets.launch(pickContract, request, new FeedbackPickResultCallback(feedbackActivity, 1));
                    }
                }
                return;
        }
    }

    public FeedbackAttachClickListener(OptionAdapter optionAdapter) {
        this.variant = 1;
        this.state = optionAdapter;
    }
}
