/*
 * Gives a fragment its host activity's view model store or default creation extras through one
 * no-argument function, the variant fixed at construction picking which to return.
 */
package app.ui.binding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.calvovel.multicast.ui.features.autodirect.CyviTorUnifiedFragment;

/** Supplies a view model store (variant 0) or the default view model creation extras. */
public final class CyviTorUnifiedStoreSupplier extends Lambda implements Function0 {
    public final int variant;
    public final CyviTorUnifiedFragment fragment;

    public CyviTorUnifiedStoreSupplier(CyviTorUnifiedFragment cyviTorUnifiedFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = cyviTorUnifiedFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            // Every variant except 0, whether 1 or anything else, returns the extras;
            // requireActivity throws if the fragment is not attached.
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
