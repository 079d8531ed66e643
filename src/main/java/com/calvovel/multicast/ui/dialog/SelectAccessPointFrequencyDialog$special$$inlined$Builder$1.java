/*
 * Type token carrying the access point frequency dialog's binding type.
 */
package com.calvovel.multicast.ui.dialog;

import com.calvovel.multicast.databinding.DialogSelectAccessPointFrequencyBinding;

public final class SelectAccessPointFrequencyDialog$special$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogSelectAccessPointFrequencyBinding>{
}
