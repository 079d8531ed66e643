/*
 * Captures the RIST address dialog's binding class as a type argument, so the dialog builder can
 * read it.
 */
package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.databinding.DialogInputTargetFullRistUrlBinding
import com.calvovel.multicast.ui.dialog.CustomDialog

class RistUrlDisplayTypeToken : CustomDialog.TypeToken<DialogInputTargetFullRistUrlBinding>()
