/*
 * Applies editing events from the small-picture graphics screen to the preview views and to the
 * activity's GraphicItem. Each event carries its value under "key_event_info". The handler updates
 * rightFrame, leftImage or emptyText, keeps the working color and alpha strings in activity
 * fields, and writes the same setting into graphicItem so the item reflects it. The events cover
 * background mode, picture, background color and alpha, font style, font color and alpha, stroke,
 * position, and a reset of the color selectors. Every branch that reaches graphicItem throws
 * UninitializedPropertyAccessException if that property was never assigned.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import app.auth.EventCallback;
import app.auth.FormatUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.calvovel.multicast.databinding.ActivitySmallPicGraphicsBinding;
import com.calvovel.multicast.databinding.FragmentGraphicBgSetBinding;
import com.calvovel.multicast.databinding.FragmentGraphicFontSetBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.custom.PositionSelector;
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SmallPicEventHandler implements EventCallback {
    public final SmallPicGraphicsActivity activity;

    public SmallPicEventHandler(SmallPicGraphicsActivity smallPicGraphicsActivity) {
        this.activity = smallPicGraphicsActivity;
    }

    /**
     * eventId picks the setting to change, and any id without a case falls to the default branch
     * and is ignored.
     */
    @Override
    public final void onEvent(Intent intent, int eventId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        int defaultValue = SmallPicGraphicsActivity.defaultValue;
        final SmallPicGraphicsActivity activity = this.activity;
        // The frame size is read once, before the switch, and used as the Glide target size. If
        // the frame has not been laid out yet, getWidth and getHeight return 0.
        int width = ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.getWidth();
        int height = ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.getHeight();
        switch (eventId) {
            case -1:
                // An id of -1 only logs under the activity tag and changes nothing.
                Log.e(activity.getTAG(), "invalid event id");
                return;
            case 0: {
                // In background mode, 0 shows the solid textColor and 1 shows the chosen picture.
                // A missing extra gives -1, which changes no view but is still stored as bgMode.
                int intExtra = intent.getIntExtra("key_event_info", -1);
                if (intExtra == 0) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackground(null);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackgroundColor(Color.parseColor(activity.textColor));
                    ((RequestBuilder) Glide.with(activity).load(activity.textColor).override(width, height)).into(((ActivitySmallPicGraphicsBinding) activity.getBinding()).leftImage);
                } else if (intExtra == 1) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackgroundColor(Color.parseColor(activity.transparentColor));
                    RequestManager requestManager = Glide.with(activity);
                    GraphicItem graphic = activity.graphicItem;
                    if (graphic != null) {
                        ((RequestBuilder) requestManager.load(graphic.imgUri).override(width, height)).into(((ActivitySmallPicGraphicsBinding) activity.getBinding()).leftImage);
                        GraphicBgSetFragment bgSetFragment = activity.getBgSetFragment();
                        GraphicItem fragmentGraphic = activity.graphicItem;
                        if (fragmentGraphic != null) {
                            bgSetFragment.loadImage(fragmentGraphic.imgUri, width, height);
                        } else {
                            // The throw null is never reached, because the call above always
                            // throws. The same pattern repeats in every branch below.
                            Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                        throw null;
                    }
                }
                // bgMode is stored even for values other than 0 and 1.
                GraphicItem graphic = activity.graphicItem;
                if (graphic != null) {
                    graphic.bgMode = intExtra;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            case 1: {
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackgroundColor(Color.parseColor(activity.transparentColor));
                // A null Picture skips the image load and leaves graphicItem untouched, although
                // the frame has already been made transparent.
                GraphicBgSetFragment.Picture picture = (GraphicBgSetFragment.Picture) intent.getParcelableExtra("key_event_info");
                if (picture != null) {
                    ((RequestBuilder) Glide.with(activity).load(picture.uri).override(width, height)).into(((ActivitySmallPicGraphicsBinding) activity.getBinding()).leftImage);
                    GraphicItem graphic = activity.graphicItem;
                    if (graphic != null) {
                        graphic.setImgPath(picture.path);
                        GraphicItem updatedGraphic = activity.graphicItem;
                        if (updatedGraphic != null) {
                            updatedGraphic.imgUri = picture.uri;
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                return;
            }
            // Removing the picture makes the thumbnail fall back to textColor. The item's path and
            // uri are cleared together, so neither still points at the old picture.
            case 2: {
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackgroundColor(Color.parseColor(activity.transparentColor));
                ((RequestBuilder) Glide.with(activity).load(activity.textColor).override(width, height)).into(((ActivitySmallPicGraphicsBinding) activity.getBinding()).leftImage);
                GraphicItem graphic = activity.graphicItem;
                if (graphic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                } else {
                    graphic.imgPath = "";
                    GraphicItem updatedGraphic = activity.graphicItem;
                    if (updatedGraphic != null) {
                        updatedGraphic.imgUri = null;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                        throw null;
                    }
                }
            }
            case 3: {
                ((RequestBuilder) Glide.with(activity).load(activity.textColor).override(width, height)).into(((ActivitySmallPicGraphicsBinding) activity.getBinding()).leftImage);
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackground((Drawable) null);
                // checkNotNull throws NullPointerException if the event carries no color string.
                String stringExtra = intent.getStringExtra("key_event_info");
                Intrinsics.checkNotNull(stringExtra);
                activity.textColor = stringExtra;
                // An alpha chosen earlier through event 4 is reapplied with
                // FormatUtils.replaceAlpha, so a new color keeps the transparency already picked.
                if (activity.textAlpha.length() > 0) {
                    activity.textColor = FormatUtils.replaceAlpha(activity.textColor, activity.textAlpha);
                }
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackgroundColor(Color.parseColor(activity.textColor));
                GraphicItem graphic = activity.graphicItem;
                if (graphic != null) {
                    graphic.setBgColor(activity.textColor);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            case 4: {
                // Alpha needs a base color. Before any color is picked, the event is dropped and
                // textAlpha is not remembered.
                if (activity.textColor.length() == 0) {
                    return;
                }
                // The percentage becomes a hex alpha string and is 0 when the extra is missing.
                // textAlpha is kept so that event 3 can reapply it to the next color.
                String percentToHex = FormatUtils.percentToHex(intent.getIntExtra("key_event_info", 0));
                activity.textAlpha = percentToHex;
                activity.textColor = FormatUtils.replaceAlpha(activity.textColor, percentToHex);
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setBackgroundColor(Color.parseColor(activity.textColor));
                GraphicItem graphic = activity.graphicItem;
                if (graphic != null) {
                    graphic.setBgColor(activity.textColor);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            case 5: {
                // fontIndex 0, 1 and 2 give emptyText the default typeface in normal, bold and
                // italic style and turn the shadow off. Index 3 turns the shadow on without
                // changing the typeface. Any other value only updates fontIndex and fontStyle.
                int intExtra = intent.getIntExtra("key_event_info", 0);
                activity.fontIndex = intExtra;
                if (intExtra == 0) {
                    activity.updateShadow(false);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.setTypeface(Typeface.DEFAULT, 0);
                } else if (intExtra == 1) {
                    activity.updateShadow(false);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.setTypeface(Typeface.DEFAULT, 1);
                } else if (intExtra != 2) {
                    if (intExtra == 3) {
                        activity.updateShadow(true);
                    }
                } else {
                    activity.updateShadow(false);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.setTypeface(Typeface.DEFAULT, 2);
                }
                // fontStyle records the raw index even when no branch above matched it.
                GraphicItem graphic = activity.graphicItem;
                if (graphic != null) {
                    graphic.fontStyle = activity.fontIndex;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            case 6: {
                // Keeps the alpha part of a "#AARRGGBB" color for the new color
                String substring = (activity.shadowColor.length() <= 0 || activity.shadowColor.length() <= 8) ? "" : activity.shadowColor.substring(1, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String stringExtra = intent.getStringExtra("key_event_info");
                Intrinsics.checkNotNull(stringExtra);
                // Here shadowColor holds the text color: it is applied to emptyText and stored as
                // the item's font color.
                activity.shadowColor = stringExtra;
                if (substring.length() > 0) {
                    activity.shadowColor = FormatUtils.replaceAlpha(activity.shadowColor, substring);
                }
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.setTextColor(Color.parseColor(activity.shadowColor));
                GraphicItem graphic = activity.graphicItem;
                if (graphic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphic.setFontColor(activity.shadowColor);
                GraphicItem styledGraphic = activity.graphicItem;
                // With font style 3 the shadow is refreshed after the color change, as event 5
                // does when that style is selected.
                if (styledGraphic != null) {
                    if (styledGraphic.fontStyle == 3) {
                        activity.updateShadow(true);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            case 7: {
                // As with event 4, alpha is ignored until a text color exists. The resulting hex
                // alpha is kept in bgAlpha.
                if (activity.shadowColor.length() == 0) {
                    return;
                }
                String percentToHex = FormatUtils.percentToHex(intent.getIntExtra("key_event_info", 0));
                activity.bgAlpha = percentToHex;
                activity.shadowColor = FormatUtils.replaceAlpha(activity.shadowColor, percentToHex);
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.setTextColor(Color.parseColor(activity.shadowColor));
                GraphicItem graphic = activity.graphicItem;
                if (graphic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphic.setFontColor(activity.shadowColor);
                GraphicItem styledGraphic = activity.graphicItem;
                if (styledGraphic != null) {
                    if (styledGraphic.fontStyle == 3) {
                        activity.updateShadow(true);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            case 8: {
                int intExtra = intent.getIntExtra("key_event_info", 0);
                // For example, a slider value of 50 with shadowRadius 4 gives 4 × (0.5 + 1) = 6,
                // while 0 keeps the width at 0. The division is done in float, so 50/100 is 0.5
                // rather than 0.
                float stroke = (float) intExtra;
                if (stroke != 0.0f) {
                    stroke = (activity.shadowRadius * (((float) intExtra / 100) + 1.0f));
                }
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.getPaint().setStrokeWidth(stroke);
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                // Without a text color the stroke paint uses a fixed color. Otherwise it uses
                // shadowColor.
                if (TextUtils.isEmpty(activity.shadowColor)) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.getPaint().setColor(-16777216);
                } else {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.getPaint().setColor(Color.parseColor(activity.shadowColor));
                }
                ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.invalidate();
                GraphicItem graphic = activity.graphicItem;
                if (graphic != null) {
                    // The computed width is stored, not the slider value, so a value of 50 with
                    // radius 4 saves 6.
                    graphic.fontStrokeWidth = stroke;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            case 9: {
                int defaultPosition = PositionSelector.DEFAULT_POSITION;
                // The position is an index into a 3×3 grid and defaults to 4, the centre, when the
                // extra is missing. The column follows the index mod 3 and the row the index div
                // 3. The x value is shadowOffsetX, (shadowRadiusX − strokeWidth) / 2, or
                // shadowRadiusX − strokeWidth − shadowOffsetX, and y is built the same way from
                // shadowOffsetY, shadowRadiusY and strokeRadius. For example, with shadowRadiusX
                // 300, strokeWidth 100 and shadowOffsetX 10, the centre column gives x 100 and the
                // right column gives x 190.
                int intExtra = intent.getIntExtra("key_event_info", 4);
                if (intExtra == 0) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX(activity.shadowOffsetX);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY(activity.shadowOffsetY);
                } else if (intExtra == 1) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX((activity.shadowRadiusX / 2.0f) - (activity.strokeWidth / 2.0f));
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY(activity.shadowOffsetY);
                } else if (intExtra == 2) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX((activity.shadowRadiusX - activity.strokeWidth) - activity.shadowOffsetX);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY(activity.shadowOffsetY);
                } else if (intExtra == 3) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX(activity.shadowOffsetX);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY((activity.shadowRadiusY / 2.0f) - (activity.strokeRadius / 2.0f));
                } else if (intExtra == 4) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX((activity.shadowRadiusX / 2.0f) - (activity.strokeWidth / 2.0f));
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY((activity.shadowRadiusY / 2.0f) - (activity.strokeRadius / 2.0f));
                } else if (intExtra == 5) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX((activity.shadowRadiusX - activity.strokeWidth) - activity.shadowOffsetX);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY((activity.shadowRadiusY / 2.0f) - (activity.strokeRadius / 2.0f));
                } else if (intExtra == 6) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX(activity.shadowOffsetX);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY((activity.shadowRadiusY - activity.strokeRadius) - activity.shadowOffsetY);
                } else if (intExtra == 7) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX((activity.shadowRadiusX / 2.0f) - (activity.strokeWidth / 2.0f));
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY((activity.shadowRadiusY - activity.strokeRadius) - activity.shadowOffsetY);
                } else if (intExtra == 8) {
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setX((activity.shadowRadiusX - activity.strokeWidth) - activity.shadowOffsetX);
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).rightFrame.setY((activity.shadowRadiusY - activity.strokeRadius) - activity.shadowOffsetY);
                }
                // A value outside 0 to 8 leaves the frame where it is but is still stored as the
                // position.
                GraphicItem graphic = activity.graphicItem;
                if (graphic != null) {
                    graphic.position = intExtra;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
            }
            // Event 38 clears the selection in both the background and the font color selectors.
            case 38:
                ((FragmentGraphicBgSetBinding) activity.getBgSetFragment().getBinding()).colorSelector.resetSelection();
                ((FragmentGraphicFontSetBinding) activity.getFontSetFragment().getBinding()).colorSelector.resetSelection();
                return;
            default:
                return;
        }
    }
}
