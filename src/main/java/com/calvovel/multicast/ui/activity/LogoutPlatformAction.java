/*
 * Function2 run with an index and an AccountBean; it shows a logout confirmation dialog for that
 * account, built with cancelable set to false. The dialog's content is bound by
 * LogoutConfirmCallback, which receives the item's account together with the activity, both
 * adapters and the position stored here.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.databinding.DialogLogoutLivePlatformConfirmBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 退出平台业务处理器
 */
public final class LogoutPlatformAction implements Function2 {
    public final LiveActivity activity;
    public final LiveAccountAdapter platformHandler;
    public final AccountListAdapter refreshHandler;
    public final int position;
    
    public LogoutPlatformAction(LiveActivity activity, LiveAccountAdapter platformHandler, 
                                AccountListAdapter refreshHandler, int position) {
        this.activity = activity;
        this.platformHandler = platformHandler;
        this.refreshHandler = refreshHandler;
        this.position = position;
    }
    
    @Override
    public Object invoke(Object index, Object item) {
        // The position passed on to the confirm step is the one fixed at construction, not this
        // index.
        int idx = ((Integer) index).intValue();
        LivePlatformBean.AccountBean account = (LivePlatformBean.AccountBean) item;
        Intrinsics.checkNotNullParameter(account, "item");
        
        LiveActivity a = activity;
        CustomDialog.BindingBuilder builder = new CustomDialog.BindingBuilder<>(
            a, DialogLogoutLivePlatformConfirmBinding.class);
        // onBind and cancelable are both set on the builder before build() is called, so the
        // dialog is created with them.
        builder.onBind = new LogoutConfirmCallback(
            account, a, platformHandler, refreshHandler, position);
        builder.cancelable = false;
        builder.build().show();
        
        return Unit.INSTANCE;
    }
}
