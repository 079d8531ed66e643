/*
 * Type token carrying the access point channel area dialog's binding type.
 */
package com.calvovel.multicast.ui.dialog;

import com.calvovel.multicast.databinding.DialogSelectAccessPointChannelAreaBinding;

public final class SelectAccessPointChannelAreaDialog$special$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogSelectAccessPointChannelAreaBinding> {
}
