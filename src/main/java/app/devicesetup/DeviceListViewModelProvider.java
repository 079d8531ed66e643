package app.devicesetup;

import app.collections.ArityLambda;

import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;

import function.CheckFunction;

/**
 * Kind 0 returns the view-model store of H(), kind 1 its creation extras, and any other kind its
 * factory.
 */
public final class DeviceListViewModelProvider extends ArityLambda implements CheckFunction {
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
                return this.fragment.H().getViewModelStore();
            case 1:
                return this.fragment.H().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.H().getDefaultViewModelProviderFactory();
        }
    }
}
