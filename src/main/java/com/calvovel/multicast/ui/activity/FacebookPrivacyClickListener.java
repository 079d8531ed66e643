/*
 * Handles taps on the three privacy choices of FacebookPrivacyActivity. The action code fixed at
 * construction picks one radio button to check and clears the other two. It then writes the
 * matching privacy value into the condition bean that the activity's account selects by its
 * condition id. Finally it hands the account back as an OK result and closes the screen. The bean
 * is changed in place inside the account, and that same account is put into the result, so the
 * update travels with it.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.view.View;

import com.calvovel.multicast.databinding.ActivityFacebookPrivacyBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.Map;

public final class FacebookPrivacyClickListener implements View.OnClickListener {

    /**
     * 0 selects radioThree and EVERYONE, 1 selects radioOne and ALL_FRIENDS, and any other value
     * selects radioTwo and SELF.
     */
    public final int action;

    public final FacebookPrivacyActivity activity;

    public FacebookPrivacyClickListener(FacebookPrivacyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FacebookPrivacyActivity activity = this.activity;

        // All three radios are set explicitly so exactly one stays checked whichever was on
        // before.
        if (action == 0) {
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioThree.setChecked(true);
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioOne.setChecked(false);
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioTwo.setChecked(false);

            // A null account, a missing condition map or no bean for the account's condition id
            // skips the update, but the result below is still returned.
            LivePlatformBean.AccountBean accountBean = activity.account;
            if (accountBean != null) {
                Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap = accountBean.getConditionBeanMap();
                if (conditionBeanMap != null) {
                    LivePlatformBean.AccountBean accountBean2 = activity.account;
                    LivePlatformBean.FacebookConditionBean conditionBean = conditionBeanMap.get(accountBean2 != null ? accountBean2.getConditionId() : null);
                    if (conditionBean != null) {
                        conditionBean.setPrivacy("EVERYONE");
                    }
                }
            }

            // -1 is Activity.RESULT_OK; the account goes back under intent_key_info, the same key
            // the title bar's back handler uses.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("intent_key_info", activity.account);
            activity.setResult(-1, resultIntent);
            activity.finish();

        } else if (action == 1) {
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioThree.setChecked(false);
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioOne.setChecked(true);
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioTwo.setChecked(false);

            LivePlatformBean.AccountBean accountBean3 = activity.account;
            if (accountBean3 != null) {
                Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap2 = accountBean3.getConditionBeanMap();
                if (conditionBeanMap2 != null) {
                    LivePlatformBean.AccountBean accountBean4 = activity.account;
                    LivePlatformBean.FacebookConditionBean conditionBean2 = conditionBeanMap2.get(accountBean4 != null ? accountBean4.getConditionId() : null);
                    if (conditionBean2 != null) {
                        conditionBean2.setPrivacy("ALL_FRIENDS");
                    }
                }
            }

            Intent resultIntent2 = new Intent();
            resultIntent2.putExtra("intent_key_info", activity.account);
            activity.setResult(-1, resultIntent2);
            activity.finish();

        } else {
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioThree.setChecked(false);
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioOne.setChecked(false);
            ((ActivityFacebookPrivacyBinding) activity.getBinding()).radioTwo.setChecked(true);

            LivePlatformBean.AccountBean accountBean5 = activity.account;
            if (accountBean5 != null) {
                Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap3 = accountBean5.getConditionBeanMap();
                if (conditionBeanMap3 != null) {
                    LivePlatformBean.AccountBean accountBean6 = activity.account;
                    LivePlatformBean.FacebookConditionBean conditionBean3 = conditionBeanMap3.get(accountBean6 != null ? accountBean6.getConditionId() : null);
                    if (conditionBean3 != null) {
                        conditionBean3.setPrivacy("SELF");
                    }
                }
            }

            Intent resultIntent3 = new Intent();
            resultIntent3.putExtra("intent_key_info", activity.account);
            activity.setResult(-1, resultIntent3);
            activity.finish();
        }
    }
}
