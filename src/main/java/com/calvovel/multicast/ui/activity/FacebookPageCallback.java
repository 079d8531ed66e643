/*
 * Turns a JSON list of pages, delivered through FirmwareCallback, into account rows on the account
 * list screen. onPagesLoaded parses the result into a FacebookPageBean and appends one
 * FacebookAccountBean per page to the list of the accountBean given at construction. It then makes
 * sure the activity's own account has a condition entry for every page id, and finally refreshes
 * the activity's adapter. The list it fills and the condition map it fills can belong to two
 * different AccountBean objects.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import callback.FirmwareCallback;
import kotlin.jvm.internal.Intrinsics;
import net.ResultKt;

public final class FacebookPageCallback implements FirmwareCallback {
    /**
     * Supplies the selected account, the condition map, a string resource for the page type and
     * the adapter that is refreshed.
     */
    public final FacebookAccountActivity activity;
    public final LivePlatformBean.AccountBean accountBean;

    public FacebookPageCallback(FacebookAccountActivity facebookAccountActivity, LivePlatformBean.AccountBean accountBean) {
        this.activity = facebookAccountActivity;
        this.accountBean = accountBean;
    }

    @Override
    public final void onPagesLoaded(Object obj) {
        String result = (String) obj;
        int defaultCode = FacebookAccountActivity.DEFAULT_CODE;
        FacebookAccountActivity facebookAccountActivity = this.activity;
        Log.e(facebookAccountActivity.getTAG(), "requestFacebookPageID result received");
        // If Gson cannot parse the text, it throws before any row is added and before the adapter
        // is refreshed.
        for (LivePlatformBean.PageData pageData : ((LivePlatformBean.FacebookPageBean) new Gson().fromJson(ResultKt.prettyPrint(result), LivePlatformBean.FacebookPageBean.class)).getData()) {
            ArrayList<LivePlatformBean.FacebookAccountBean> facebookAccountBean = this.accountBean.getFacebookAccountBean();
            String name = pageData.getName();
            String id = pageData.getId();
            String pageType = facebookAccountActivity.getString(2131886590);
            String access_token = pageData.getAccess_token();
            LivePlatformBean.AccountBean accountBean2 = facebookAccountActivity.account;
            // The selected flag is true only when the activity's account has an accountId equal to
            // this page's id. With no account, null is compared with the id, which is false unless
            // the id is also null.
            facebookAccountBean.add(new LivePlatformBean.FacebookAccountBean(name, id, pageType, "1", access_token, Intrinsics.areEqual(accountBean2 != null ? accountBean2.getAccountId() : null, pageData.getId()), null, 64, null));
            Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap;
            accountBean2 = facebookAccountActivity.account;
            // A page that already has a condition entry keeps it, so settings stored earlier for
            // that page are not overwritten by the empty entry below.
            if (!(accountBean2 == null || (conditionBeanMap = accountBean2.getConditionBeanMap()) == null || !conditionBeanMap.containsKey(pageData.getId()))) {
                continue;
            }
            // Pages without stored conditions get an empty entry
            accountBean2 = facebookAccountActivity.account;
            if (!(accountBean2 == null || (conditionBeanMap = accountBean2.getConditionBeanMap()) == null)) {
                conditionBeanMap.put(pageData.getId(), new LivePlatformBean.FacebookConditionBean(null, null, null, null, null, null, 63, null));
            }
        }
        ((FacebookAccountAdapter) facebookAccountActivity.adapter.getValue()).notifyDataSetChanged();
    }
}
