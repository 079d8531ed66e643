package app.devicesetup;

import app.collections.LambdaBase;
import app.functions.SuspendCall;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;

/**
 * Supplies ViewModel plumbing taken from H() rather than from the fragment. Kind 0 gives the
 * store, kind 1 the creation extras, and any other kind the factory.
 */
public final class DeviceSearchViewModelProvider extends LambdaBase implements SuspendCall {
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
                return this.fragment.H().getViewModelStore();
            case 1:
                return this.fragment.H().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.H().getDefaultViewModelProviderFactory();
        }
    }
}
