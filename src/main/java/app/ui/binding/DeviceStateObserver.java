/*
 * Reacts to each new device bundle state by refreshing one screen, chosen by the variant number
 * passed in with the owner at construction. Variants 0, 1, 8 and the default only redraw a list
 * adapter; 2, 3, 5 and 6 look up the owner's own camera in the new state and push its mic type,
 * device info, light settings or stream address into the view binding; 4 forwards the state into a
 * producer channel; 7 refreshes the recording screen. The owner's type must match the variant,
 * since each branch casts it without checking.
 */
package app.ui.binding;

import app.audio.source.QualityProfile;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState;
import com.calvovel.multicast.connectivity.tcp.model.enums.MicType;
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState;
import com.calvovel.multicast.databinding.ActivityAudioSettingsBinding;
import com.calvovel.multicast.databinding.ActivityDeviceInfoBinding;
import com.calvovel.multicast.databinding.ActivityLightModeSettingsBinding;
import com.calvovel.multicast.databinding.ActivityLanviVexBinding;
import com.calvovel.multicast.databinding.ActivityRtspAddressBinding;
import com.calvovel.multicast.ui.activity.AudioSettingsActivity;
import com.calvovel.multicast.ui.activity.DeviceInfoActivity;
import com.calvovel.multicast.ui.activity.LightModeSettingsActivity;
import com.calvovel.multicast.ui.activity.RtspAddressActivity;
import com.calvovel.multicast.ui.features.autodirect.CyviTorSingleFragment;
import com.calvovel.multicast.ui.features.autodirect.CyviTorUnifiedFragment;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;
import com.calvovel.multicast.ui.fragment.AudioSourceFragment;
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceBundleLiveData;

import kotlin.text.StringsKt;

import app.lanvivex.DeviceListAdapter;

import java.util.Iterator;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

/** Refreshes the owning screen when the device bundle state changes; the variant selects the screen. */
public final class DeviceStateObserver implements Observer {
    /**
     * Selects the branch in onChanged; values 0 to 8 each have their own case and any other value
     * falls to the graphic source branch.
     */
    public final int variant;
    /**
     * Held as Object and cast per branch to a fragment, an activity or, for variant 4, a
     * ProducerScope; a mismatch with the variant throws ClassCastException on the first change,
     * not at construction.
     */
    public final Object owner;

