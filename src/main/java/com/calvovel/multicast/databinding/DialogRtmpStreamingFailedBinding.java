/*
 * Inflates the RTMP streaming failure dialog layout and exposes only its LinearLayoutCompat root.
 * Inflation still requires a TextView with ID close, and throws a NullPointerException naming that
 * ID when it is absent.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calvovel.multicast.R;

/**
 * Simple dialog layout for RTMP streaming failure.
 */
public final class DialogRtmpStreamingFailedBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public DialogRtmpStreamingFailedBinding(LinearLayoutCompat root) {
        this.root = root;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * No parent is used, so the root stays detached.
     */
    public static DialogRtmpStreamingFailedBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogRtmpStreamingFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_rtmp_streaming_failed, parent, false);
        // parent must be non-null when attach is true, and the view is added before the ID check.
        if (attach) parent.addView(view);
        TextView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.close));
        // The cast requires a LinearLayoutCompat at the top of the layout.
        return new DialogRtmpStreamingFailedBinding((LinearLayoutCompat) view);
    }
}
