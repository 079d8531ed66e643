/*
 * Loading dialog that configures itself in its constructor. It fills a builder for the loading
 * binding that dims the background by half and turns off cancelling, then applies the builder to
 * itself.
 */
package com.calvovel.multicast.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.calvovel.multicast.databinding.DialogLoadingBinding;

public final class CustomLoadingDialog extends CustomDialog<DialogLoadingBinding> {

    public CustomLoadingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        CustomLoadingDialog$special$$inlined$Builder$1 binding = new CustomLoadingDialog$special$$inlined$Builder$1();
        CustomDialog.BindingBuilder<DialogLoadingBinding> builder = new BindingBuilder<>(context, binding.type);
        builder.dimAmount = 0.5f;
        // Turning off cancelling keeps the back key and outside touches from closing the loading
        // dialog.
        builder.cancelable = false;
        builder.applyTo(this);

    }
}
