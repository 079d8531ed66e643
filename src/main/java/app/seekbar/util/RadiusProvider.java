package app.seekbar.util;

import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * PositionSelector's circle sizes in pixels, from dp: kind 0 the dashed outline of a position,
 * 1 the second radius, 2 the filled dot of the selected position, 3 the dot of the others.
 */
public final class RadiusProvider implements Function0<Float> {
    private static final float[] DP = {10f, 8f, 8f, 6f};
    public final View view;
    public final int kind;

    public RadiusProvider(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DP[kind], view.getResources().getDisplayMetrics());
    }
}
