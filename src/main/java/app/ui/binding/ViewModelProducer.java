package app.ui.binding;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** Supplies an activity's view model store (kind 0) or its default view model creation extras. */
public final class ViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
