/*
 * Lets the user pick the privacy of one account's condition entry and hands the account back to
 * the caller. initData reads the AccountBean from the intent, and initView checks the radio button
 * that matches the privacy stored under the account's conditionId. initListener wires the option
 * rows to FacebookPrivacyClickListener, and onBackPressed returns the same account object under
 * the same extra key. initView reads account, so with no account every lookup yields null and the
 * fallback option is checked.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityFacebookPrivacyBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

import kotlin.text.StringsKt;

public final class FacebookPrivacyActivity extends BaseActivity<ActivityFacebookPrivacyBinding> {
    public static final int DEFAULT_CODE;
    /**
     * Read from and returned under the key "intent_key_info". It is null when the caller passes no
     * such extra.
     */
    public LivePlatformBean.AccountBean account;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void initView() {
        Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap;
        LivePlatformBean.FacebookConditionBean facebookCondition;
        LivePlatformBean.AccountBean accountBean = this.account;
        String privacy3 = null;
        // Each of the three lookups walks account, map and entry, and a null at any step gives a
        // null privacy. Matching is case-sensitive, so "self" or "Everyone" falls through to the
        // fallback option.
        String privacy = (accountBean == null || (conditionBeanMap = accountBean.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean.getConditionId())) == null) ? null : facebookCondition.getPrivacy();
        if (StringsKt.equals(privacy, "SELF", false)) {
            getBinding().radioTwo.setChecked(true);
        } else {
            String privacy2;
            LivePlatformBean.AccountBean accountBean2 = this.account;
            if (accountBean2 == null || (conditionBeanMap = accountBean2.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean2.getConditionId())) == null) {
                privacy2 = null;
            } else {
                privacy2 = facebookCondition.getPrivacy();
            }
            if (StringsKt.equals(privacy2, "ALL_FRIENDS", false)) {
                getBinding().radioOne.setChecked(true);
            } else {
                LivePlatformBean.AccountBean accountBean3 = this.account;
                if (!(accountBean3 == null || (conditionBeanMap = accountBean3.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean3.getConditionId())) == null)) {
                    privacy3 = facebookCondition.getPrivacy();
                }
                if (StringsKt.equals(privacy3, "EVERYONE", false)) {
                    getBinding().radioThree.setChecked(true);
                } else {
                    // Unknown or missing privacy falls back to the "SELF" option
                    getBinding().radioTwo.setChecked(true);
                }
            }
        }
    }

    @Override
    public final void initData() throws IOException, JSONException {
        super.initData();
        // getParcelableExtra returns null when the extra is absent, which leaves account null.
        this.account = (LivePlatformBean.AccountBean) getIntent().getParcelableExtra("intent_key_info");
    }

    @Override
    public final void initListener() {
        getBinding().titleBar.setOnItemClickListener(new FacebookPrivacyTitleListener(this));
        // Index 0 goes to layoutOptionThree, 1 to layoutOptionOne and 2 to layoutOptionTwo, so the
        // index does not follow the layout names.
        getBinding().layoutOptionThree.setOnClickListener(new FacebookPrivacyClickListener(this, 0));
        getBinding().layoutOptionOne.setOnClickListener(new FacebookPrivacyClickListener(this, 1));
        getBinding().layoutOptionTwo.setOnClickListener(new FacebookPrivacyClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // Choices made on this screen reach the caller only through this extra. setResult with -1
        // (Activity.RESULT_OK) has to come before finish for the caller to receive it.
        intent.putExtra("intent_key_info", this.account);
        setResult(-1, intent);
        finish();
    }
}
