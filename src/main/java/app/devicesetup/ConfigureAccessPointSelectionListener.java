/*
 * Reacts to choices from the access-point dialogs by updating labels on the fragment's binding:
 * kind 0 takes a frequency code, and any other kind takes a ChannelArea and shows its name.
 */
package app.devicesetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.dialog.ChannelArea;
import com.calvovel.multicast.databinding.FragmentConfigureAccessPointBinding;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment;

public final class ConfigureAccessPointSelectionListener implements Function1 {
    public final int kind;
    public final ConfigureAccessPointFragment fragment;

    public ConfigureAccessPointSelectionListener(ConfigureAccessPointFragment configureAccessPointFragment, int i) {
        this.kind = i;
        this.fragment = configureAccessPointFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ConfigureAccessPointFragment configureAccessPointFragment = this.fragment;
                // Code 1 shows 2.4Ghz and code 2 shows 5Ghz; any other code leaves the label
                // unchanged. The cast expects an Integer, so a null argument throws on unboxing.
                int intValue = (Integer) obj;
                if (intValue == 1) {
                    ((FragmentConfigureAccessPointBinding) configureAccessPointFragment.getBinding()).passwordButton.setValue("2.4Ghz");
                    return unit;
                }
                if (intValue == 2) {
                    ((FragmentConfigureAccessPointBinding) configureAccessPointFragment.getBinding()).passwordButton.setValue("5Ghz");
                    return unit;
                }
                return unit;
            default:
                ((FragmentConfigureAccessPointBinding) this.fragment.getBinding()).identifierPreference.setValue(((ChannelArea) obj).name);
                return unit;
        }
    }
}
