/*
 * Binds the logout confirmation dialog for one account. It is the onBind step that
 * LogoutPlatformAction gives CustomDialog.BindingBuilder, called with the dialog and its
 * DialogLogoutLivePlatformConfirmBinding. Cancel is wired to a DialogDismissListener, and confirm
 * hands everything to AccountRemoveListener, so removal work starts only when confirm is tapped.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.databinding.DialogLogoutLivePlatformConfirmBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.DialogDismissListener;

/**
 * 退出确认回调处理器
 */
public final class LogoutConfirmCallback implements Function2 {
    /**
     * The account, both adapters, the activity and the position are captured at construction and
     * passed unchanged to AccountRemoveListener.
     */
    public final LivePlatformBean.AccountBean account;
    public final LiveActivity activity;
    public final LiveAccountAdapter platformHandler;
    public final AccountListAdapter refreshHandler;
    public final int position;
    
    public LogoutConfirmCallback(LivePlatformBean.AccountBean account, LiveActivity activity,
                                 LiveAccountAdapter platformHandler, AccountListAdapter refreshHandler,
                                 int position) {
        this.account = account;
        this.activity = activity;
        this.platformHandler = platformHandler;
        this.refreshHandler = refreshHandler;
        this.position = position;
    }
    
    @Override
    public Object invoke(Object dialog, Object binding) {
        CustomDialog d = (CustomDialog) dialog;
        DialogLogoutLivePlatformConfirmBinding b = (DialogLogoutLivePlatformConfirmBinding) binding;
        // Both arguments must be non-null; these checks throw before any listener is attached.
        Intrinsics.checkNotNullParameter(d, "dialog");
        Intrinsics.checkNotNullParameter(b, "dBinding");
        
        b.cancelText.setOnClickListener(new DialogDismissListener(d, 20));
        b.confirmText.setOnClickListener(
            new AccountRemoveListener(d, account, activity, platformHandler, refreshHandler, position));
        
        return Unit.INSTANCE;
    }
}
