/*
 * Lazily computes one of three pixel sizes for the palette view from its display metrics, chosen
 * by kind. Kind 0 gives 14 density steps derived from densityDpi, kind 1 gives 2 dp, and any other
 * kind gives 8 dp. Each result is returned as a boxed Float.
 */
package app.seekbar.util;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.ui.custom.CustomPalette;
import kotlin.jvm.functions.Function0;

public final class PaletteDimensionSupplier implements Function0 {

    public final int kind;

    public final CustomPalette palette;

    public PaletteDimensionSupplier(CustomPalette customPalette, int i) {
        this.kind = i;
        this.palette = customPalette;
    }

    @Override
    public final Object invoke() {
        View view = this.palette;
        switch (this.kind) {
            case 0:
                int i = CustomPalette.NONE_INDEX;
                // The context is read at call time, so the size comes from the metrics current at
                // that moment.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // 14 dp in pixels from the density step: 420 dpi gives 2.625, so 36.75 px.
                return Float.valueOf((context.getResources().getDisplayMetrics().densityDpi / 160.0f) * 14.0f);
            case 1:
                int i2 = CustomPalette.NONE_INDEX;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // density is the same dpi-over-160 ratio, so at 420 dpi this gives 2 × 2.625 =
                // 5.25 px.
                return Float.valueOf(2.0f * context2.getResources().getDisplayMetrics().density);
            default:
                int i3 = CustomPalette.NONE_INDEX;
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // At 420 dpi this gives 8 × 2.625 = 21 px.
                return Float.valueOf(8.0f * context3.getResources().getDisplayMetrics().density);
        }
    }
}
