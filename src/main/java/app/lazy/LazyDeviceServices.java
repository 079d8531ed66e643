package app.lazy;

import app.core.Lazy;
import app.stream.api.FacebookRepository;
import app.stream.api.FirmwareApi;

import com.calvovel.multicast.ui.activity.ComponentFactory;

/**
 * Only deviceInfoLazy and firmwareLazy have typed getters. Each getter casts the stored value, so
 * a factory producing another type throws ClassCastException at the call, not when the class
 * loads.
 */
public abstract class LazyDeviceServices {

    public static final Lazy sessionLazy = new Lazy(new ComponentFactory(18));

    public static final Lazy deviceLazy = new Lazy(new ComponentFactory(19));

    public static final Lazy connectionLazy = new Lazy(new ComponentFactory(20));

    public static final Lazy statusLazy = new Lazy(new ComponentFactory(21));

    public static final Lazy deviceInfoLazy = new Lazy(new ComponentFactory(22));

    public static final Lazy firmwareLazy = new Lazy(new ComponentFactory(23));

    public static final Lazy settingsLazy = new Lazy(new ComponentFactory(24));

    public static FacebookRepository getDeviceInfo() {
        return (FacebookRepository) deviceInfoLazy.getValue();
    }

    public static FirmwareApi getFirmwareService() {
        return (FirmwareApi) firmwareLazy.getValue();
    }

}
