/*
 * Supplies, by kind, the three pieces needed to build a view model scoped to the hosting activity:
 * its ViewModelStore for 0, its default creation extras for 1, and its default factory for any
 * other value. Each call goes through requireActivity, so it throws while the fragment is not
 * attached to an activity.
 */
package app.devicesetup;

import kotlin.jvm.internal.Lambda;

import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;

import kotlin.jvm.functions.Function0;

public final class DeviceListViewModelProvider extends Lambda implements Function0 {
    public final DeviceListFragment fragment;
    public final int kind;

    public DeviceListViewModelProvider(DeviceListFragment deviceListFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = deviceListFragment;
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
