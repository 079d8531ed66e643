/*
 * Inflates the language selection dialog layout and exposes its ConstraintLayout root, a close
 * icon and a RecyclerView for the list. The static inflate method requires the IDs closeIcon,
 * recyclerView and title, and only then builds the binding from the found views. If one is
 * missing, it throws a NullPointerException that names the first missing one.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class DialogLanguageSelectBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    /**
     * Holds the RecyclerView whose ID is recyclerView.
     */
    public final RecyclerView languageList;

    public DialogLanguageSelectBinding(ConstraintLayout root, ImageView closeIcon, RecyclerView languageList) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.languageList = languageList;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * Inflates without a parent, leaving the root detached.
     */
    public static DialogLanguageSelectBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogLanguageSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_language_select, parent, false);
        // parent must be non-null when attach is true, and the view is attached before any ID
        // check.
        if (attach) parent.addView(view);
        ImageView closeIcon = ViewBindings.findChildViewById(view, R.id.closeIcon);
        if (closeIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.closeIcon));
        // The typed local makes the assignment throw ClassCastException if the recyclerView ID
        // belongs to another widget type.
        RecyclerView languageList = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (languageList == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        TextView titleText = ViewBindings.findChildViewById(view, R.id.title);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        return new DialogLanguageSelectBinding((ConstraintLayout) view, closeIcon, languageList);
    }
}
