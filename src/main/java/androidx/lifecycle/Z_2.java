package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * The app's lambda (R8 placed it in this package) that a lazy view-model owner runs: it asks the
 * producer for the owner of the view model store.
 */
public final class Z_2 implements Function0<Object> {
    public final int kind;
    public final Function0<?> producer;

    public Z_2(int kind, Function0<?> producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
