/*
 * Holds the app's lazily built API clients, each made by a ComponentFactory with its own index on
 * the first getValue call. The three static client fields call getValue during class
 * initialization, so first use of this class builds the session, connection and device clients
 * together. The two getters put off building their clients until they are called.
 */
package app.lazy;

import kotlin.Lazy;
import app.stream.api.FacebookRepository;
import app.stream.api.FirmwareApi;
import app.stream.api.KuaishouCoverUploader;
import app.stream.api.TwitchApiHolder;
import app.stream.api.YoutubeApiHolder;

import com.calvovel.multicast.ui.activity.ComponentFactory;
import kotlin.LazyKt;

public abstract class LazyDeviceServices {

    public static final Lazy sessionLazy = LazyKt.lazy(new ComponentFactory(18));

    public static final Lazy deviceLazy = LazyKt.lazy(new ComponentFactory(19));

    public static final Lazy connectionLazy = LazyKt.lazy(new ComponentFactory(20));

    public static final Lazy statusLazy = LazyKt.lazy(new ComponentFactory(21));

    public static final Lazy deviceInfoLazy = LazyKt.lazy(new ComponentFactory(22));

    public static final Lazy firmwareLazy = LazyKt.lazy(new ComponentFactory(23));

    public static final Lazy settingsLazy = LazyKt.lazy(new ComponentFactory(24));

    /** The Twitch client's lazy under the names the Twitch sign-in and live steps use. */
    public static final Lazy twitchApiHolder = connectionLazy;

    /**
     * This is the same Lazy object as connectionLazy and twitchApiHolder, so all three names share
     * one instance.
     */
    public static final Lazy twitchApiLazy = connectionLazy;

    /** The Kuaishou, Twitch and YouTube clients as the live screen reads them. */
    public static final KuaishouCoverUploader sessionInfo = (KuaishouCoverUploader) sessionLazy.getValue();

    /**
     * Static fields initialize in declaration order, so the lazies above already exist when these
     * getValue calls run.
     */
    public static final TwitchApiHolder liveInfo = (TwitchApiHolder) connectionLazy.getValue();

    public static final YoutubeApiHolder deviceList = (YoutubeApiHolder) deviceLazy.getValue();

    public static FacebookRepository getDeviceInfo() {
        return (FacebookRepository) deviceInfoLazy.getValue();
    }

    public static FirmwareApi getFirmwareService() {
        return (FirmwareApi) firmwareLazy.getValue();
    }

}
