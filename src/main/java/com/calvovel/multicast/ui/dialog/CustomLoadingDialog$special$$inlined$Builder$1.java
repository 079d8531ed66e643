/*
 * Type token for the loading dialog's binding type.
 */
package com.calvovel.multicast.ui.dialog;

import com.calvovel.multicast.databinding.DialogLoadingBinding;

public final class CustomLoadingDialog$special$$inlined$Builder$1 extends CustomDialog.TypeToken<DialogLoadingBinding> {
}
