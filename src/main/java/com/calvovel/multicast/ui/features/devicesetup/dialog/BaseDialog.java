/*
 * Provides a Dialog base whose view binding is created lazily on first access and shared by the
 * create-time hooks. onCreate sets the binding's root as content, then calls bindContent so
 * subclasses can wire views, then applyWindowStyle to shape the window. Subclasses override those
 * two hooks and call super to keep the defaults.
 */
package com.calvovel.multicast.ui.features.devicesetup.dialog;

import androidx.viewbinding.ViewBinding;

import app.seekbar.util.SwitchSupplier;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.LazyKt;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    public final Context context;
    public final Lazy lazyBinding;

    /**
     * The first call builds the binding through the lazy supplier; later calls return that same
     * instance, so onCreate and subclasses share one binding.
     */
    public final ViewBinding getBinding() {

        return (ViewBinding) this.lazyBinding.getValue();
    }

    /**
     * Each window step is skipped when the dialog has no window. The window gets a transparent
     * background, so only the layout's own shape shows. It dims what lies behind by half (flag 2
     * is the dim-behind flag), is centered (gravity 17) and wraps its content in both directions
     * (-2). Decor padding is removed.
     */
    public void applyWindowStyle(BaseDialog plainDialog) {

        Window dialogWindow = plainDialog.getWindow();
        View decorView = null;
        if (dialogWindow != null) {
            decorView = dialogWindow.getDecorView();
        }
        WindowManager.LayoutParams windowParams = null;
        if (dialogWindow != null) {
            windowParams = dialogWindow.getAttributes();
        }

        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (dialogWindow != null) {
            dialogWindow.addFlags(2);
        }
        if (dialogWindow != null) {
            dialogWindow.setGravity(17);
        }
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.5f);
        }
        if (windowParams != null) {
            windowParams.width = -2;
        }
        if (windowParams != null) {
            windowParams.height = -2;
        }
        plainDialog.setCanceledOnTouchOutside(true);
        plainDialog.setCancelable(true);
        if (decorView != null) {
            decorView.setPadding(0, 0, 0, 0);
        }
    }

    public void bindContent(ViewBinding baseBinding) {

        Intrinsics.checkNotNullParameter(baseBinding, "binding");
    }

    @Override
    public final void onCreate(Bundle savedBundle) {

        setContentView(this.getBinding().getRoot());
        this.bindContent(this.getBinding());
        this.applyWindowStyle(this);
    }

    public BaseDialog(Context context) {

        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SwitchSupplier binder = new SwitchSupplier(6, this);
        this.lazyBinding = LazyKt.lazy(binder);
    }
}
