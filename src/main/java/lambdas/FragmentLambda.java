package lambdas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of a view model shared with the fragment's activity (activityViewModels): kind 0
 * gives the activity's view-model store, kind 1 its default factory, kind 2 its default creation
 * extras.
 */
public final class FragmentLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
