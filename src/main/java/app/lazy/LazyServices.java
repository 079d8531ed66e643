package app.lazy;

import kotlin.Lazy;
import retrofit2.Retrofit;

import com.calvovel.multicast.ui.activity.ComponentFactory;
import kotlin.LazyKt;

/**
 * Getters cast whatever the Lazy yields, so a factory producing another type throws
 * ClassCastException at the call.
 */
public abstract class LazyServices {

    public static final Lazy serviceLazy = LazyKt.lazy(new ComponentFactory(17));

    public static Retrofit getService() {
        return (Retrofit) serviceLazy.getValue();
    }

    // Builds a new instance based on the shared service.
    public static Retrofit getSession() {
        return getService().newBuilder().build();
    }

}
