package devicesetup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The activity-scoped view model producers of ConfigureAccessPointFragment (as
 * SelectSetupWayStoreSupplier for its screen): kind 1 gives the activity's ViewModelStore, any
 * other kind its default creation extras. requireActivity throws when the fragment is not attached.
 */
public final class DialogDismissClickListener extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public DialogDismissClickListener(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
