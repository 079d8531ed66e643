/*
 * Applies edit events to the fullscreen graphic preview. onEvent receives an intent and an event
 * code and reads the value carried under "key_event_info". It updates the matching views in the
 * activity's binding and records the choice in the activity's graphicItem. Color and alpha events
 * share string state on the activity: backgroundColor goes with backgroundAlpha, and shadowColor
 * goes with textAlpha, so the order in which color and alpha events arrive decides the final
 * color. graphicItem must be assigned before any of codes 0 to 9 reaches it; otherwise Kotlin's
 * UninitializedPropertyAccessException is thrown after the view has already changed.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.calvovel.multicast.databinding.ActivityFullscreenGraphicsBinding;
import com.calvovel.multicast.databinding.FragmentGraphicBgSetBinding;
import com.calvovel.multicast.databinding.FragmentGraphicFontSetBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.custom.PositionSelector;
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment;

import kotlin.jvm.internal.Intrinsics;
import app.auth.EventCallback;
import app.auth.FormatUtils;

/**
 * Keeps no state of its own. Every branch reads and writes the activity's fields directly, so this
 * handler and the activity share all editing state.
 */
public final class FullscreenGraphicsEventHandler implements EventCallback {
    public final FullscreenGraphicsActivity activity;

    public FullscreenGraphicsEventHandler(FullscreenGraphicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Intent intent, int eventType) {
        // A null intent throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(intent, "intent");
        FullscreenGraphicsActivity fullscreenGraphicsActivity = this.activity;
        switch (eventType) {
            // Only logged; neither the preview nor graphicItem changes.
            case -1:
                int i = FullscreenGraphicsActivity.defaultIndex;
                Log.e(fullscreenGraphicsActivity.getTAG(), "invalid event id");
                return;
            case 0:
                // Background mode: 0 shows the divider and hides the icon image, and 1 does the
                // reverse (visibility 0 is VISIBLE, 8 is GONE). A missing extra reads as -1, which
                // changes no view but is still stored as bgMode.
                int intExtra = intent.getIntExtra("key_event_info", -1);
                if (intExtra == 0) {
                    int i2 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).topDivider.setVisibility(0);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).iconImage.setVisibility(8);
                } else if (intExtra == 1) {
                    int i3 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).topDivider.setVisibility(8);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).iconImage.setVisibility(0);
                }
                GraphicItem graphicItem = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem != null) {
                    graphicItem.bgMode = intExtra;
                    return;
                } else {
                    // Reached only when graphicItem was never assigned. The throw null after it
                    // never runs, because this call already throws.
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            case 1:
                // A null picture, such as an intent without the extra, leaves both the image and
                // graphicItem unchanged.
                GraphicBgSetFragment.Picture picture = (GraphicBgSetFragment.Picture) intent.getParcelableExtra("key_event_info");
                if (picture != null) {
                    RequestManager requestManager = Glide.with(fullscreenGraphicsActivity);
                    Uri uri = picture.uri;
                    // Glide loads the image asynchronously, so iconImage may update after this
                    // method returns, while the path and uri are stored right away.
                    RequestBuilder requestBuilder = requestManager.load(uri);
                    int i4 = FullscreenGraphicsActivity.defaultIndex;
                    requestBuilder.into(((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).iconImage);
                    GraphicItem graphicItem2 = fullscreenGraphicsActivity.graphicItem;
                    if (graphicItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                        throw null;
                    }
                    // The path and the uri are written separately, so graphicItem keeps both the
                    // file path and the uri of the picture.
                    graphicItem2.setImgPath(picture.path);
                    GraphicItem graphicItem3 = fullscreenGraphicsActivity.graphicItem;
                    if (graphicItem3 != null) {
                        graphicItem3.imgUri = uri;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                        throw null;
                    }
                }
                return;
            case 2:
                // Removing the image clears the view and blanks both the stored path and uri.
                // Visibility and bgMode stay as they were.
                int i5 = FullscreenGraphicsActivity.defaultIndex;
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).iconImage.setImageDrawable(null);
                GraphicItem graphicItem4 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphicItem4.imgPath = "";
                GraphicItem graphicItem5 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem5 != null) {
                    graphicItem5.imgUri = null;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            case 3:
                // checkNotNull throws if the color extra is absent. Color.parseColor below throws
                // IllegalArgumentException for a string it cannot parse.
                String stringExtra = intent.getStringExtra("key_event_info");
                Intrinsics.checkNotNull(stringExtra);
                fullscreenGraphicsActivity.backgroundColor = stringExtra;
                // An alpha chosen earlier through event 4 is applied to the new color, so picking
                // a color after an opacity keeps that opacity.
                if (fullscreenGraphicsActivity.backgroundAlpha.length() > 0) {
                    fullscreenGraphicsActivity.backgroundColor = FormatUtils.replaceAlpha(fullscreenGraphicsActivity.backgroundColor, fullscreenGraphicsActivity.backgroundAlpha);
                }
                String str = fullscreenGraphicsActivity.backgroundColor;
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).topDivider.setBackgroundColor(Color.parseColor(str));
                GraphicItem graphicItem6 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem6 != null) {
                    // graphicItem keeps the merged string, including any alpha, as bgColor.
                    graphicItem6.setBgColor(fullscreenGraphicsActivity.backgroundColor);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            case 4:
                // Without a background color there is nothing to apply the alpha to.
                // backgroundAlpha is not stored either, so an opacity picked before any color is
                // lost.
                if (fullscreenGraphicsActivity.backgroundColor.length() == 0) {
                    return;
                }
                // The opacity extra, 0 when missing, goes through FormatUtils.percentToHex. The
                // result is kept in backgroundAlpha for later color changes and merged into the
                // current color.
                String percentToHex = FormatUtils.percentToHex(intent.getIntExtra("key_event_info", 0));
                fullscreenGraphicsActivity.backgroundAlpha = percentToHex;
                fullscreenGraphicsActivity.backgroundColor = FormatUtils.replaceAlpha(fullscreenGraphicsActivity.backgroundColor, percentToHex);
                String str2 = fullscreenGraphicsActivity.backgroundColor;
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).topDivider.setBackgroundColor(Color.parseColor(str2));
                GraphicItem graphicItem7 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem7 != null) {
                    graphicItem7.setBgColor(fullscreenGraphicsActivity.backgroundColor);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            case 5:
                // backgroundType holds the font style here. Values 0, 1 and 2 call
                // applyTextShadow(false) and set Typeface style NORMAL, BOLD and ITALIC. Value 3
                // calls applyTextShadow(true) without touching the typeface, so the previous
                // typeface stays. Other values change no view but are still stored as fontStyle.
                int intExtra2 = intent.getIntExtra("key_event_info", 0);
                fullscreenGraphicsActivity.backgroundType = intExtra2;
                if (intExtra2 == 0) {
                    fullscreenGraphicsActivity.applyTextShadow(false);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setTypeface(Typeface.DEFAULT, 0);
                } else if (intExtra2 == 1) {
                    fullscreenGraphicsActivity.applyTextShadow(false);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setTypeface(Typeface.DEFAULT, 1);
                } else if (intExtra2 == 2) {
                    fullscreenGraphicsActivity.applyTextShadow(false);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setTypeface(Typeface.DEFAULT, 2);
                } else if (intExtra2 == 3) {
                    fullscreenGraphicsActivity.applyTextShadow(true);
                }
                // Stored under fontStyle, the field that events 6 and 7 check for style 3.
                GraphicItem graphicItem8 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem8 != null) {
                    graphicItem8.fontStyle = fullscreenGraphicsActivity.backgroundType;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            case 6:
                // Must be read before shadowColor is overwritten below. When the current color is
                // longer than 7 characters, characters 1-2 are carried over as alpha to the new
                // color, e.g. "#80FF0000" gives "80". Shorter or empty colors carry nothing.
                String substring = (fullscreenGraphicsActivity.shadowColor.length() <= 0 || fullscreenGraphicsActivity.shadowColor.length() <= 7) ? "" : fullscreenGraphicsActivity.shadowColor.substring(1, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // The new color extra must be present; checkNotNull throws otherwise, after the
                // old alpha has already been read.
                String stringExtra2 = intent.getStringExtra("key_event_info");
                Intrinsics.checkNotNull(stringExtra2);
                fullscreenGraphicsActivity.shadowColor = stringExtra2;
                // For example, with an old color "#80FF0000", FormatUtils.replaceAlpha receives
                // the new color and "80". With a 7-character old color, the new color is used as
                // given.
                if (substring.length() > 0) {
                    fullscreenGraphicsActivity.shadowColor = FormatUtils.replaceAlpha(fullscreenGraphicsActivity.shadowColor, substring);
                }
                // shadowColor holds the text color: titleText is drawn with it, and graphicItem
                // stores it as fontColor.
                String str3 = fullscreenGraphicsActivity.shadowColor;
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setTextColor(Color.parseColor(str3));
                GraphicItem graphicItem9 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphicItem9.setFontColor(fullscreenGraphicsActivity.shadowColor);
                GraphicItem graphicItem10 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                } else if (graphicItem10.fontStyle == 3) {
                    fullscreenGraphicsActivity.applyTextShadow(true);
                    return;
                } else {
                    return;
                }
            case 7:
                // Same rule as event 4: with no text color yet, the opacity is dropped and
                // textAlpha is left unchanged.
                if (fullscreenGraphicsActivity.shadowColor.length() == 0) {
                    return;
                }
                String percentToHex2 = FormatUtils.percentToHex(intent.getIntExtra("key_event_info", 0));
                // Event 6 keeps this opacity by copying it out of the shadowColor string, not by
                // reading textAlpha.
                fullscreenGraphicsActivity.textAlpha = percentToHex2;
                fullscreenGraphicsActivity.shadowColor = FormatUtils.replaceAlpha(fullscreenGraphicsActivity.shadowColor, percentToHex2);
                String str4 = fullscreenGraphicsActivity.shadowColor;
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setTextColor(Color.parseColor(str4));
                GraphicItem graphicItem11 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphicItem11.setFontColor(fullscreenGraphicsActivity.shadowColor);
                GraphicItem graphicItem12 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                } else if (graphicItem12.fontStyle == 3) {
                    fullscreenGraphicsActivity.applyTextShadow(true);
                    return;
                } else {
                    return;
                }
            case 8:
                int intExtra3 = intent.getIntExtra("key_event_info", 0);
                // The int is widened to float first, so the division by 100 keeps fractions. With
                // an extra of 50 and a strokeWidth of 4, the width is (0.5 + 1) * 4 = 6.
                float f = intExtra3;
                // 0 removes the stroke; other values scale the base stroke width by (value / 100 + 1)
                float f2 = intExtra3 == 0 ? f : (f / 100 + 1) * fullscreenGraphicsActivity.strokeWidth;
                // FILL_AND_STROKE is set even for width 0. The paint color follows the text color,
                // or opaque black (-16777216, 0xFF000000) when none is set. invalidate is needed
                // because changing the Paint directly does not redraw the view.
                int i6 = FullscreenGraphicsActivity.defaultIndex;
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.getPaint().setStrokeWidth(f2);
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                if (TextUtils.isEmpty(fullscreenGraphicsActivity.shadowColor)) {
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.getPaint().setColor(-16777216);
                } else {
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.getPaint().setColor(Color.parseColor(fullscreenGraphicsActivity.shadowColor));
                }
                ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.invalidate();
                // The computed width, not the raw percentage, is stored as fontStrokeWidth.
                GraphicItem graphicItem13 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem13 != null) {
                    graphicItem13.fontStrokeWidth = f2;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            case 9:
                // Positions 0-8 form a 3x3 grid: left/center/right across top/middle/bottom rows
                int i7 = PositionSelector.DEFAULT_POSITION;
                // A missing extra defaults to 4, the middle cell. Columns set x to
                // horizontalMargin, textWidth/2 - containerWidth/2, or textWidth - containerWidth
                // - horizontalMargin. Rows do the same for y with the height fields and
                // verticalMargin. For example, textWidth 1000, containerWidth 200 and
                // horizontalMargin 20 give x = 20, 400 and 780.
                int intExtra4 = intent.getIntExtra("key_event_info", 4);
                if (intExtra4 == 0) {
                    int i8 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX(fullscreenGraphicsActivity.horizontalMargin);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY(fullscreenGraphicsActivity.verticalMargin);
                } else if (intExtra4 == 1) {
                    int i9 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX((fullscreenGraphicsActivity.textWidth / 2f) - (fullscreenGraphicsActivity.containerWidth / 2f));
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY(fullscreenGraphicsActivity.verticalMargin);
                } else if (intExtra4 == 2) {
                    int i10 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX((fullscreenGraphicsActivity.textWidth - fullscreenGraphicsActivity.containerWidth) - fullscreenGraphicsActivity.horizontalMargin);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY(fullscreenGraphicsActivity.verticalMargin);
                } else if (intExtra4 == 3) {
                    int i11 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX(fullscreenGraphicsActivity.horizontalMargin);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY((fullscreenGraphicsActivity.textHeight / 2f) - (fullscreenGraphicsActivity.containerHeight / 2f));
                } else if (intExtra4 == 4) {
                    // The center cell uses neither margin.
                    int i12 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX((fullscreenGraphicsActivity.textWidth / 2f) - (fullscreenGraphicsActivity.containerWidth / 2f));
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY((fullscreenGraphicsActivity.textHeight / 2f) - (fullscreenGraphicsActivity.containerHeight / 2f));
                } else if (intExtra4 == 5) {
                    int i13 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX((fullscreenGraphicsActivity.textWidth - fullscreenGraphicsActivity.containerWidth) - fullscreenGraphicsActivity.horizontalMargin);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY((fullscreenGraphicsActivity.textHeight / 2f) - (fullscreenGraphicsActivity.containerHeight / 2f));
                } else if (intExtra4 == 6) {
                    int i14 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX(fullscreenGraphicsActivity.horizontalMargin);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY((fullscreenGraphicsActivity.textHeight - fullscreenGraphicsActivity.containerHeight) - fullscreenGraphicsActivity.verticalMargin);
                } else if (intExtra4 == 7) {
                    int i15 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX((fullscreenGraphicsActivity.textWidth / 2f) - (fullscreenGraphicsActivity.containerWidth / 2f));
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY((fullscreenGraphicsActivity.textHeight - fullscreenGraphicsActivity.containerHeight) - fullscreenGraphicsActivity.verticalMargin);
                } else if (intExtra4 == 8) {
                    // The bottom-right cell subtracts both margins from the far edges; for
                    // example, y = textHeight - containerHeight - verticalMargin.
                    int i16 = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setX((fullscreenGraphicsActivity.textWidth - fullscreenGraphicsActivity.containerWidth) - fullscreenGraphicsActivity.horizontalMargin);
                    ((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.setY((fullscreenGraphicsActivity.textHeight - fullscreenGraphicsActivity.containerHeight) - fullscreenGraphicsActivity.verticalMargin);
                }
                // Values outside 0 to 8 move nothing but are still stored as position.
                GraphicItem graphicItem14 = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem14 != null) {
                    graphicItem14.position = intExtra4;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            case 38:
                // Resets the color selectors of both the background and the font settings
                int i17 = FullscreenGraphicsActivity.defaultIndex;
                ((FragmentGraphicBgSetBinding) fullscreenGraphicsActivity.findBgSetFragment().getBinding()).colorSelector.resetSelection();
                ((FragmentGraphicFontSetBinding) fullscreenGraphicsActivity.findFontSetFragment().getBinding()).colorSelector.resetSelection();
                return;
            // Unknown codes, including those from 10 to 37, are ignored without logging, unlike
            // -1.
            default:
                return;
        }
    }
}
