/*
 * Supplies ViewModel scoping values from the fragment's activity, so ViewModels obtained through
 * it live in the activity's store. Kind 0 gives the activity's store, kind 1 its creation extras,
 * and any other kind the fragment itself.
 */
package app.graphic;

import kotlin.jvm.internal.Lambda;

import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final VideoSourceFragment fragment;

    public ViewModelStoreProvider(VideoSourceFragment videoSourceFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = videoSourceFragment;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment;
        }
    }
}
