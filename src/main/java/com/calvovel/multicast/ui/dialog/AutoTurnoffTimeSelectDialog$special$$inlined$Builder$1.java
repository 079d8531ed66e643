/*
 * Type token that carries the auto turn-off dialog's binding type to its builder.
 */
package com.calvovel.multicast.ui.dialog;

import com.calvovel.multicast.databinding.DialogAutoTurnoffTimeSelectBinding;

public final class AutoTurnoffTimeSelectDialog$special$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogAutoTurnoffTimeSelectBinding> {
}
