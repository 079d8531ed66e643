/*
 * Sets up a device's access point. It shows the device's name and battery, prefills a password and
 * channel area kept in default shared preferences, and enables the submit text only once the
 * password has at least 8 characters. initView fills the views from the device argument and the
 * stored preferences. initListener wires the toolbar, the password field, the frequency and
 * channel-area dialogs and the submit action to index-selected listeners, then hands the shared
 * DeviceSetupViewModel's connection events to NavigateToNetworkSuccess. The view model, arguments
 * and dialogs are all resolved lazily on first use.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import app.monitor.ObjectFactory;

import app.seekbar.util.AlwaysTrueSupplier;

import app.ui.dialog.SelectionAdapter;
import app.ui.dialog.ChannelArea;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import app.devicesetup.ConfigureAccessPointClickListener;
import app.devicesetup.ConfigureAccessPointSelectionListener;
import app.devicesetup.ConfigureAccessPointDialogFactory;
import devicesetup.DialogDismissClickListener;
import app.devicesetup.FlowCollectorWrapper;
import app.devicesetup.NavigateToNetworkSuccess;

import app.devicesetup2.DeviceSetupViewModel;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.FragmentConfigureAccessPointBinding;
import com.calvovel.multicast.ui.custom.CustomPasswordEditText;
import com.calvovel.multicast.ui.dialog.SelectAccessPointChannelAreaDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog;
import com.google.gson.Gson;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ConfigureAccessPointFragment extends BaseFragment<FragmentConfigureAccessPointBinding> {

    /**
     * Shared DeviceSetupViewModel, resolved on first getValue through the producers built in the
     * constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Lazy holder for the "device" fragment argument, typed as Object; getDevice casts it back to
     * Lazy and its value to Mc2Device.
     */
    public final Object device;
    public final Object target;
    /**
     * Both dialogs are created on first getValue by ConfigureAccessPointDialogFactory.
     * initListener and initView therefore touch the same instances, so the selection set in
     * initView lands in the dialog whose listener was attached.
     */
    public final Lazy frequencyDialog;
    public final Lazy channelAreaDialog;
    /**
     * Password placed in the field when nothing is stored for this device's id; its 8 characters
     * meet the submit threshold.
     */
    public final String defaultPassword;

    @Override
    public final void initListener() {

        FragmentConfigureAccessPointBinding viewBinding = (FragmentConfigureAccessPointBinding) this.getBinding();
        ConfigureAccessPointClickListener navListener = new ConfigureAccessPointClickListener(this, 0);
        viewBinding.toolbar.setNavigationOnClickListener(navListener);
        FragmentConfigureAccessPointBinding binding2 = (FragmentConfigureAccessPointBinding) this.getBinding();
        TextView titleText = ((FragmentConfigureAccessPointBinding) this.getBinding()).footerText;
        int passwordMode = CustomPasswordEditText.DEFAULT_MODE;
        AlwaysTrueSupplier alwaysEnabled = new AlwaysTrueSupplier();
        // Binds the password field to footerText, the submit view, with an extra condition that
        // always answers true.
        binding2.passwordText.bindEnableCondition(titleText, alwaysEnabled);
        FragmentConfigureAccessPointBinding binding3 = (FragmentConfigureAccessPointBinding) this.getBinding();
        ImageButton clearBtn = ((FragmentConfigureAccessPointBinding) this.getBinding()).identifierButton;
        // The identifier button serves as the password field's clear control.
        binding3.passwordText.setupClearActionWithView(clearBtn);
        FragmentConfigureAccessPointBinding binding4 = (FragmentConfigureAccessPointBinding) this.getBinding();
        CheckBox showPwdCheck = ((FragmentConfigureAccessPointBinding) this.getBinding()).showPassword;
        CustomPasswordEditText.bindShowPasswordToggle(binding4.passwordText, showPwdCheck);
        SelectAccessPointFrequencyDialog freqDialog = (SelectAccessPointFrequencyDialog) this.frequencyDialog.getValue();
        ConfigureAccessPointSelectionListener freqListener = new ConfigureAccessPointSelectionListener(this, 0);
        freqDialog.getClass();
        // Selections from both dialogs come back to this fragment: listener index 0 for frequency,
        // 1 for channel area.
        freqDialog.listener = freqListener;
        SelectAccessPointChannelAreaDialog channelDialog = (SelectAccessPointChannelAreaDialog) this.channelAreaDialog.getValue();
        ConfigureAccessPointSelectionListener channelListener = new ConfigureAccessPointSelectionListener(this, 1);
        final SelectionAdapter selectionAdapter = channelDialog.areaList;
        selectionAdapter.getClass();
        selectionAdapter.view = channelListener;
        FragmentConfigureAccessPointBinding binding5 = (FragmentConfigureAccessPointBinding) this.getBinding();
        ConfigureAccessPointClickListener pwdPrefListener = new ConfigureAccessPointClickListener(this, 1);
        // Click listeners 1 to 3 share one class and differ only by index: password button,
        // identifier preference and the submit footer.
        binding5.passwordButton.setOnClickListener(pwdPrefListener);
        FragmentConfigureAccessPointBinding binding6 = (FragmentConfigureAccessPointBinding) this.getBinding();
        ConfigureAccessPointClickListener ssidPrefListener = new ConfigureAccessPointClickListener(this, 2);
        binding6.identifierPreference.setOnClickListener(ssidPrefListener);
        FragmentConfigureAccessPointBinding binding7 = (FragmentConfigureAccessPointBinding) this.getBinding();
        ConfigureAccessPointClickListener submitListener = new ConfigureAccessPointClickListener(this, 3);
        binding7.footerText.setOnClickListener(submitListener);
        DeviceSetupViewModel setupViewModel = (DeviceSetupViewModel) this.viewModel.getValue();
        // Events are collected in the scope of the view lifecycle owner, so collection follows the
        // fragment's view; each event goes to NavigateToNetworkSuccess.
        FlowCollectorWrapper wrappedFlow = new FlowCollectorWrapper(setupViewModel.connectEventsFlow, 0);
        NavigateToNetworkSuccess navParam = new NavigateToNetworkSuccess(this, null);
        FlowKt.launchIn(FlowKt.onEach(wrappedFlow, navParam), getLifecycleScope(getViewLifecycleOwner()));
    }

    public final Mc2Device getDevice() {

        return (Mc2Device) ((Lazy) this.device).getValue();
    }

    @Override
    public final void initView() {

        // The displayed name drops the six-character prefix tested next, matched case-sensitively;
        // a name of that prefix plus "A1" shows as "A1", and other names stay whole.
        String deviceName = getDevice().getDeviceName();
        if (StringsKt.startsWith(deviceName, "NOVIX ", false)) {
            deviceName = deviceName.substring(6);
            Intrinsics.checkNotNullExpressionValue(deviceName, "substring(...)");
        }
        ((FragmentConfigureAccessPointBinding) this.getBinding()).footerText.setText(deviceName);
        FragmentConfigureAccessPointBinding binding1 = (FragmentConfigureAccessPointBinding) this.getBinding();
        Object[] batteryArgs = new Object[]{getDevice().getDeviceState().getBatteryLevel()};
        // Formatted in the default locale with a literal percent sign; a level of 57 gives "57%".
        String batteryPercent = String.format(Locale.getDefault(), "%d%%", Arrays.copyOf(batteryArgs, 1));
        binding1.miscText.setText(batteryPercent);
        FragmentConfigureAccessPointBinding binding2 = (FragmentConfigureAccessPointBinding) this.getBinding();
        int level = getDevice().getDeviceState().getBatteryLevel();
        // Chooses the battery icon by level band. When not charging, 0–19, 20–39, 40–59 and 60–79
        // each get their own icon, and 80 or more, or a negative level, gets the fifth. When
        // charging, the bands are 0–24, 25–49, 50–74, and 75 or more or negative. For example, 45
        // while not charging falls in the 40–59 band.
        int iconRes = !getDevice().getDeviceState().isCharging() ? (level < 0 || level >= 20) ? (20 <= level && level < 40) ? 2131755179 : (40 <= level && level < 60) ? 2131755180 : (60 <= level && level < 80) ? 2131755181 : 2131755182 : 2131755178 : (level < 0 || level >= 25) ? (25 <= level && level < 50) ? 2131755024 : (50 <= level && level < 75) ? 2131755025 : 2131755026 : 2131755023;
        binding2.miscText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        FragmentConfigureAccessPointBinding binding3 = (FragmentConfigureAccessPointBinding) this.getBinding();
        String ssidName = getDevice().getDeviceName();
        // This field gets the full device name, prefix included, unlike the footer.
        binding3.passwordEdittext.setText(ssidName);
        FragmentConfigureAccessPointBinding binding4 = (FragmentConfigureAccessPointBinding) this.getBinding();
        int pwdLength = ((FragmentConfigureAccessPointBinding) this.getBinding()).passwordText.length();
        // Reflects whatever passwordText holds before the stored password is loaded; it is checked
        // again once that password is set.
        binding4.footerText.setEnabled(pwdLength >= 8);
        // Stored passwords live in one JSON object under "device_ap_password_key" that maps device
        // id to password. When no map is stored, or the map lacks this id, defaultPassword is
        // used.
        String deviceId = getDevice().getDeviceId();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String savedPwdJson = prefs.getString("device_ap_password_key", "");
        ConfigureAccessPointFragment$loadPassword$type$1 pwdTypeToken = new ConfigureAccessPointFragment$loadPassword$type$1();
        Type pwdMapType = pwdTypeToken.getType();
        Gson gson = new Gson();
        HashMap passwordMap = (HashMap) gson.fromJson(savedPwdJson, pwdMapType);

        String password = null;
        if (passwordMap != null) {
            password = (String) passwordMap.get(deviceId);
        }
        if (password == null) {
            password = defaultPassword;
        }
        ((FragmentConfigureAccessPointBinding) this.getBinding()).passwordText.setText(password);
        FragmentConfigureAccessPointBinding binding5 = (FragmentConfigureAccessPointBinding) this.getBinding();
        int passLen = ((FragmentConfigureAccessPointBinding) this.getBinding()).passwordText.length();
        // Re-evaluated now that the loaded or default password is in place; the 8-character
        // default enables submit, while a stored 7-character password would not.
        binding5.footerText.setEnabled(passLen >= 8);
        SelectAccessPointChannelAreaDialog channelDialog = (SelectAccessPointChannelAreaDialog) this.channelAreaDialog.getValue();
        SharedPreferences channelPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // The saved channel area is a Gson-serialized ChannelArea under
        // "device_ap_country_area_name"; when it is absent, nothing is preselected.
        String areaJson = channelPrefs.getString("device_ap_country_area_name", null);

        ChannelArea channelArea = null;
        if (areaJson != null) {
            Gson gson2 = new Gson();
            channelArea = (ChannelArea) gson2.fromJson(areaJson, ChannelArea.class);
        }
        SelectionAdapter selectionAdapter = channelDialog.areaList;
        List areaList = (List) selectionAdapter.items;
        Intrinsics.checkNotNullParameter(areaList, "<this>");
        // indexOf relies on ChannelArea equality; a null or unmatched area gives -1, and the
        // adapter keeps its current selection.
        int index = areaList.indexOf(channelArea);
        if (index >= 0 && index < areaList.size()) {
            selectionAdapter.selectedIndex = index;
        }
        FragmentConfigureAccessPointBinding binding6 = (FragmentConfigureAccessPointBinding) this.getBinding();

        // The same preference is read and parsed again to show the saved area's name on the
        // identifier preference; with nothing saved, the preference is left untouched.
        SharedPreferences channelPrefs2 = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String areaJson2 = channelPrefs2.getString("device_ap_country_area_name", null);

        ChannelArea area = null;
        if (areaJson2 != null) {
            Gson gson2 = new Gson();
            area = (ChannelArea) gson2.fromJson(areaJson2, ChannelArea.class);
        }
        if (area != null) {
            String areaName = area.name;
            binding6.identifierPreference.setValue(areaName);
        }
    }

    public ConfigureAccessPointFragment() {

        ObjectFactory objectProvider = new ObjectFactory(20);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class);
        DialogDismissClickListener storeProducer = new DialogDismissClickListener(this, 1);
        DialogDismissClickListener factoryProducer = new DialogDismissClickListener(this, 2);
        // Following ViewModelLazy's parameter order, the second argument supplies the store, the
        // third the factory and the fourth the creation extras.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, objectProvider, factoryProducer);
        this.device = lazyArgument("device", null);
        this.target = lazyArgument("target", null);

        ConfigureAccessPointDialogFactory freqProvider = new ConfigureAccessPointDialogFactory(this, 0);
        this.frequencyDialog = LazyKt.lazy(freqProvider);
        ConfigureAccessPointDialogFactory areaProvider = new ConfigureAccessPointDialogFactory(this, 1);
        this.channelAreaDialog = LazyKt.lazy(areaProvider);
        this.defaultPassword = "12345678";
    }
}
