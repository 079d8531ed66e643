package com.calvovel.multicast.ui.dialog;

import app.audio.source.ResultMapper;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.DialogLiveConfirmErrorBinding;
import com.calvovel.multicast.ui.features.devicesetup.dialog.BaseDialog;

import java.util.ArrayList;

public final class PushErrorConfirmDialog extends BaseDialog<DialogLiveConfirmErrorBinding> {
    public static final int DEFAULT_INDEX = 0;
    /** The companion's marker under the name the click listeners read. */
    public static final int STATE_FLAGS = 0;
    /**
     * The context is kept as a field for later use.
     */
    public final Context context;
    public final ArrayList items;
    public Function1 listener;

    public PushErrorConfirmDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList();
        // listener starts as a ResultMapper, so it is non-null until a caller assigns another one.
        this.listener = new ResultMapper(4);
    }

    /** The dialog's binding (BaseDialog.getBinding) under the name the main screen's code calls. */
    public final ViewBinding binding() {
        return getBinding();
    }
}
