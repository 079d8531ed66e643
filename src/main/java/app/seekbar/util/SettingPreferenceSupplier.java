/*
 * Lazy value source for a setting preference view, chosen by kind. Kind 0 gives 1 dp and kind 1
 * gives 56 dp, both in pixels from the context's display density. Any other kind inflates the
 * preference's layout binding. Results are boxed Floats or the binding.
 */
package app.seekbar.util;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.databinding.CustomSettingPreferenceBinding;
import com.calvovel.multicast.ui.custom.CustomSettingPreference;
import kotlin.jvm.functions.Function0;

public final class SettingPreferenceSupplier implements Function0 {

    public final int kind;

    public final CustomSettingPreference preference;

    public SettingPreferenceSupplier(CustomSettingPreference customSettingPreference, int i) {
        this.kind = i;
        this.preference = customSettingPreference;
    }

    @Override
    public final Object invoke() {
        CustomSettingPreference customSettingPreference = this.preference;
        switch (this.kind) {
            case 0:
                Context context = customSettingPreference.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // At density 2.625 this gives 2.625 px, and kind 1 below gives 56 × 2.625 = 147
                // px.
                return Float.valueOf(1.0f * context.getResources().getDisplayMetrics().density);
            case 1:
                Context context2 = customSettingPreference.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                return Float.valueOf(56.0f * context2.getResources().getDisplayMetrics().density);
            default:
                // The preference serves as parent for layout parameters, but attachToRoot is
                // false, so the caller must add the inflated view itself.
                return CustomSettingPreferenceBinding.inflate(LayoutInflater.from(customSettingPreference.getContext()), customSettingPreference, false);
        }
    }
}
