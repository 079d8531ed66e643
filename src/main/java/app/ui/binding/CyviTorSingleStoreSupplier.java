/*
 * Lets a fragment reach its host activity's view model store or its default creation extras
 * through one no-argument function, with the variant fixed at construction choosing which.
 */
package app.ui.binding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.calvovel.multicast.ui.features.autodirect.CyviTorSingleFragment;

/** Supplies a view model store (variant 0) or the default view model creation extras. */
public final class CyviTorSingleStoreSupplier extends Lambda implements Function0 {
    public final int variant;
    public final CyviTorSingleFragment fragment;

    public CyviTorSingleStoreSupplier(CyviTorSingleFragment cyviTorSingleFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = cyviTorSingleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            // Any variant other than 0 lands here, so 1, 2 or any other value returns the extras;
            // requireActivity throws if the fragment is not attached.
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
