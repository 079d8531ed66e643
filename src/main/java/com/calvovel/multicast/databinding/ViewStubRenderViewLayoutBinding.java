/*
 * Binds a layout whose root view is itself a RendererView. Inflation therefore needs no child
 * lookups, and the binding only holds that root.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvovel.multicast.ui.jni.RendererView;

public final class ViewStubRenderViewLayoutBinding implements ViewBinding {
    public final RendererView rootView;

    public ViewStubRenderViewLayoutBinding(RendererView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ViewStubRenderViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewStubRenderViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558752, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws before the cast if inflation yields no view.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // A layout whose root is not a RendererView would fail here with ClassCastException.
        return new ViewStubRenderViewLayoutBinding((RendererView) root);
    }
}
