/*
 * Coroutine block that redraws the network section of the CMR Wi-Fi screen from the phone's
 * current Wi-Fi connection each time it is invoked; the list it receives is ignored. When
 * association has completed, it shows the SSID and frequency band, unchecks the other-network
 * option and reveals the option group. Otherwise it shows a placeholder SSID, checks that option
 * and shows the summary instead.
 */
package app.devicesetup3;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.FragmentConfigureCmrWifiBinding;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

import kotlin.ResultKt;

import java.util.List;

public final class ConfigureCmrWifiStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureCmrWifiFragment $fragment;

    public ConfigureCmrWifiStatusUpdate(ConfigureCmrWifiFragment configureCmrWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = configureCmrWifiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigureCmrWifiStatusUpdate(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ConfigureCmrWifiStatusUpdate update = (ConfigureCmrWifiStatusUpdate) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WifiInfo connectionInfo = this.$fragment.getWifiManager().getConnectionInfo();
        // Any supplicant state before COMPLETED counts as not connected. In both branches,
        // visibility 0 is View.VISIBLE and 8 is View.GONE, so the option group and the summary are
        // never shown together.
        if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            String ssid = connectionInfo.getSSID();
            // checkNotNull throws NullPointerException if getSSID returns null.
            Intrinsics.checkNotNull(ssid);
            // The SSID is reported in quotes when it is valid UTF-8.
            String strReplace = (StringsKt.startsWith(ssid, "\"", false) && StringsKt.endsWith(ssid, "\"", false)) ? ssid.substring(1, ssid.length() - 1) : ssid;
            int frequency = connectionInfo.getFrequency();
            // Only frequencies from 5160 to 5885 MHz are labelled 5Ghz. For example, 2437 gives
            // "2.4Ghz" and 5180 gives "5Ghz", and any value outside both ranges also falls back to
            // "2.4Ghz".
            String str = (2412 > frequency || frequency >= 2485) ? (5160 > frequency || frequency >= 5886) ? "2.4Ghz" : "5Ghz" : "2.4Ghz";
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).optionTitle.setText(str);
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).hintText.setText(strReplace);
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).otherOptionCheck.setText(this.$fragment.getString(R.string.str_network_setup_option_1_title));
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).otherOptionCheck.setChecked(false);
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).optionGroup.setVisibility(0);
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).optionSummary.setVisibility(8);
            // Only the connected branch refreshes the Wi-Fi status; the disconnected branch below
            // leaves it as it was.
            ConfigureCmrWifiFragment.updateWifiStatus(this.$fragment);
        } else {
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).hintText.setText("<unknown ssid>");
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).otherOptionCheck.setText(this.$fragment.getString(R.string.str_network_setup_option_2_title));
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).otherOptionCheck.setChecked(true);
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).optionGroup.setVisibility(8);
            ((FragmentConfigureCmrWifiBinding) this.$fragment.getBinding()).optionSummary.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
