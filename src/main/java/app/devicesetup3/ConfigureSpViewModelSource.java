/*
 * Returns one piece of the host activity's ViewModel setup, chosen by kind: 0 gives the
 * ViewModelStore and any other value gives the default creation extras. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureSpWifiFragment;

public final class ConfigureSpViewModelSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ConfigureSpWifiFragment fragment;

    public ConfigureSpViewModelSource(ConfigureSpWifiFragment fragment, int kind) {
        super(0);
        this.kind = kind;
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
