/*
 * Gives the CMR Wi-Fi screen the hosting activity's view model store or its default creation
 * extras, picked by the kind code. A view model resolved with them is therefore scoped to the
 * activity rather than the fragment.
 */
package app.devicesetup3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

/** Supplies the activity's view model store (kind 0) or its default creation extras. */
public final class CmrStoreSupplier extends Lambda implements Function0 {
    /**
     * Any value other than 0 selects the creation extras. requireActivity throws
     * IllegalStateException if invoked while detached.
     */
    public final int kind;
    public final ConfigureCmrWifiFragment fragment;

    public CmrStoreSupplier(ConfigureCmrWifiFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
