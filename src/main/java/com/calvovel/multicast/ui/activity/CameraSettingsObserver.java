/*
 * Keeps the camera settings screen in step with device live data, with the integer type choosing
 * between two behaviors. Type 0 receives a snapshot of all device bundles and finds the one whose
 * camera id matches the screen's own bundle. It then copies that bundle's Wi-Fi name, battery,
 * storage, name, password flag, power button action and power settings into the screen's rows and
 * its two lazily created dialogs. Any other type receives device events; on an SD card state
 * change it registers a new type 0 observer, so the rows are filled again from device state. If no
 * bundle matches, or its camera device or device state is null, type 0 changes nothing.
 */
package com.calvovel.multicast.ui.activity;

import androidx.lifecycle.Observer;

import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding;
import com.calvovel.multicast.databinding.DialogChoosePowerActionBinding;
import com.calvovel.multicast.ui.custom.CustomSwitchPreference;
import com.calvovel.multicast.ui.custom.CustomTextPreference;
import com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog;
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceBundleLiveData;
import com.calvovel.multicast.ui.jni.DeviceBundleLiveEvent;
import com.calvovel.multicast.ui.jni.DeviceManager;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.OptionAdapter;
import app.audio.source.AutoTurnOffItem;
import app.seekbar.util.DialogActionListener;
import app.auth.FormatUtils;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Each branch casts the observed value without checking, so the value's type must match type.
 */
public final class CameraSettingsObserver implements Observer {
    /**
     * 0 selects the snapshot handler, and every other value selects the event handler.
     */
    public final int type;
    public final CameraSettingsActivity activity;

