/*
 * Bottom-anchored, full-width dialog for choosing an access point channel area. It holds a
 * SelectionAdapter and fills a builder whose binder receives this dialog, then applies the
 * builder.
 */
package com.calvovel.multicast.ui.dialog;

import app.ui.adapter.DialogBinder;
import app.ui.dialog.SelectionAdapter;

import android.content.Context;

import com.calvovel.multicast.databinding.DialogSelectAccessPointChannelAreaBinding;

public final class SelectAccessPointChannelAreaDialog extends CustomDialog<DialogSelectAccessPointChannelAreaBinding> {
    public final SelectionAdapter areaList;
    public static final int DEFAULT_INDEX = 0;

    public SelectAccessPointChannelAreaDialog(Context context) {
        super(context);
        this.areaList = new SelectionAdapter();

        SelectAccessPointChannelAreaDialog$special$$inlined$Builder$1 binding = new SelectAccessPointChannelAreaDialog$special$$inlined$Builder$1();
        CustomDialog.BindingBuilder<DialogSelectAccessPointChannelAreaBinding> builder = new CustomDialog.BindingBuilder(context, binding.type);
        builder.onBind = new app.ui.dialog.DialogBinder(new DialogBinder(context, 4, this), 0);
        builder.width = -1;
        // Height is not set here, unlike the sibling dialogs, so the builder's own default
        // applies.
        builder.windowAnimations = android.R.style.Animation_InputMethod;
        builder.gravity = 80;
        builder.applyTo(this);
    }
}
