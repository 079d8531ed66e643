/*
 * Image view that, when constructed, loads an animated GIF from a raw resource, sets its frame
 * index to 0 and shows it; there is no other behaviour.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import image.animated.AnimatedGifDrawable;

public final class CustomLoadingView2 extends AppCompatImageView {
    public CustomLoadingView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        AnimatedGifDrawable drawable = new AnimatedGifDrawable(new ResourceStreamLoader(this.getContext(), 2131755008));
        drawable.state.frameIndex = 0;
        setImageDrawable(drawable);
    }
}