    public CameraSettingsObserver(CameraSettingsActivity cameraSettingsActivity, int i) {
        this.type = i;
        this.activity = cameraSettingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Object match;
        Lazy lazy;
        int selectedIndex;
        // usbStartup stays false unless the power state reports USB cable startup as True. i
        // counts positions in whichever option list is scanned below; only one of the two scans
        // runs per call.
        boolean usbStartup = false;
        int i = 0;
        switch (this.type) {
            case 0:
                DeviceBundleLiveData.DeviceBundleState deviceBundleState = (DeviceBundleLiveData.DeviceBundleState) obj;
                final CameraSettingsActivity cameraSettingsActivity = this.activity;
                int settingsCode = CameraSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(deviceBundleState, "it");
                // A linear search for the first bundle with an equal camera id, using a
                // null-tolerant comparison; match stays null when the list has no such bundle or
                // is empty.
                Iterator<DeviceBundle> it = deviceBundleState.getDeviceBundles().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        DeviceBundle deviceBundle = (DeviceBundle) next;
                        if (Intrinsics.areEqual(deviceBundle.getCameraDevice().getCameraId(), cameraSettingsActivity.getDeviceBundle().getCameraDevice().getCameraId())) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                DeviceBundle deviceBundle2 = (DeviceBundle) match;
                // Each null check below skips the whole update silently.
                if (deviceBundle2 != null) {
                    CameraDevice cameraDevice = deviceBundle2.getCameraDevice();
                    if (cameraDevice != null) {
                        CameraDevice.DeviceState deviceState = cameraDevice.getDeviceState();
                        // With a state present, rows are filled in order: SSID, then battery as a
                        // percent (80 shows as "80%"), then storage, name and password flag.
                        if (deviceState != null) {
                            ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference11.setValue(deviceState.getWifiSsid());
                            ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference3.setValue(String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(deviceState.getBattery())}, 1)));
                            // Used and total sizes are cast to long before formatting, which drops
                            // any fraction, and the two are joined with a slash.
                            String str = FormatUtils.formatBytes((long) deviceState.getUsedSpace()) + "/" + FormatUtils.formatBytes((long) deviceState.getTotalSpace());
                            // Written as negated comparisons so NaN fails; used space fails below
                            // zero, total space at zero or below. If either fails, the row shows
                            // "0G/0G" instead of the formatted pair.
                            if (!(deviceState.getUsedSpace() >= 0.0d) || !(deviceState.getTotalSpace() > 0.0d)) {
                                str = "0G/0G";
                            }
                            ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference10.setValue(str);
                            ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference4.setValue(deviceState.getDeviceName());
                            ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference5.setValue(deviceState.getNeedPassword());
                            // Same labels as CameraSettingsCallback type 8: Live leaves
                            // preference2 unchanged, and an unlisted action throws.
                            switch (deviceState.getPowerOnAction()) {
                                case None:
                                    CustomTextPreference customTextPreference = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference2;
                                    String string2 = cameraSettingsActivity.getString(2131886384);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    customTextPreference.setValue(string2);
                                    break;
                                case Live:
                                    break;
                                case Record:
                                    CustomTextPreference customTextPreference3 = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference2;
                                    String string4 = cameraSettingsActivity.getString(2131886385);
                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                    customTextPreference3.setValue(string4);
                                    break;
                                case WifiSignal:
                                    CustomTextPreference customTextPreference4 = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference2;
                                    String string5 = cameraSettingsActivity.getString(2131886386);
                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                    customTextPreference4.setValue(string5);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The listener is cleared before the dialog's selection is synced and
                            // set again only afterwards. Any listener call made during the sync
                            // finds no listener, so the device's own value is not sent back
                            // through type 8.
                            lazy = cameraSettingsActivity.powerButtonDialog;
                            ((SelectPowerButtonActionDialog) lazy.getValue()).listener = null;
                            SelectPowerButtonActionDialog selectPowerButtonActionDialog = (SelectPowerButtonActionDialog) lazy.getValue();
                            PowerOnAction powerOnAction = deviceState.getPowerOnAction();
                            selectPowerButtonActionDialog.getClass();
                            Intrinsics.checkNotNullParameter(powerOnAction, "powerOnAction");
                            // Stores the action, reloads the option list, then selects the
                            // action's position in actions; indexOf gives -1 when the action is
                            // absent from that list.
                            selectPowerButtonActionDialog.selectedAction = powerOnAction;
                            ((DialogChoosePowerActionBinding) selectPowerButtonActionDialog.getBinding()).optionGroup.setItemList((List) selectPowerButtonActionDialog.lazyItems.getValue());
                            ((DialogChoosePowerActionBinding) selectPowerButtonActionDialog.getBinding()).optionGroup.setCurrentSelectedIndex(selectPowerButtonActionDialog.actions.indexOf(powerOnAction));
                            ((SelectPowerButtonActionDialog) lazy.getValue()).listener = new CameraSettingsCallback(cameraSettingsActivity, 8);
                            CameraDevice.PowerState powerState = deviceState.getPowerState();
                            BoolState autoTurnOff = powerState.getAutoTurnOff();
                            BoolState boolState = BoolState.False;
                            Lazy lazy2 = cameraSettingsActivity.autoTurnoffDialog;
                            // When auto turn off is False, the label gets a fixed string.
                            // Otherwise it gets the standby time in whole minutes by integer
                            // division, so 1800 seconds shows 30 and 90 shows 1.
                            if (autoTurnOff == boolState) {
                                ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).label.setText(cameraSettingsActivity.getResources().getString(2131886173));
                                OptionAdapter optionAdapter = ((AutoTurnoffTimeSelectDialog) lazy2.getValue()).wheelPicker;
                                optionAdapter.getClass();
                                List arrayList = optionAdapter.items;
                                Iterator<AutoTurnOffItem> it2 = arrayList.iterator();
                                // Pick the option whose standby time is Integer.MAX_VALUE, else -1.
                                while (true) {
                                    if (it2.hasNext()) {
                                        if (Integer.MAX_VALUE != it2.next().standbyTime) {
                                            i++;
                                        } else {
                                            selectedIndex = i;
                                            break;
                                        }
                                    } else {
                                        selectedIndex = -1;
                                        break;
                                    }
                                }
                                // When no option matched, -1 is passed to setSelectedPosition
                                // unchanged.
                                optionAdapter.setSelectedPosition(selectedIndex);
                            } else {
                                ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).label.setText(cameraSettingsActivity.getResources().getString(2131886171, Integer.valueOf(powerState.getStandbyTime() / 60)));
                                AutoTurnoffTimeSelectDialog autoTurnoffTimeSelectDialog = (AutoTurnoffTimeSelectDialog) lazy2.getValue();
                                int standbyTime = powerState.getStandbyTime();
                                OptionAdapter optionAdapter2 = autoTurnoffTimeSelectDialog.wheelPicker;
                                optionAdapter2.getClass();
                                List arrayList2 = optionAdapter2.items;
                                Iterator<AutoTurnOffItem> it3 = arrayList2.iterator();
                                // Pick the first option that is off or matches the standby time, else -1.
                                while (true) {
                                    if (it3.hasNext()) {
                                        AutoTurnOffItem next2 = it3.next();
                                        // Example: with options [on, 600], [on, 1800], [off, 0]
                                        // and a standby time of 1800, index 1 is chosen; with 900,
                                        // the off option at index 2 is chosen first.
                                        if (next2.on != 0 && standbyTime != next2.standbyTime) {
                                            i++;
                                        } else {
                                            selectedIndex = i;
                                            break;
                                        }
                                    } else {
                                        selectedIndex = -1;
                                        break;
                                    }
                                }
                                optionAdapter2.setSelectedPosition(selectedIndex);
                            }
                            // Each switch is on only for BoolState True; any other state turns it
                            // off.
                            CustomSwitchPreference customSwitchPreference = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).switchPreference1;
                            BoolState boolState2 = BoolState.True;
                            customSwitchPreference.setValue(powerState.getPowerExternal() == boolState2);
                            CustomSwitchPreference customSwitchPreference2 = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).switchPreference2;
                            if (powerState.getStartupByUsbCable() == boolState2) {
                                usbStartup = true;
                            }
                            customSwitchPreference2.setValue(usbStartup);
                            // Each snapshot installs a new DialogActionListener type 11 as the
                            // dialog's adapter, after the wheel position has been set.
                            AutoTurnoffTimeSelectDialog autoTurnoffTimeSelectDialog2 = (AutoTurnoffTimeSelectDialog) lazy2.getValue();
                            DialogActionListener dialogActionListener = new DialogActionListener(11, cameraSettingsActivity);
                            autoTurnoffTimeSelectDialog2.getClass();
                            autoTurnoffTimeSelectDialog2.adapter = dialogActionListener;
                        }
                    }
                }
                break;
            default:
                // Any event other than SdCardStateChanged is ignored.
                DeviceBundleLiveEvent.DeviceBundleEvent deviceBundleEvent = (DeviceBundleLiveEvent.DeviceBundleEvent) obj;
                CameraSettingsActivity cameraSettingsActivity2 = this.activity;
                int eventCode = CameraSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(deviceBundleEvent, "it");
                if (deviceBundleEvent instanceof DeviceBundleLiveEvent.DeviceBundleEvent.SdCardStateChanged) {
                    cameraSettingsActivity2.getClass();
                    // Each such event registers one more type 0 observer, with the activity passed
                    // as the first argument; this branch removes none.
                    DeviceManager.INSTANCE.getDeviceLiveData().observer(cameraSettingsActivity2, new CameraSettingsObserver(cameraSettingsActivity2, 0));
                    break;
                }
                break;
        }
    }
}
