package app.devicesetup;

import app.collections.ArityLambda;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;

import function.CheckFunction;

/**
 * Kind 0 returns the view-model store of H(), kind 1 its default creation extras, and any other
 * kind its default factory.
 */
public final class FragmentViewModelStoreProvider extends ArityLambda implements CheckFunction {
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
                return this.fragment.H().getViewModelStore();
            case 1:
                return this.fragment.H().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.H().getDefaultViewModelProviderFactory();
        }
    }
}
