/*
 * Supplies either a ViewModelStore or the creation extras for a BaseActivity, chosen by kind.
 */
package ui.util;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStore;

import com.calvovel.multicast.base.BaseActivity;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderSource implements Function0 {
    public final int kind;
    public final BaseActivity activity;

    public ViewModelProviderSource(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    // 0: the lazily created shared provider; otherwise the activity's default creation extras
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Application application = this.activity.getApplication();
                // Throws if the activity has no application yet, before the store is fetched.
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Every activity and every call receive the one store held by ViewModelHolder,
                // cast from its lazy value.
                return (ViewModelStore) ((Lazy) ViewModelHolder.lazyProvider).getValue();
            default:
                // Any kind other than 0 lands here, for example 1 or -1.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
