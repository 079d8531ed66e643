/*
 * Handles the clicks on the access-point configuration screen, choosing by kind among four
 * actions: go back, open the frequency dialog, open the channel-area dialog, or validate and
 * submit. The submit path reads two text fields from the fragment's binding and checks them. It
 * saves the second field per device ID and the selected channel area as JSON in default shared
 * preferences, then reads the frequency radio buttons and the device's BLE version, and hands
 * everything to ConnectDevice on the view model's scope. The frequency codes 1 and 2 chosen here
 * are the same codes ConfigureAccessPointSelectionListener turns into the 2.4Ghz and 5Ghz labels.
 */
package app.devicesetup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;


import app.auth.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import app.devicesetup2.ConnectDevice;
import app.devicesetup2.DeviceSetupViewModel;
import java.util.List;
import kotlin.text.StringsKt;
import app.ui.dialog.ChannelArea;
import app.ui.dialog.SelectionAdapter;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.DialogSelectAccessPointFrequencyBinding;
import com.calvovel.multicast.databinding.FragmentConfigureAccessPointBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointChannelAreaDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment$savePassword$type$1;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ConfigureAccessPointClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 goes back, 1 opens the frequency dialog, 2 opens the
     * channel-area dialog, and any other value submits.
     */
    public final int kind;
    public final ConfigureAccessPointFragment fragment;

    public ConfigureAccessPointClickListener(ConfigureAccessPointFragment configureAccessPointFragment, int i) {
        this.kind = i;
        this.fragment = configureAccessPointFragment;
    }

    /**
     * Runs one action per click and returns at once; every branch ends with its own return, and
     * none of them waits for the connection result.
     */
    @Override
    public final void onClick(View view) {
        int i;
        switch (this.kind) {
            case 0:
                // popBackStackImmediate returns false when there was nothing to pop, and in that
                // case the whole activity is closed instead.
                if (!this.fragment.getParentFragmentManager().popBackStackImmediate()) {
                    this.fragment.requireActivity().finish();
                    return;
                }
                return;
            case 1:
                ((SelectAccessPointFrequencyDialog) this.fragment.frequencyDialog.getValue()).show();
                return;
            case 2:
                ((SelectAccessPointChannelAreaDialog) this.fragment.channelAreaDialog.getValue()).show();
                return;
            default:
                ConfigureAccessPointFragment configureAccessPointFragment = this.fragment;
                // obj is the trimmed text of passwordEdittext, while valueOf is taken from
                // passwordText with no trimming, so spaces in valueOf count toward the
                // eight-character minimum below.
                String obj = StringsKt.trim(((FragmentConfigureAccessPointBinding) configureAccessPointFragment.getBinding()).passwordEdittext.getText().toString()).toString();
                String valueOf = String.valueOf(((FragmentConfigureAccessPointBinding) configureAccessPointFragment.getBinding()).passwordText.getText());
                // The checks run in this order: an empty obj is reported first and a short valueOf
                // only after it. Each has its own error string and an early return, so nothing is
                // saved or sent on invalid input.
                if (obj.length() == 0) {
                    Handler handler = ToastUtil.mainHandler;
                    String i2 = configureAccessPointFragment.getString(2131886395);
                    Intrinsics.checkNotNullExpressionValue(i2, "getString(...)");
                    ToastUtil.showErrorText(i2);
                    return;
                }
                // For example, a seven-character valueOf stops here, while eight characters pass.
                if (valueOf.length() < 8) {
                    Handler handler2 = ToastUtil.mainHandler;
                    String i3 = configureAccessPointFragment.getString(2131886394);
                    Intrinsics.checkNotNullExpressionValue(i3, "getString(...)");
                    ToastUtil.showErrorText(i3);
                    return;
                }
                // Remember the entered password for this device.
                String deviceId = configureAccessPointFragment.getDevice().getDeviceId();
                Context context = configureAccessPointFragment.requireContext();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String string = defaultSharedPreferences.getString("device_ap_password_key", "");
                Type type = new ConfigureAccessPointFragment$savePassword$type$1().getType();
                // The saved JSON is read back as a map from device ID to value; when it yields
                // null, nothing has been stored yet and a new map is started.
                Map map = (HashMap) new Gson().fromJson(string, type);
                if (map == null) {
                    map = new HashMap();
                }
                // put replaces any earlier entry for the same device ID, so each device keeps only
                // its latest value. The whole map is then written back as one JSON string with
                // apply, which does not block on the disk write.
                map.put(deviceId, valueOf);
                defaultSharedPreferences.edit().putString("device_ap_password_key", new Gson().toJson(map)).apply();
                Lazy channelAreaDialog = configureAccessPointFragment.channelAreaDialog;
                SelectionAdapter adapter = ((SelectAccessPointChannelAreaDialog) channelAreaDialog.getValue()).areaList;
                // The selected area is taken from the adapter's items at selectedIndex, so
                // selectedIndex must be a valid index or List.get throws.
                ChannelArea selectedChannelArea = (ChannelArea) ((List) adapter.items).get(adapter.selectedIndex);
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(configureAccessPointFragment.requireContext());
                defaultSharedPreferences2.edit().putString("device_ap_country_area_name", new Gson().toJson(selectedChannelArea)).apply();
                CustomDialog customDialog = (SelectAccessPointFrequencyDialog) configureAccessPointFragment.frequencyDialog.getValue();
                // Frequency code: 1 when radioButtonOne is checked, 2 when radioButtonTwo is
                // checked, otherwise 0.
                if (!((DialogSelectAccessPointFrequencyBinding) customDialog.getBinding()).radioButtonOne.isChecked()) {
                    if (((DialogSelectAccessPointFrequencyBinding) customDialog.getBinding()).radioButtonTwo.isChecked()) {
                        i = 2;
                    } else {
                        i = 0;
                    }
                } else {
                    i = 1;
                }
                SelectionAdapter adapter2 = ((SelectAccessPointChannelAreaDialog) channelAreaDialog.getValue()).areaList;
                ChannelArea selectedChannelArea2 = (ChannelArea) ((List) adapter2.items).get(adapter2.selectedIndex);
                Mc2Device.BroadcastStateBle broadcastStateBle = configureAccessPointFragment.getDevice().bleSearchState;
                // The version defaults to 0 when the device has no bleSearchState.
                int i4 = 0;
                if (broadcastStateBle != null) {
                    i4 = broadcastStateBle.getVersion();
                }
                DeviceSetupViewModel deviceSetupViewModel = (DeviceSetupViewModel) configureAccessPointFragment.viewModel.getValue();
                Mc2Device device = configureAccessPointFragment.getDevice();
                String str = selectedChannelArea2.code;
                Intrinsics.checkNotNullParameter(device, "apDevice");
                // The trimmed SSID, raw password, frequency code, channel code and version go to
                // ConnectDevice, launched on the scope from ViewModelKt.getViewModelScope(...). This click returns without
                // waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deviceSetupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectDevice(deviceSetupViewModel, device, obj, valueOf, i, str, i4, null));
                return;
        }
    }
}
