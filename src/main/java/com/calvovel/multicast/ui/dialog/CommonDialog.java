/*
 * Dialog over the common binding; the constructor only calls the base constructor.
 */
package com.calvovel.multicast.ui.dialog;

import android.content.Context;

import com.calvovel.multicast.databinding.DialogCommonBinding;

public final class CommonDialog extends CustomDialog<DialogCommonBinding> {

    public CommonDialog(Context context) {
        super(context);
    }
}
