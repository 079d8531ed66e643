/*
 * Bottom-anchored, full-width dialog for picking an auto turn-off time. The constructor builds
 * five options and keeps them in options: 15, 30, 60 and 120 minutes, each with a localized label,
 * plus a default entry. It then reads the binding type from its type token and fills a
 * BindingBuilder with window settings and a binder that receives this dialog. Applying the builder
 * to the dialog is the last step.
 */
package com.calvovel.multicast.ui.dialog;

import app.ui.adapter.DialogBinder;
import app.ui.adapter.OptionAdapter;
import app.audio.source.AutoTurnOffItem;
import app.seekbar.util.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import android.content.Context;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.DialogAutoTurnoffTimeSelectBinding;

import java.util.List;

public final class AutoTurnoffTimeSelectDialog extends CustomDialog<DialogAutoTurnoffTimeSelectBinding> {
    public static final int DEFAULT_INDEX = 0;
    public DialogActionListener adapter;
    public final List options;
    public final OptionAdapter wheelPicker;

    public AutoTurnoffTimeSelectDialog(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

        // Each timed item stores its duration in seconds, so 15 minutes becomes 15 * 60 = 900; the
        // label is built from the minute count.
        String format15 = context.getResources().getString(R.string.format_text_minute, 15);
        Intrinsics.checkNotNullExpressionValue(format15, "getString(...)");
        AutoTurnOffItem item15 = new AutoTurnOffItem(1, 15 * 60, format15);
        String format30 = context.getResources().getString(R.string.format_text_minute, 30);
        Intrinsics.checkNotNullExpressionValue(format30, "getString(...)");
        AutoTurnOffItem item30 = new AutoTurnOffItem(1, 30 * 60, format30);
        String format60 = context.getResources().getString(R.string.format_text_minute, 60);
        Intrinsics.checkNotNullExpressionValue(format60, "getString(...)");
        AutoTurnOffItem item60 = new AutoTurnOffItem(1, 60 * 60, format60);
        String format120 = context.getResources().getString(R.string.format_text_minute, 120);
        Intrinsics.checkNotNullExpressionValue(format120, "getString(...)");
        AutoTurnOffItem item120 = new AutoTurnOffItem(1, 120 * 60, format120);
        String format_default = context.getResources().getString(R.string.des_default);
        Intrinsics.checkNotNullExpressionValue(format_default, "getString(...)");
        // The default entry uses Integer.MAX_VALUE, the largest int, so its duration is larger
        // than any timed option's.
        AutoTurnOffItem item_default = new AutoTurnOffItem(0, Integer.MAX_VALUE, format_default);
        // The list order fixes each option's index: 0 is 15 minutes and 4 is the default entry.
        this.options = ArraysKt.asList(
                new AutoTurnOffItem[]{item15,item30,item60,item120,item_default}
        );
        this.wheelPicker = new OptionAdapter(1);

        com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog$special$$inlined$Builder$1 binding = new com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog$special$$inlined$Builder$1();
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        CustomDialog.BindingBuilder<DialogAutoTurnoffTimeSelectBinding> builder = new CustomDialog.BindingBuilder(context, binding.type);
        builder.onBind = new app.ui.dialog.DialogBinder(new DialogBinder(context, 1, this), 0);
        builder.width = -1;
        builder.height = -2;
        builder.windowAnimations = android.R.style.Animation_InputMethod;
        // Gravity 80 is Gravity.BOTTOM.
        builder.gravity = 80;
        // Every builder field is set before this call, so applyTo sees all of them.
        builder.applyTo(this);
    }
}
