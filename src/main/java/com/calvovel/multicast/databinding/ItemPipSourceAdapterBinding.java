/*
 * Inflates item_pip_source_adapter and keeps its ConstraintLayout root, a text view, a radio
 * button and a RendererView as fields. The three-argument inflate does the work: it inflates
 * detached and attaches only on request. It then resolves the three children in order (text view,
 * radio button, renderer) and throws a NullPointerException naming the first that cannot be found.
 * Otherwise it passes them to the constructor.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.jni.RendererView;

public final class ItemPipSourceAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    /**
     * A view type from the app's ui.jni package; the found view is cast to it on assignment, so a
     * view of another class under this id fails with a ClassCastException.
     */
    @NonNull
    public final RendererView rendererView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Parameter order is text view, radio button, renderer, which differs from field declaration
     * order; inflate passes arguments in exactly this order.
     */
    public ItemPipSourceAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView, @NonNull RadioButton radioButton,
            @NonNull RendererView rendererView) {
        this.rootView = rootView;
        this.textView = textView;
        this.radioButton = radioButton;
        this.rendererView = rendererView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPipSourceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPipSourceAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent
        // while still returning the root itself.
        View root = inflater.inflate(R.layout.item_pip_source_adapter, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // A break carries the failing id out of this block; leaving it without a break cannot
        // happen, because the block ends in a return.
        missingId: {
            AppCompatTextView textView = ViewBindings.findChildViewById(root, 2131362532);
            if (textView == null) {
                id = 2131362532;
                break missingId;
            }
            RadioButton radioButton = ViewBindings.findChildViewById(root, 2131362656);
            if (radioButton == null) {
                id = 2131362656;
                break missingId;
            }
            RendererView rendererView = ViewBindings.findChildViewById(root, 2131362856);
            if (rendererView == null) {
                id = 2131362856;
                break missingId;
            }
            // Reached only after all three lookups returned non-null views.
            return new ItemPipSourceAdapterBinding((ConstraintLayout) root, textView, radioButton, rendererView);
        }
        // Converts the failing id into its package-qualified resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
