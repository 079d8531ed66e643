/*
 * A zero-argument function bound to an update activity. It returns either the activity's view
 * model store or its default view model creation extras, depending on the kind fixed at
 * construction.
 */
package app.qualano;

import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final MicrophoneUpdateProcessActivity activity;

    public ActivityStoreProvider(MicrophoneUpdateProcessActivity activity, int kind) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 supplies the view model store, any other kind the default creation extras
    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
