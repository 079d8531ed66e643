/*
 * Supplies one of three objects used to build view models scoped to the fragment's host activity,
 * chosen by kind. 0 gives the activity's ViewModelStore, 1 its default creation extras and any
 * other value its default factory. Each call throws IllegalStateException through requireActivity
 * if the fragment is not attached.
 */
package app.devicesetup3;

import kotlin.jvm.internal.Lambda;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final ConfigureDeviceApWifiFragment fragment;
    public final int kind;

    public FragmentViewModelProvider(ConfigureDeviceApWifiFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
