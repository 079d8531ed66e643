package app.devicesetup3;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a network of the access point screen's Wi-Fi list: the view model selects it (and
 * connects to it); the list shows the new selection when the status flow reports it
 * (ApWifiSsidResolver).
 */
public final class ApWifiItemClick implements Function1 {
    public final ConfigureDeviceApWifiFragment fragment;

    public ApWifiItemClick(ConfigureDeviceApWifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        fragment.getViewModel().selectWifi((WifiItem) item);
        return Unit.INSTANCE;
    }
}
