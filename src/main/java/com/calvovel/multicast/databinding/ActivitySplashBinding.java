/*
 * Binds the activity_splash layout: a ConstraintLayout root and one required logoImage child.
 * inflate inflates the layout, optionally attaches it, and looks up the image. A null result ends
 * in a NullPointerException naming logoImage; otherwise both views go to the constructor.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView logoImage;

    public ActivitySplashBinding(@NonNull ConstraintLayout root, @NonNull ImageView logoImage) {
        this.root = root;
        this.logoImage = logoImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root for the ConstraintLayout cast.
        // With attachToParent true, parent must be non-null because addView is called on it.
        View rootView = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.logoImage);
            if (logoImage != null) {
                return new ActivitySplashBinding((ConstraintLayout) rootView, logoImage);
            }
            // Reached only when logoImage is null, with id still R.id.logoImage, so that is the id
            // the message reports.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