    public DeviceStateObserver(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Receives the new DeviceBundleState; each branch returns after its own work, so no branch
     * falls through into the next.
     */
    @Override
    public final void onChanged(Object value) {
        Object target = this.owner;
        switch (this.variant) {
            case 0: {
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                // checkNotNullParameter throws on a null state, so a null emission stops before
                // the adapter is told to redraw; the state's contents are not read here.
                Intrinsics.checkNotNullParameter(state, "it");
                ((CyviTorSingleFragment) target).adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                // Same as variant 0 but for the unified fragment's adapter; the list redraws from
                // data the fragment already holds.
                Intrinsics.checkNotNullParameter(state, "it");
                ((CyviTorUnifiedFragment) target).adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                int requestCode = AudioSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(state, "it");
                // Finds the bundle whose camera id equals the camera id in the activity's own
                // bundle; the first match wins, and when none matches the search leaves null.
                Iterator<DeviceBundle> iterator = state.getDeviceBundles().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // The parameter is reused as the search result, so null here means the
                        // activity's camera is absent from the new state.
                        value = null;
                        break;
                    }
                    value = iterator.next();
                    if (Intrinsics.areEqual(((DeviceBundle) value).getCameraDevice().getCameraId(), ((DeviceBundle) ((AudioSettingsActivity) target).deviceBundle.getValue()).getCameraDevice().getCameraId())) {
                        break;
                    }
                }
                // Each step below yields null when the one before did, so a missing bundle or
                // device state ends with a null mic type. Each checked view is on only when the
                // type equals its value: view 1 for Builtin, view 3 for Wireless, view 2 for
                // Wired.
                DeviceBundle deviceBundle = (DeviceBundle) value;
                CameraDevice cameraDevice = deviceBundle != null ? deviceBundle.getCameraDevice() : null;
                CameraDevice.DeviceState deviceState = cameraDevice != null ? cameraDevice.getDeviceState() : null;
                MicType micType = deviceState != null ? deviceState.getMicType() : null;
                // A null mic type falls back to Builtin, so a camera that dropped out shows the
                // built-in option checked rather than none.
                if (micType == null) {
                    micType = MicType.Builtin;
                }
                ((ActivityAudioSettingsBinding) ((AudioSettingsActivity) target).getBinding()).checkedTextView1.setChecked(micType == MicType.Builtin);
                ((ActivityAudioSettingsBinding) ((AudioSettingsActivity) target).getBinding()).checkedTextView3.setChecked(micType == MicType.Wireless);
                ((ActivityAudioSettingsBinding) ((AudioSettingsActivity) target).getBinding()).checkedTextView2.setChecked(micType == MicType.Wired);
                return;
            }
            case 3: {
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                int requestCode = DeviceInfoActivity.requestCode;
                Intrinsics.checkNotNullParameter(state, "it");
                // Same camera-id search as variant 2, against the info screen's own bundle.
                Iterator<DeviceBundle> iterator = state.getDeviceBundles().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        value = null;
                        break;
                    }
                    value = iterator.next();
                    if (Intrinsics.areEqual(((DeviceBundle) value).getCameraDevice().getCameraId(), ((DeviceBundle) ((DeviceInfoActivity) target).deviceBundle.getValue()).getCameraDevice().getCameraId())) {
                        break;
                    }
                }
                DeviceBundle deviceBundle = (DeviceBundle) value;
                CameraDevice cameraDevice = deviceBundle != null ? deviceBundle.getCameraDevice() : null;
                CameraDevice.DeviceState deviceState = cameraDevice != null ? cameraDevice.getDeviceState() : null;
                // With no matched state the rows keep their previous text. When one is found, the
                // firmware version is cached on the activity first; the camera id row reads the
                // activity's own bundle, while the MAC, version and serial rows read the matched
                // state.
                if (deviceState != null) {
                    ((DeviceInfoActivity) target).cameraFirmware = deviceState.getFirmwareVersion();
                    ((ActivityDeviceInfoBinding) ((DeviceInfoActivity) target).getBinding()).settingItem4.setInfo(((DeviceBundle) ((DeviceInfoActivity) target).deviceBundle.getValue()).getCameraDevice().getCameraId());
                    ((ActivityDeviceInfoBinding) ((DeviceInfoActivity) target).getBinding()).settingItem2.setInfo(deviceState.getWifiMac());
                    ((ActivityDeviceInfoBinding) ((DeviceInfoActivity) target).getBinding()).settingItem3.setInfo(deviceState.getBtMac());
                    ((ActivityDeviceInfoBinding) ((DeviceInfoActivity) target).getBinding()).settingItem1.setInfo(deviceState.getVersion());
                    ((ActivityDeviceInfoBinding) ((DeviceInfoActivity) target).getBinding()).settingItem5.setInfo(deviceState.getSerialNum());
                    return;
                }
                return;
            }
            // Bridges LiveData into a channel: the state is sent to the producer owner, and
            // trySendBlocking blocks the calling thread while the channel is full instead of
            // dropping the value; the returned result is not examined, so a closed channel raises
            // nothing here.
            case 4:
                ChannelsKt.trySendBlocking((ProducerScope) target, (DeviceBundleLiveData.DeviceBundleState) value);
                return;
            case 5: {
                LightModeSettingsActivity activity = (LightModeSettingsActivity) target;
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                int defaultValue = LightModeSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(state, "it");
                // Same camera-id search, against the light settings screen's bundle argument.
                Iterator<DeviceBundle> iterator = state.getDeviceBundles().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        value = null;
                        break;
                    }
                    value = iterator.next();
                    if (Intrinsics.areEqual(((DeviceBundle) value).getCameraDevice().getCameraId(), ((DeviceBundle) activity.deviceBundleArg.getValue()).getCameraDevice().getCameraId())) {
                        break;
                    }
                }
                DeviceBundle deviceBundle = (DeviceBundle) value;
                CameraDevice cameraDevice = deviceBundle != null ? deviceBundle.getCameraDevice() : null;
                CameraDevice.DeviceState deviceState = cameraDevice != null ? cameraDevice.getDeviceState() : null;
                // Nothing changes when the camera or its state is not found.
                if (deviceState != null) {
                    // The front light drives the temperature controls: the seekbar takes its
                    // brightness and is enabled only when its enable state is Enabled.
                    final int lightBrightness = deviceState.getFrontLightState().getLightBrightness();
                    // The switch is set between setInterceptCallback(true) and
                    // setInterceptCallback(false), so only this change happens with intercept on
                    // and the flag is cleared before the next one.
                    final boolean frontLightEnabled = deviceState.getFrontLightState().getEnableState() == EnableState.Enabled;
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).temperatureSeekbar.setProgress(lightBrightness);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).temperaturePreference.setInterceptCallback(true);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).temperaturePreference.setSwitchCheck(frontLightEnabled);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).temperatureSeekbar.setEnabled(frontLightEnabled);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).temperaturePreference.setInterceptCallback(false);
                    // The back light drives the brightness controls in the same way, with the same
                    // intercept bracket around setSwitchCheck.
                    final int backLightBrightness = deviceState.getBackLightState().getLightBrightness();
                    // Any enable state other than Enabled, not just a disabled one, turns the
                    // brightness seekbar off.
                    final boolean backLightEnabled = deviceState.getBackLightState().getEnableState() == EnableState.Enabled;
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).brightnessSeekbar.setProgress(backLightBrightness);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).brightnessPreference.setInterceptCallback(true);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).brightnessPreference.setSwitchCheck(backLightEnabled);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).brightnessSeekbar.setEnabled(backLightEnabled);
                    ((ActivityLightModeSettingsBinding) activity.getBinding()).brightnessPreference.setInterceptCallback(false);
                    return;
                }
                return;
            }
            case 6: {
                RtspAddressActivity activity = (RtspAddressActivity) target;
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                int defaultValue = RtspAddressActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(state, "it");
                // Same camera-id search, against the stream address screen's bundle.
                Iterator<DeviceBundle> iterator = state.getDeviceBundles().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        value = null;
                        break;
                    }
                    value = iterator.next();
                    if (Intrinsics.areEqual(((DeviceBundle) value).getCameraDevice().getCameraId(), ((DeviceBundle) activity.deviceBundle.getValue()).getCameraDevice().getCameraId())) {
                        break;
                    }
                }
                DeviceBundle deviceBundle = (DeviceBundle) value;
                CameraDevice cameraDevice = deviceBundle != null ? deviceBundle.getCameraDevice() : null;
                CameraDevice.DeviceState deviceState = cameraDevice != null ? cameraDevice.getDeviceState() : null;
                // With no matched state the label and input mode stay as they were.
                if (deviceState == null) {
                    return;
                }
                // Stream state None clears the label and turns input mode off; any other stream
                // state shows the address and turns input mode on.
                if (deviceState.getExStreamState().getStreamState() == OpenStreamState.None) {
                    ((ActivityRtspAddressBinding) activity.getBinding()).addressLabel.setText("");
                    activity.updateInputMode(false);
                    return;
                } else {
                    ((ActivityRtspAddressBinding) activity.getBinding()).addressLabel.setText(kotlin.text.StringsKt.replace(deviceState.getExStreamState().getStreamAddress(), "rist://", "rist://@", false));
                    activity.updateInputMode(true);
                    return;
                }
            }
            case 7: {
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                int defaultCode = LanviVexActivity.defaultCode;
                Intrinsics.checkNotNullParameter(state, "it");
                // The hint's enabled flag is recomputed from canRecord on every state change.
                LanviVexActivity activity = (LanviVexActivity) target;
                ((ActivityLanviVexBinding) activity.getBinding()).hintText.setEnabled(activity.canRecord());
                // The device list takes the profile currently held by the SD card quality dialog's
                // adapter before it redraws, so its rows are drawn with that profile.
                QualityProfile profile = activity.getSdcardQualityDialog().adapter.getProfile();
                DeviceListAdapter deviceListAdapter = activity.bundleAdapter;
                deviceListAdapter.setProfile(profile);
                deviceListAdapter.notifyDataSetChanged();
                // Record switches are updated last, after the list has been told to redraw.
                activity.updateRecordSwitches();
                return;
            }
            case 8: {
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                // Only the audio source list redraws; the state is checked for null and not
                // otherwise read.
                Intrinsics.checkNotNullParameter(state, "it");
                ((AudioSourceFragment) target).sourceAdapter.notifyDataSetChanged();
                return;
            }
            // Reached by any variant outside 0 to 8, such as 9 or -1; the owner must then be a
            // GraphicSourceFragment.
            default: {
                DeviceBundleLiveData.DeviceBundleState state = (DeviceBundleLiveData.DeviceBundleState) value;
                Intrinsics.checkNotNullParameter(state, "it");
                ((GraphicSourceFragment) target).getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }
}
