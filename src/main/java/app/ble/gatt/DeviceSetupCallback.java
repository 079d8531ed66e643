/*
 * Finishes one device setup attempt from a Boolean result. On success for a connected device it
 * registers the device in DeviceRegistry and its bundle in DeviceManager. On failure it releases
 * the bundle's media player. Either way it sends the pair (device, result) into the producer scope
 * and closes it.
 */
package app.ble.gatt;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class DeviceSetupCallback implements Function1 {
    public final boolean connected;
    public final Mc2Device device;
    public final DeviceBundle bundle;
    public final ProducerScope callback;

    public DeviceSetupCallback(boolean status, Mc2Device device, DeviceBundle bundle, ProducerScope callback2) {
        this.connected = status;
        this.device = device;
        this.bundle = bundle;
        this.callback = callback2;
    }

    @Override
    public final Object invoke(Object param) {
        boolean success = ((Boolean) param);
        DeviceBundle device = this.bundle;
        Mc2Device mc2Device = this.device;
        // Success without connected does neither: with success true and connected false nothing is
        // registered or released, yet (device, true) is still sent.
        if (success && this.connected) {
            DeviceRegistry.INSTANCE.addDevice(mc2Device);
            DeviceManager.INSTANCE.addDevice(device);
        } else if (!success) {
            device.getMediaPlayer().release();
        }
        var result = new Pair(mc2Device, Boolean.valueOf(success));
        ProducerScope handler = (ProducerScope) this.callback;
        ChannelsKt.trySendBlocking(handler, result);
        // Closing after the send ends the channel normally, so the collector receives this pair
        // before the channel completes.
        handler.close(null);
        return Unit.INSTANCE;
    }
}
