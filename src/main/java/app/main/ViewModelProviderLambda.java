/*
 * No-argument function that returns either the activity's ViewModelStore or its default creation
 * extras, chosen by kind.
 */
package app.main;

import com.calvovel.multicast.MainActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ViewModelProviderLambda(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the ViewModelStore. Every other value, negative included, returns
        // getDefaultViewModelCreationExtras().
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
