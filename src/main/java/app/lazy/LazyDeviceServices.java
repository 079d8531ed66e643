package app.lazy;

import kotlin.Lazy;
import app.stream.api.FacebookRepository;
import app.stream.api.FirmwareApi;

import com.calvovel.multicast.ui.activity.ComponentFactory;
import kotlin.LazyKt;

/**
 * Only deviceInfoLazy and firmwareLazy have typed getters. Each getter casts the stored value, so
 * a factory producing another type throws ClassCastException at the call, not when the class
 * loads.
 */
public abstract class LazyDeviceServices {

    public static final Lazy sessionLazy = LazyKt.lazy(new ComponentFactory(18));

    public static final Lazy deviceLazy = LazyKt.lazy(new ComponentFactory(19));

    public static final Lazy connectionLazy = LazyKt.lazy(new ComponentFactory(20));

    public static final Lazy statusLazy = LazyKt.lazy(new ComponentFactory(21));

    public static final Lazy deviceInfoLazy = LazyKt.lazy(new ComponentFactory(22));

    public static final Lazy firmwareLazy = LazyKt.lazy(new ComponentFactory(23));

    public static final Lazy settingsLazy = LazyKt.lazy(new ComponentFactory(24));

    public static FacebookRepository getDeviceInfo() {
        return (FacebookRepository) deviceInfoLazy.getValue();
    }

    public static FirmwareApi getFirmwareService() {
        return (FirmwareApi) firmwareLazy.getValue();
    }

}
