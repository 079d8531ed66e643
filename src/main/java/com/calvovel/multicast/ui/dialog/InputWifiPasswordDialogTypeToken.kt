/*
 * Fixes DialogInputWifiPasswordBinding as the type argument that CustomDialog.TypeToken reads at
 * runtime.
 */
package com.calvovel.multicast.ui.dialog

import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding

class InputWifiPasswordDialogTypeToken : CustomDialog.TypeToken<DialogInputWifiPasswordBinding>()
