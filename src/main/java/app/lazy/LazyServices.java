package app.lazy;

import app.core.Lazy;
import app.http.RetrofitBuilder;
import app.http.RetrofitHolder;

import com.calvovel.multicast.ui.activity.ComponentFactory;

/**
 * Getters cast whatever the Lazy yields, so a factory producing another type throws
 * ClassCastException at the call.
 */
public abstract class LazyServices {

    public static final Lazy serviceLazy = new Lazy(new ComponentFactory(17));

    public static RetrofitHolder getService() {
        return (RetrofitHolder) serviceLazy.getValue();
    }

    // Builds a new instance based on the shared service.
    public static RetrofitHolder getSession() {
        return new RetrofitBuilder(getService()).build();
    }

}
