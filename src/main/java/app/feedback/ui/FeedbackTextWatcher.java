/*
 * Watches the feedback form's text inputs. After every change, each variant recomputes whether
 * headerText is enabled. That needs non-blank contact text, non-blank feedback text and a
 * non-blank sale point. Variant 0 also rewrites titleLabel as a character counter with the count
 * coloured, and the before and on change callbacks do nothing for any variant.
 */
package app.feedback.ui;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.calvovel.multicast.databinding.ActivityFeedbackBinding;
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;

import kotlin.text.StringsKt;

public final class FeedbackTextWatcher implements TextWatcher {
    // 0 also updates the character counter; the other values only re-check the submit button.
    public final int variant;
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity, int i) {
        this.variant = i;
        this.activity = feedbackActivity;
    }

    private final void ignoreBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeInput(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreInput(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The variant is fixed at construction, so one instance always takes the same branch.
        int i = this.variant;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0: {
                // Counts the characters in the edited text, e.g. 42 characters give "42/500"; a
                // null editable gives "0/500". The 500 is only shown here, not enforced.
                String str = (editable != null ? editable.length() : 0) + "/500";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                // The colour span runs from 0 to the index of the slash, so in "42/500" only "42"
                // is coloured.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(feedbackActivity.getColor(2131100524)), 0, StringsKt.indexOf(str, "/", 0, false), 17);
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).titleLabel.setText(spannableStringBuilder);
                // Starts disabled and becomes enabled only if all three nested checks pass; any
                // null or whitespace-only field keeps it off.
                boolean enabled = false;
                // headerText is the same view that FeedbackClickListener disables while sending
                // and FeedbackSubmitCallback re-enables on failure, so an edit during a request
                // also recomputes it.
                TextView textView = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).headerText;
                Editable contactText = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).contactInput.getText();
                if (contactText != null && !StringsKt.isBlank(contactText)) {
                    Editable feedbackText = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText();
                    // The sale point is checked through the selector's displayed text, not through
                    // getSelectedSalePoint, which is what the submit listener sends.
                    if (feedbackText != null && !StringsKt.isBlank(feedbackText) && !StringsKt.isBlank(((ActivityFeedbackBinding) feedbackActivity.getBinding()).salePointSelector.getText().toString())) {
                        enabled = true;
                    }
                }
                textView.setEnabled(enabled);
                return;
            }
            // Same enable check as variant 0, but without the counter.
            case 1: {
                int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                boolean enabled = false;
                TextView textView = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).headerText;
                Editable contactText = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).contactInput.getText();
                if (contactText != null && !StringsKt.isBlank(contactText)) {
                    Editable feedbackText = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText();
                    if (feedbackText != null && !StringsKt.isBlank(feedbackText) && !StringsKt.isBlank(((ActivityFeedbackBinding) feedbackActivity.getBinding()).salePointSelector.getText().toString())) {
                        enabled = true;
                    }
                }
                textView.setEnabled(enabled);
                return;
            }
            // Every other variant value also runs only the enable check.
            default: {
                int requestCode = FeedbackActivity.REQUEST_CODE_PICK;
                boolean enabled = false;
                TextView textView = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).headerText;
                Editable contactText = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).contactInput.getText();
                if (contactText != null && !StringsKt.isBlank(contactText)) {
                    Editable feedbackText = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText();
                    if (feedbackText != null && !StringsKt.isBlank(feedbackText) && !StringsKt.isBlank(((ActivityFeedbackBinding) feedbackActivity.getBinding()).salePointSelector.getText().toString())) {
                        enabled = true;
                    }
                }
                textView.setEnabled(enabled);
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // All listed variants, and any other, return without work; only afterTextChanged reacts to
        // edits.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Likewise a no-op for every variant.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return;
        }
    }
}
