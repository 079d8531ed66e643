/*
 * Supplies the activity-scoped view model pieces for ConfigureDeviceNetworkSuccessFragment: kind 0
 * gives the activity's ViewModelStore, 1 its default creation extras, and any other value its
 * default factory. View models built from these live in the activity's scope rather than the
 * fragment's, and requireActivity throws while the fragment is detached.
 */
package app.devicesetup;

import kotlin.jvm.internal.Lambda;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final ConfigureDeviceNetworkSuccessFragment fragment;
    public final int kind;

    public FragmentViewModelStoreProvider(ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = configureDeviceNetworkSuccessFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
