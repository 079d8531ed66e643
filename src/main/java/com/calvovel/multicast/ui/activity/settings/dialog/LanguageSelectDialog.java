/*
 * A dialog whose content uses DialogLanguageSelectBinding. Its constructor fills a
 * CustomDialog.BindingBuilder with a bind callback and window settings, then applies that builder
 * to the dialog itself.
 */
package com.calvovel.multicast.ui.activity.settings.dialog;

import options.BindingCallback;
import app.ui.adapter.OptionAdapter;

import app.ui.dialog.DialogBinder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.calvovel.multicast.databinding.DialogLanguageSelectBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;

public final class LanguageSelectDialog extends CustomDialog<DialogLanguageSelectBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final OptionAdapter dismissHandler = new OptionAdapter(0);

    public LanguageSelectDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        CustomDialog.BindingBuilder bindingBuilder = new CustomDialog.BindingBuilder<>(context, DialogLanguageSelectBinding.class);
        BindingCallback bindingCallback = new BindingCallback(context, 0, this);

        bindingBuilder.onBind = new DialogBinder(bindingCallback, 0);
        bindingBuilder.gravity = 80;
        bindingBuilder.width = -1;
        bindingBuilder.height = -2;
        bindingBuilder.windowAnimations = 16973910;

        // This call comes last so that every setting above, including onBind, is in place before
        // the builder configures this dialog.
        bindingBuilder.applyTo(this);
    }
}
