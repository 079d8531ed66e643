/*
 * Returns one piece of the host activity's ViewModel setup, chosen by kind: 0 gives the
 * ViewModelStore, 1 gives the default creation extras, and any other value, such as 2, gives the
 * default ViewModelProvider factory. Each call goes through requireActivity, which throws
 * IllegalStateException when the fragment is not attached.
 */
package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

public final class ConfigureFailedViewModelSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ConfigureFailedFragment fragment;

    public ConfigureFailedViewModelSource(ConfigureFailedFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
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
