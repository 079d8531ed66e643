/*
 * Type token for the common dialog's binding type.
 */
package com.calvovel.multicast.ui.dialog;

import com.calvovel.multicast.databinding.DialogCommonBinding;

public final class CommonDialog$special$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogCommonBinding> {
}
