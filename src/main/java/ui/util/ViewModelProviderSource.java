package ui.util;

import android.app.Application;

import app.collections.KotlinIntrinsics;

import androidx.lifecycle.h0_2;

import com.calvovel.multicast.base.BaseActivity;

import core.LazyBundle;

import functions.CheckFunction;

/**
 * kind selects which value invoke returns; the activity supplies both.
 */
public final class ViewModelProviderSource implements CheckFunction {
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
                // Throws if the activity has no application, even though the branch returns the
                // shared provider.
                KotlinIntrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Every kind-0 source returns the same lazily created instance.
                return (h0_2) ((LazyBundle) ViewModelHolder.lazyProvider).getValue();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
