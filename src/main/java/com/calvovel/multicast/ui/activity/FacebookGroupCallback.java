/*
 * Handles a successful group-list response for FacebookAccountActivity. The raw response is
 * decoded with ResultUtils, logged, and parsed with Gson. Each group whose privacy is exactly OPEN
 * is appended to the account's target list with type "2", and gets a default condition entry
 * unless it already has one. The adapter is refreshed once, after all groups are processed.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import callback.FirmwareCallback;
import kotlin.jvm.internal.Intrinsics;
import net.ResultUtils;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

public final class FacebookGroupCallback implements FirmwareCallback {
   public final FacebookAccountActivity activity;
   public final LivePlatformBean.AccountBean account;

   public FacebookGroupCallback(FacebookAccountActivity activity, LivePlatformBean.AccountBean account) {
      this.activity = activity;
      this.account = account;
   }

   @Override
   public final void accept(Object value) {
      // The value must be a non-null String; the cast or the null check throws otherwise.
      String response = (String)value;
      Intrinsics.checkNotNullParameter(response, "it");
      int defaultCode = FacebookAccountActivity.DEFAULT_CODE;
      FacebookAccountActivity activity = this.activity;
      Log.e(activity.getTAG(), "requestFacebookgetGroupList result=\n" + ResultUtils.decode(response));
      for (LivePlatformBean.GroupData group : ((LivePlatformBean.FacebookGroupBean)new Gson()
            .fromJson(ResultUtils.decode(response), LivePlatformBean.FacebookGroupBean.class)).getData()) {
         String privacy = group.getPrivacy();
         // Only open groups are offered as targets
         if (privacy != null && privacy.length() != 0 && group.getPrivacy().equals("OPEN")) {
            // The entry is added to the account captured when the request started, while selection
            // and the condition map read the activity's current account. The two differ once
            // onActivityResult has replaced the account.
            ArrayList<LivePlatformBean.FacebookAccountBean> accounts = this.account.getFacebookAccountBean();
            String name = group.getName();
            String id = group.getId();
            String label = activity.getString(2131886586);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            LivePlatformBean.AccountBean current = activity.account;
            // Selected when the current account's accountId equals the group id. With no current
            // account, the group id is compared against null.
            boolean selected = Intrinsics.areEqual(current != null ? current.getAccountId() : null, group.getId());
            accounts.add(new LivePlatformBean.FacebookAccountBean(name, id, label, "2", "", selected, null, 64, null));
            current = activity.account;
            if (current != null) {
               Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap = current.getConditionBeanMap();
               // An existing condition is left in place, so settings already made for this group
               // are not reset.
               if (conditionBeanMap != null && conditionBeanMap.containsKey(group.getId())) {
                  continue;
               }
            }

            current = activity.account;
            if (current != null) {
               Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap = current.getConditionBeanMap();
               if (conditionBeanMap != null) {
                  LivePlatformBean.FacebookConditionBean bean = conditionBeanMap.put(group.getId(),
                        new LivePlatformBean.FacebookConditionBean(null, null, null, null, null, null, 63, null));
               }
            }
         }
      }

      ((FacebookAccountAdapter)activity.adapter.getValue()).notifyDataSetChanged();
   }
}
