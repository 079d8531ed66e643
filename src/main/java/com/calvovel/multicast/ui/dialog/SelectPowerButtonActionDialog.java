/*
 * Dialog for choosing what the power button does, built on BaseDialog's hooks. The constructor
 * fixes the list of actions, starts the selection at None and sets up item creation to run lazily.
 * applyWindowStyle anchors the window at the bottom, uses the input-method animation and sets full
 * width. bindContent wires the icon click, then fills the radio group from the lazy items and
 * attaches an item click handler that receives this dialog.
 */
package com.calvovel.multicast.ui.dialog;

import app.audio.source.ClickDispatcher;
import app.audio.source.ActionLambda;
import kotlin.jvm.internal.Intrinsics;
import app.signin.ProgressLambda;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.Window;

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;
import com.calvovel.multicast.databinding.DialogChoosePowerActionBinding;
import com.calvovel.multicast.ui.activity.CameraSettingsCallback;
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup;
import com.calvovel.multicast.ui.features.devicesetup.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;

public final class SelectPowerButtonActionDialog extends BaseDialog<DialogChoosePowerActionBinding> {
    public static final int DEFAULT_INDEX = 0;
    public final List actions;
    public CameraSettingsCallback listener;
    public final Lazy lazyItems;
    public PowerOnAction selectedAction;

    public SelectPowerButtonActionDialog(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");
        // Fixes the order in which the actions appear: Record, WifiSignal, then None.
        this.actions = ArraysKt.toMutableList(new PowerOnAction[]{PowerOnAction.Record, PowerOnAction.WifiSignal, PowerOnAction.None});
        this.selectedAction = PowerOnAction.None;
        // The items are built on first access, from the context and this dialog.
        this.lazyItems = LazyKt.lazy(new ActionLambda(context, 2, this));
    }

    @Override
    public final void applyWindowStyle(BaseDialog dialog) {
        super.applyWindowStyle(dialog);

        // getWindow may return null, so each window step checks for null on its own.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(80);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setWindowAnimations(android.R.style.Animation_InputMethod);
        }

        Window window3 = getWindow();
        if (window3 != null) {
            android.view.WindowManager.LayoutParams attributes = window3.getAttributes();
            if (attributes != null) {
                // Width -1 is MATCH_PARENT.
                attributes.width = -1;
            }
        }
    }

    @Override
    public final void bindContent(ViewBinding viewBinding) {
        DialogChoosePowerActionBinding binding = (DialogChoosePowerActionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.iconImage.setOnClickListener(new ClickDispatcher(6, this));

        // The first getValue call builds the item list; later calls return the same list.
        List list = (List) this.lazyItems.getValue();
        CustomSingleRadioPreferenceGroup customSingleRadioPreferenceGroup = binding.optionGroup;
        customSingleRadioPreferenceGroup.setItemList(list);
        customSingleRadioPreferenceGroup.setItemClickListener(new ProgressLambda(8, this));
    }
}
