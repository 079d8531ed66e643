/*
 * Fixes DialogConnectDeviceByWifiBinding as the type argument of CustomDialog.TypeToken, where
 * Java keeps it for runtime reflection.
 */
package com.calvovel.multicast.ui.features.devicesetup.mock;

import com.calvovel.multicast.databinding.DialogConnectDeviceByWifiBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;

public final class ConfigureFailedFragment$createConnectDeviceByWifiDialog$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogConnectDeviceByWifiBinding> {
}
