/*
 * Inflates the Wi-Fi password dialog layout and exposes its ConstraintLayout root with eight child
 * views: title and hint texts, an eye icon, two line views, the password field, an error text and
 * a remember checkbox. The two-argument inflate builds the view tree and optionally attaches it.
 * It then looks up nine IDs in order, throwing a NullPointerException that names the first missing
 * one. The constructor only stores what it is given, so the fields are guaranteed non-null only
 * when the binding comes from inflate.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogInputWifiPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView hintText;
    public final ImageView eyeIcon;
    public final View topLine;
    /**
     * Holds the view whose ID is divider.
     */
    public final View bottomLine;
    public final EditText passwordInput;
    /**
     * Holds the view whose ID is title.
     */
    public final TextView errorText;
    public final CheckBox rememberCheckBox;

    /**
     * No argument is checked here, so a caller building the binding directly must supply non-null
     * views itself.
     */
    public DialogInputWifiPasswordBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView hintText,
            ImageView eyeIcon,
            View topLine,
            View bottomLine,
            EditText passwordInput,
            TextView errorText,
            CheckBox rememberCheckBox
    ) {
        this.root = root;
        this.titleText = titleText;
        this.hintText = hintText;
        this.eyeIcon = eyeIcon;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.rememberCheckBox = rememberCheckBox;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Uses no parent, so nothing is attached and no parent layout params are generated.
     */
    public static DialogInputWifiPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attach is false; otherwise parent.addView throws a
     * NullPointerException.
     */
    public static DialogInputWifiPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_input_wifi_password, parent, false);
        // Attaching first means that when a later ID check fails, parent already contains the
        // view.
        if (attach) {
            parent.addView(view);
        }
        // The title and hint IDs here are wifiTitleText and wifiHintText, which are distinct from
        // the hintText and title IDs looked up further down.
        TextView titleText = ViewBindings.findChildViewById(view, R.id.wifiTitleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.wifiTitleText));
        }
        TextView hintText = ViewBindings.findChildViewById(view, R.id.wifiHintText);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.wifiHintText));
        }
        ImageView eyeIcon = ViewBindings.findChildViewById(view, R.id.eyeIcon);
        if (eyeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.eyeIcon));
        }
        View topLine = ViewBindings.findChildViewById(view, R.id.topLine);
        if (topLine == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.topLine));
        }
        View bottomLine = ViewBindings.findChildViewById(view, R.id.divider);
        if (bottomLine == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.divider));
        }
        EditText passwordInput = ViewBindings.findChildViewById(view, R.id.passwordInput);
        if (passwordInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.passwordInput));
        }
        // The layout must also contain a view with ID hintText, and it must be a TextView, for
        // inflation to succeed.
        TextView remember = ViewBindings.findChildViewById(view, R.id.hintText);
        if (remember == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.hintText));
        }
        TextView errorText = ViewBindings.findChildViewById(view, R.id.title);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        }
        // The view with ID rememberCheckBox must be a CheckBox; otherwise the assignment to this
        // typed local throws ClassCastException.
        CheckBox rememberCheckBox = ViewBindings.findChildViewById(view, R.id.rememberCheckBox);
        if (rememberCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rememberCheckBox));
        }
        // The cast requires a ConstraintLayout at the top of the layout, and the arguments follow
        // the constructor's parameter order.
        return new DialogInputWifiPasswordBinding(
                (ConstraintLayout) view,
                titleText,
                hintText,
                eyeIcon,
                topLine,
                bottomLine,
                passwordInput,
                errorText,
                rememberCheckBox
        );
    }
}
