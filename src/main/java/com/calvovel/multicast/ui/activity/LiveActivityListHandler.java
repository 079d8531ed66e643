/*
 * Builds the same MultiStateHolder dialog for two handler interfaces of LiveActivity. It lists the
 * given items through addDeniedPermissions under a fixed message resource. The two methods differ
 * only in the list type they accept and in whether DialogScope.showDialog or presentDialog
 * displays the result.
 */
package com.calvovel.multicast.ui.activity;

import java.util.ArrayList;
import java.util.List;

import handlers.ListDialogHandler;
import handlers.ArrayListDialogHandler;
import scopes.DialogScope;
import permission.MultiStateHolder;
import config.ItemConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * 列表处理器
 */
public final class LiveActivityListHandler implements ListDialogHandler, ArrayListDialogHandler {
    public final LiveActivity activity;
    
    public LiveActivityListHandler(LiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void showListDialog(DialogScope scope, List list) {
        ItemConfig logTag = LiveActivity.LOG_TAG;
        // A null scope is rejected before any dialog work; the list itself is not checked here.
        Intrinsics.checkNotNullParameter(scope, "scope");
        
        LiveActivity a = activity;
        // Every setter runs before buildDialog, so the dialog is built from the fully configured
        // holder.
        MultiStateHolder holder = new MultiStateHolder(a);
        holder.setPositiveText();
        holder.setMessageRes(2131886273);
        holder.setTitleFromRes();
        holder.setNegativeText();
        holder.addDeniedPermissions(list);
        scope.showDialog(holder.buildDialog());
    }
    
    @Override
    public void showArrayListDialog(DialogScope scope, ArrayList arrayList) {
        ItemConfig logTag = LiveActivity.LOG_TAG;
        Intrinsics.checkNotNullParameter(scope, "scope");
        
        LiveActivity a = activity;
        MultiStateHolder holder = new MultiStateHolder(a);
        holder.setPositiveText();
        holder.setMessageRes(2131886273);
        holder.setTitleFromRes();
        holder.setNegativeText();
        holder.addDeniedPermissions(arrayList);
        // This call is the only difference from showListDialog: presentDialog is used instead of
        // showDialog.
        scope.presentDialog(holder.buildDialog());
    }
}
