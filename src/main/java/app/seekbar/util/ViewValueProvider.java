package app.seekbar.util;

import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * DoubleDirectionSeekbar's sizes in pixels: kind 0 the value text (sp), then in dp 1 the track
 * width, 2 the start radius, 3 and 5 the end's inner and outer radii, 4 and 6 the edge's width
 * and height, 7 the edge divider, 8 and 9 the triangle's height and side, 10 and 11 the bubble's
 * corner radii.
 */
public final class ViewValueProvider implements Function0<Float> {
    private static final float[] SIZES = {12f, 4f, 6f, 8f, 24f, 12f, 32f, 2f, 6f, 8f, 4f, 4f};
    public final View view;
    public final int kind;

    public ViewValueProvider(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        int unit = kind == 0 ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(unit, SIZES[kind], view.getResources().getDisplayMetrics());
    }
}
