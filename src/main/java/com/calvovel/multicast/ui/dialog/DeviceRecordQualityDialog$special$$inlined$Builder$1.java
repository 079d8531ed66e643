/*
 * Type token carrying the device recording quality dialog's binding type.
 */
package com.calvovel.multicast.ui.dialog;

import com.calvovel.multicast.databinding.DialogChooseRecordQualityBinding;

public final class DeviceRecordQualityDialog$special$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogChooseRecordQualityBinding> {
}
