/*
 * Supplies the about screen's view-model wiring on demand: action 0 returns the activity's
 * ViewModelStore, and any other action returns its default CreationExtras.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.jvm.internal.Lambda;

public final class AboutAppViewModelStoreProvider
extends Lambda
implements kotlin.jvm.functions.Function0 {
    /**
     * Every value other than 0 yields the creation extras.
     */
    public final int action;
    public final AboutAppActivity this$0;

    public AboutAppViewModelStoreProvider(AboutAppActivity aboutAppActivity, int n) {
        super(0);
        this.action = n;
        this.this$0 = aboutAppActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
