package app.graphic;

import app.collections.LambdaBase;

import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import functions.CheckFunction;

/**
 * kind 0 returns the ViewModelStore and 1 the default creation extras of H()'s result; any other
 * kind returns the fragment itself.
 */
public final class ViewModelStoreProvider extends LambdaBase implements CheckFunction {
    public final int kind;
    public final VideoSourceFragment fragment;

    public ViewModelStoreProvider(VideoSourceFragment videoSourceFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = videoSourceFragment;
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.fragment.H().getViewModelStore();
            case 1:
                return this.fragment.H().getDefaultViewModelCreationExtras();
            default:
                return this.fragment;
        }
    }
}
