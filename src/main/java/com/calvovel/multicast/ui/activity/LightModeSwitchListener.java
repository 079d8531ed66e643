/*
 * Handles a switch toggle on the light mode screen. invoke takes the new checked state as its
 * second argument, updates one switch and its controls, then sends the LED state through the
 * device's socket client. switchId 0 drives the temperature switch and the Front LED, and any
 * other id drives the brightness switch and the Back LED. Each request answers through a
 * LightModeResponseCallback, which posts the result to the activity's mainHandler.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState;
import com.calvovel.multicast.connectivity.tcp.model.enums.LedIndex;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LightModeSwitchListener implements Function2 {
    public final int switchId;
    public final LightModeSettingsActivity activity;

    public LightModeSwitchListener(LightModeSettingsActivity lightModeSettingsActivity, int switchId) {
        this.switchId = switchId;
        this.activity = lightModeSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        LightModeSettingsActivity lightModeSettingsActivity = this.activity;
        int id = this.switchId;
        // The first argument is ignored. A second argument that is not a Boolean throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // Each case refreshes the switch with callbacks blocked, enables its controls and sends the LED state
        switch (id) {
            case 0:
                int frontDefault = LightModeSettingsActivity.defaultValue;
                lightModeSettingsActivity.getBinding().temperaturePreference.setInterceptCallback(true);
                // Setting the opposite value and then booleanValue makes the switch pass through a
                // real change even when it already showed booleanValue, with intercept on for both
                // calls.
                lightModeSettingsActivity.getBinding().temperaturePreference.setSwitchCheck(!booleanValue);
                lightModeSettingsActivity.getBinding().temperaturePreference.setSwitchCheck(booleanValue);
                lightModeSettingsActivity.getBinding().temperatureSeekbar.setEnabled(booleanValue);
                lightModeSettingsActivity.getBinding().iconImage4.setEnabled(booleanValue);
                lightModeSettingsActivity.getBinding().iconImage3.setEnabled(booleanValue);
                // Intercept is turned off again only after the seekbar and icons are updated and
                // before the request is sent.
                lightModeSettingsActivity.getBinding().temperaturePreference.setInterceptCallback(false);
                LedIndex ledIndex = LedIndex.Front;
                EnableState enableState = EnableState.Enabled;
                // A checked switch sends Enabled and an unchecked one sends Disabled. The Front
                // reply uses callback kind 1 while the Back reply below uses kind 0, so the toast
                // tag is the reverse of switchId.
                if (!booleanValue) {
                    enableState = EnableState.Disabled;
                }
                ((DeviceBundle) lightModeSettingsActivity.deviceBundleArg.getValue()).getSocketClient()
                        .setDeviceLedMode(ledIndex, enableState)
                        .call(new LightModeResponseCallback(lightModeSettingsActivity, 1));
                return unitValue;
            default:
                int backDefault = LightModeSettingsActivity.defaultValue;
                // The same steps as case 0, applied to the brightness switch, its seekbar and
                // icons 2 and 1.
                lightModeSettingsActivity.getBinding().brightnessPreference.setInterceptCallback(true);
                lightModeSettingsActivity.getBinding().brightnessPreference.setSwitchCheck(!booleanValue);
                lightModeSettingsActivity.getBinding().brightnessPreference.setSwitchCheck(booleanValue);
                lightModeSettingsActivity.getBinding().brightnessSeekbar.setEnabled(booleanValue);
                lightModeSettingsActivity.getBinding().iconImage2.setEnabled(booleanValue);
                lightModeSettingsActivity.getBinding().iconImage1.setEnabled(booleanValue);
                lightModeSettingsActivity.getBinding().brightnessPreference.setInterceptCallback(false);
                LedIndex ledIndex2 = LedIndex.Back;
                EnableState enableState2 = EnableState.Enabled;
                if (!booleanValue) {
                    enableState2 = EnableState.Disabled;
                }
                ((DeviceBundle) lightModeSettingsActivity.deviceBundleArg.getValue()).getSocketClient()
                        .setDeviceLedMode(ledIndex2, enableState2)
                        .call(new LightModeResponseCallback(lightModeSettingsActivity, 0));
                return unitValue;
        }
    }
}
