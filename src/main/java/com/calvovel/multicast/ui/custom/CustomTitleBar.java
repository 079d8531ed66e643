/*
 * A title bar view that inflates its layout into itself and hides both right-hand controls at
 * first. Each click is routed to the optional listener. The back button alone has a fallback when
 * no listener is set: it walks the context chain to its Activity and calls onBackPressed there.
 */
package com.calvovel.multicast.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.databinding.CustomTitlebarBinding;

import app.seekbar.util.FacebookSettingListener;

/**
 * The screens' title bar: a back button, a centred title, and on the right a done text and an
 * icon (each shown once it is given). Clicks go to the listener; without one, back leaves the
 * screen.
 */
public final class CustomTitleBar extends ConstraintLayout {
    public final CustomTitlebarBinding binding;
    @Nullable
    public FacebookSettingListener listener;

    public CustomTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Passing true attaches the inflated layout to this ConstraintLayout, so the binding's
        // views are its children.
        binding = CustomTitlebarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Both right-hand controls start hidden. Only setDoneText makes the text control visible
        // again.
        binding.rightOptionTextView.setVisibility(View.GONE);
        binding.rightOption.setVisibility(View.GONE);
        // A set listener replaces the default back behaviour entirely, so the Activity is not
        // touched then.
        binding.backButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        binding.rightOptionTextView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDoneClick();
            }
        });
        binding.rightOption.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightIconClick();
            }
        });
    }

    @Nullable
    private static Activity findActivity(Context context) {
        // View contexts are often wrappers, such as themed contexts, around the Activity, so the
        // loop unwraps base contexts until it meets one. It returns null when the chain ends at a
        // context that is not a wrapper; the back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Passing null restores the default back behaviour, and done and icon clicks then do nothing.
     */
    public void setOnItemClickListener(@Nullable FacebookSettingListener listener) {
        this.listener = listener;
    }

    @NonNull
    public String getTitle() {
        return binding.centerTitleText.getText().toString();
    }

    public void setTitle(@Nullable String title) {
        binding.centerTitleText.setText(title);
    }

    /** Shows text as the done button on the right. */
    public void setDoneText(@Nullable String text) {
        binding.rightOptionTextView.setText(text);
        // The text is shown even when it is null, and this class never hides it again.
        binding.rightOptionTextView.setVisibility(View.VISIBLE);
    }
}
