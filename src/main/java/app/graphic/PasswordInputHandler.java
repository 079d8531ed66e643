/*
 * Takes a password entered for a device, hands it to the video source view model and then resets
 * that view model. The kind says which event type the stored credentials hold: kind 0 reads the
 * device from a DeviceDisconnectedEvent, and any other kind reads it from a DeviceConnectedEvent.
 */
package app.graphic;

import app.ble.gatt.DeviceConnectedEvent;
import app.ble.gatt.DeviceDisconnectedEvent;
import app.ble.gatt.SetupEvent;

import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PasswordInputHandler implements Function2 {
    public final int kind;
    public final VideoSourceFragment fragment;
    public final SetupEvent credentials;

    public PasswordInputHandler(VideoSourceFragment videoSourceFragment, SetupEvent setupEvent, int i) {
        this.kind = i;
        this.fragment = videoSourceFragment;
        this.credentials = setupEvent;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Only the second argument, the password string, is used.
        String str = (String) obj2;
        switch (i) {
            case 0:
                VideoSourceFragment videoSourceFragment = this.fragment;
                // The cast throws if credentials is not the event type that kind expects.
                videoSourceFragment.getVideoSourceViewModel().setDevicePassword(((DeviceDisconnectedEvent) this.credentials).device, str);
                videoSourceFragment.getVideoSourceViewModel().reset();
                break;
            default:
                VideoSourceFragment videoSourceFragment2 = this.fragment;
                videoSourceFragment2.getVideoSourceViewModel().setDevicePassword(((DeviceConnectedEvent) this.credentials).device, str);
                videoSourceFragment2.getVideoSourceViewModel().reset();
                break;
        }
        return Unit.INSTANCE;
    }
}
