/*
 * Returns, by kind, the activity's ViewModelStore (0), its default creation extras (1) or its
 * default factory (any other kind), the three pieces an activity-scoped view model lookup needs
 * for the search fragment. Every branch requires the fragment to be attached.
 */
package app.devicesetup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;

public final class DeviceSearchViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final DeviceSearchFragment fragment;

    public DeviceSearchViewModelProvider(DeviceSearchFragment deviceSearchFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = deviceSearchFragment;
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
