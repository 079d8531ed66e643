/*
 * Fixes CustomDialog.TypeToken's type argument to DialogConnectDeviceByWifiBinding through an
 * empty subclass, whose superclass signature records that argument.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import com.calvovel.multicast.databinding.DialogConnectDeviceByWifiBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;

public final class ConfigureDeviceNetworkSuccessFragment$createConnectDeviceByWifiDialog$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogConnectDeviceByWifiBinding> {
}
