/*
 * Function2 callback for LiveActivity with three roles picked by the action code. Code 0 binds the
 * push-quality chooser dialog, code 1 binds the quality-not-available dialog, and any other code
 * toggles an RTMPUrlBean's selection in the stream list. Codes 0 and 1 receive a CustomDialog and
 * its view binding, while the default branch receives an Integer index and the item. The toggle
 * path stops new selections beyond maxStreamCount, redraws the adapter, saves the list and updates
 * the count.
 */
package com.calvovel.multicast.ui.activity;

import android.widget.Toast;

import com.calvovel.multicast.databinding.DialogChoosePushQualityBinding;
import com.calvovel.multicast.databinding.DialogSetQualityNotAvailableBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import config.ItemConfig;
import settings.SettingsItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.DialogDismissListener;
import app.audio.source.ClickDispatcher2;

/**
 * 对话框回调处理器
 */
public final class LiveQualityDialogCallback implements Function2 {
    public final LiveActivity activity;
    public final int action;
    
    public LiveQualityDialogCallback(LiveActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Object result = Unit.INSTANCE;
        LiveActivity a = activity;
        switch (action) {
            case 0: {
                CustomDialog dialog = (CustomDialog) p1;
                DialogChoosePushQualityBinding binding = (DialogChoosePushQualityBinding) p2;
                ItemConfig logTag = LiveActivity.LOG_TAG;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(binding, "dBinding");
                
                binding.iconImage.setOnClickListener(new DialogDismissListener(dialog, 17));
                
                // The option list is fetched from the activity each time the dialog is bound. Item
                // clicks go to a SettingsItemClickListener that holds the activity, binding and
                // dialog.
                List qualityOptions = a.getQualityOptions();
                binding.optionGroup.setItemList(qualityOptions);
                binding.optionGroup.setItemClickListener(
                    new SettingsItemClickListener(a, binding, dialog, 19));
                break;
            }
            case 1: {
                CustomDialog dialog = (CustomDialog) p1;
                DialogSetQualityNotAvailableBinding binding = (DialogSetQualityNotAvailableBinding) p2;
                ItemConfig logTag = LiveActivity.LOG_TAG;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(binding, "dBinding");
                
                binding.cancelText.setOnClickListener(new DialogDismissListener(dialog, 19));
                // The message view gets a ClickDispatcher2 holding the activity and dialog, while
                // the cancel text is wired to a DialogDismissListener for the dialog.
                binding.messageView.setOnClickListener(new ClickDispatcher2(a, 14, dialog));
                break;
            }
            default: {
                int index = ((Integer) p1).intValue();
                LivePlatformBean.RTMPUrlBean item = (LivePlatformBean.RTMPUrlBean) p2;
                Intrinsics.checkNotNullParameter(item, "item");
                ItemConfig logTag = LiveActivity.LOG_TAG;
                
                int currentCount = a.getCurrentStreamSize2();
                int maxCount = a.maxStreamCount;
                boolean isSelected = item.isSelected();
                
                // Blocks adding a stream once the limit is reached but still allows deselecting.
                // For example, with maxStreamCount 3 and 3 selected, an unselected item shows a
                // toast and stays off, while a selected one can still be turned off.
                if (currentCount == maxCount && !isSelected) {
                    Toast.makeText(a, a.getResources().getString(2131886894), Toast.LENGTH_SHORT).show();
                } else {
                    // The flip, redraw and save all run before the count update, so the saved list
                    // already holds the new selection.
                    item.setSelected(!item.isSelected());
                    a.getRtmpUrlAdapter().notifyDataSetChanged();
                    a.saveRtmpUrlList();
                    
                    // updateStreamCount receives the current getCurrentStreamSize2 value plus one
                    // on select or minus one on deselect; for example, 2 becomes 3 when an item is
                    // selected.
                    if (item.isSelected()) {
                        a.updateStreamCount(a.getCurrentStreamSize2() + 1);
                    } else {
                        a.updateStreamCount(a.getCurrentStreamSize2() - 1);
                    }
                }
                break;
            }
        }
        return result;
    }
}
