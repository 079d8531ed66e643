/*
 * Applies style events from the text-graphics editor to the activity's titleText preview and to
 * its GraphicItem model. Each event id names one setting, and the new value arrives in the
 * intent's key_event_info extra. The handler updates the matching color or alpha field on the
 * activity, redraws the preview, then copies the result into graphicItem. Color and alpha events
 * share state: an alpha is kept as a hex string and merged into the current color, so a color
 * picked later can keep the earlier alpha. Every case that touches graphicItem throws if it has
 * not been set yet.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;

import app.auth.EventCallback;
import app.auth.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding;
import com.calvovel.multicast.databinding.FragmentGraphicBgSetBinding;
import com.calvovel.multicast.databinding.FragmentGraphicFontSetBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

public final class TextGraphicsEventHandler implements EventCallback {

    public final TextGraphicsActivity activity;

    public TextGraphicsEventHandler(TextGraphicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Intent intent, int eventId) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        // -1 marks an event without a valid id; it is logged and ignored.
        if (eventId == -1) {
            Log.e(activity.getTAG(), "invalid event id");
            return;
        }

        // Event 38 clears the color selection in both the background and font fragments and
        // touches nothing else.
        if (eventId == 38) {
            ((FragmentGraphicBgSetBinding) activity.getBgSetFragment().getBinding()).colorSelector.resetSelection();
            ((FragmentGraphicFontSetBinding) activity.getFontSetFragment().getBinding()).colorSelector.resetSelection();
            return;
        }

        TextGraphicsActivity activity = this.activity;

        switch (eventId) {
            case 3:
                // textColor holds titleText's background color, not its text color; a stored
                // textAlpha is folded in right away, so picking a new color keeps the chosen
                // transparency.
                String textColor = intent.getStringExtra("key_event_info");
                Intrinsics.checkNotNull(textColor);
                activity.textColor = textColor;

                if (activity.textAlpha.length() > 0) {
                    activity.textColor = FormatUtils.applyAlpha(activity.textColor, activity.textAlpha);
                }

                GradientDrawable gb = new GradientDrawable();
                // The corner radius is 2dp converted to pixels, for example 6px at density 3.0.
                gb.setCornerRadius(2.0f * activity.getResources().getDisplayMetrics().density);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the color must be in a form such as #RRGGBB or #AARRGGBB.
                gb.setColor(Color.parseColor(activity.textColor));
                ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setBackground(gb);

                GraphicItem graphicItem = activity.graphicItem;
                if (graphicItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                // The model receives the merged color string, alpha included.
                graphicItem.setBgColor(activity.textColor);
                break;

            case 4:
                // Alpha changes are dropped until a background color exists, since there is
                // nothing to apply them to.
                if (activity.textColor.length() == 0) return;

                int intExtra = intent.getIntExtra("key_event_info", 0);
                // The slider value becomes a hex alpha string, which is stored for later color
                // picks and merged into the current color.
                activity.textAlpha = FormatUtils.toAlphaHex(intExtra);
                activity.textColor = FormatUtils.applyAlpha(activity.textColor, activity.textAlpha);

                GradientDrawable gb1 = new GradientDrawable();
                gb1.setCornerRadius(2.0f * activity.getResources().getDisplayMetrics().density);
                gb1.setColor(Color.parseColor(activity.textColor));
                ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setBackground(gb1);

                GraphicItem graphicItem1 = activity.graphicItem;
                if (graphicItem1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphicItem1.setBgColor(activity.textColor);
                break;

            case 5:
                int fontIndex = intent.getIntExtra("key_event_info", 0);
                activity.fontIndex = fontIndex;
                // Styles 0, 1 and 2 pass Typeface.NORMAL, BOLD and ITALIC with the shadow off.
                // Style 3 turns the shadow on and leaves the typeface as it was. Any other value
                // changes only the stored style.
                if (fontIndex == 0) {
                    activity.updateShadow(false);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setTypeface(Typeface.DEFAULT, 0);
                } else if (fontIndex == 1) {
                    activity.updateShadow(false);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setTypeface(Typeface.DEFAULT, 1);
                } else if (fontIndex == 2) {
                    activity.updateShadow(false);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setTypeface(Typeface.DEFAULT, 2);
                } else if (fontIndex == 3) {
                    activity.updateShadow(true);
                }

                GraphicItem graphicItem2 = activity.graphicItem;
                if (graphicItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                // The item stores the raw index, including values outside 0 to 3.
                graphicItem2.fontStyle = activity.fontIndex;
                break;

            case 6:
                // keep the alpha digits of the previous #AARRGGBB color
                String oldFontOpacity = "";
                // A length above 7 means the old color carries alpha: for #80FF0000 the digits 80
                // are reused, while a plain #RRGGBB of length 7 carries none.
                if (activity.shadowColor.length() > 0 && activity.shadowColor.length() > 7) {
                    oldFontOpacity = activity.shadowColor.substring(1, 3);
                    Intrinsics.checkNotNullExpressionValue(oldFontOpacity, "substring(...)");
                }

                String newTextColor = intent.getStringExtra("key_event_info");
                Intrinsics.checkNotNull(newTextColor);
                // shadowColor is drawn as titleText's text color and stored as the item's font
                // color.
                activity.shadowColor = newTextColor;

                if (oldFontOpacity.length() > 0) {
                    activity.shadowColor = FormatUtils.applyAlpha(activity.shadowColor, oldFontOpacity);
                }

                ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setTextColor(Color.parseColor(activity.shadowColor));
                GraphicItem graphicItem3 = activity.graphicItem;
                if (graphicItem3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphicItem3.setFontColor(activity.shadowColor);

                GraphicItem graphicItem4 = activity.graphicItem;
                if (graphicItem4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                // With style 3 active, updateShadow(true) runs again after the color change.
                if (graphicItem4.fontStyle == 3) {
                    activity.updateShadow(true);
                }
                break;

            case 7:
                // As with the background alpha, nothing happens until a text color has been
                // picked.
                if (activity.shadowColor.length() == 0) return;

                String alphaHex = FormatUtils.toAlphaHex(intent.getIntExtra("key_event_info", 0));
                // The hex alpha is saved in bgAlpha even though it is merged into shadowColor, the
                // text color.
                activity.bgAlpha = alphaHex;

                String finalTextColor = FormatUtils.applyAlpha(activity.shadowColor, alphaHex);
                activity.shadowColor = finalTextColor;

                ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setTextColor(Color.parseColor(finalTextColor));
                GraphicItem graphicItem5 = activity.graphicItem;
                if (graphicItem5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphicItem5.setFontColor(activity.shadowColor);

                GraphicItem graphicItem6 = activity.graphicItem;
                if (graphicItem6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                // Style 3 reapplies the shadow here for the same reason as in the text-color case.
                if (graphicItem6.fontStyle == 3) {
                    activity.updateShadow(true);
                }
                break;

            case 8:
                int intExtra2 = intent.getIntExtra("key_event_info", 0);

                float f = 0.0f;
                // Zero removes the stroke; any other value v scales shadowRadius by 1 + v/100, so
                // v = 50 with shadowRadius 4 gives a width of 6.
                if (intExtra2 == 0) {
                    f = (float) intExtra2;
                } else {
                    f = ((intExtra2 / 100.0f) + 1.0f) * activity.shadowRadius;
                }

                ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.getPaint().setStrokeWidth(f);
                ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

                // The paint color, which FILL_AND_STROKE uses for both fill and outline, comes
                // from shadowColor and falls back to black before any text color is chosen.
                if (TextUtils.isEmpty(activity.shadowColor)) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.getPaint().setColor(Color.BLACK);
                } else {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.getPaint().setColor(Color.parseColor(activity.shadowColor));
                }
                ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.invalidate();

                GraphicItem graphicItem8 = activity.graphicItem;
                if (graphicItem8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                // The item keeps the computed width, not the slider value.
                graphicItem8.fontStrokeWidth = f;
                break;

            case 9:
                // Position indexes a 3×3 grid row by row, from 0 at top-left to 8 at bottom-right,
                // and defaults to 4, the center, when the extra is missing.
                int position = intent.getIntExtra("key_event_info", 4);

                // Columns use x = shadowOffsetX, shadowRadiusX/2 − strokeWidth/2, or shadowRadiusX
                // − strokeWidth − shadowOffsetX; rows follow the same shape with shadowRadiusY,
                // strokeRadius and shadowOffsetY. For example, shadowRadiusX 1000, strokeWidth 200
                // and shadowOffsetX 20 give x = 20, 400 and 780.
                if (position == 0) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowOffsetX);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowOffsetY);

                } else if (position == 1) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowRadiusX / 2.0f - activity.strokeWidth / 2.0f);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowOffsetY);

                } else if (position == 2) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowRadiusX - activity.strokeWidth - activity.shadowOffsetX);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowOffsetY);

                } else if (position == 3) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowOffsetX);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowRadiusY / 2.0f - activity.strokeRadius / 2.0f);

                } else if (position == 4) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowRadiusX / 2.0f - activity.strokeWidth / 2.0f);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowRadiusY / 2.0f - activity.strokeRadius / 2.0f);

                } else if (position == 5) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowRadiusX - activity.strokeWidth - activity.shadowOffsetX);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowRadiusY / 2.0f - activity.strokeRadius / 2.0f);

                } else if (position == 6) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowOffsetX);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowRadiusY - activity.strokeRadius - activity.shadowOffsetY);

                } else if (position == 7) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowRadiusX / 2.0f - activity.strokeWidth / 2.0f);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowRadiusY - activity.strokeRadius - activity.shadowOffsetY);

                } else if (position == 8) {
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setX(activity.shadowRadiusX - activity.strokeWidth - activity.shadowOffsetX);
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setY(activity.shadowRadiusY - activity.strokeRadius - activity.shadowOffsetY);
                }

                GraphicItem graphicItem9 = activity.graphicItem;
                if (graphicItem9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                // Values outside 0 to 8 leave the view where it was but are still stored.
                graphicItem9.position = position;
                break;

            case 10:
                // The animation id is only recorded on the item; the preview is not changed.
                int animationId = intent.getIntExtra("key_event_info", 0);
                GraphicItem graphicItem10 = activity.graphicItem;
                if (graphicItem10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                    throw null;
                }
                graphicItem10.textAnim = animationId;
                break;
        }
    }
}
