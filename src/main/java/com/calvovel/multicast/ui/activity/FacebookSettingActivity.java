/*
 * Shows and edits the settings stored for one account under its conditionId: privacy, minimum age,
 * target countries, an embedding switch and a description. initData reads the account type and the
 * AccountBean from the intent, and initView shows the rows for that type and fills every label
 * from the condition entry. When the screen opened with request code 109 returns, onActivityResult
 * swaps in the returned account and redraws. onBackPressed writes the description into the entry
 * and hands the account back. Every read walks account, conditionBeanMap and entry, so a null at
 * any step shows the default for that field.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityFacebookSettingBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.dialog.TextChangeWatcher;

public final class FacebookSettingActivity extends BaseActivity<ActivityFacebookSettingBinding> {
    public static final int DEFAULT_CODE;
    /** The same placeholder of the companion, as the click listener reads it. */
    public static final int RESULT_NONE = 0;
    /**
     * onActivityResult replaces this object as a whole. Edits made on the entry object itself are
     * what onBackPressed returns.
     */
    public LivePlatformBean.AccountBean account;
    /**
     * Starts empty so it is never null before initData runs, and initData never stores a null here
     * either.
     */
    public String type = "";

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void initData() throws IOException, JSONException {
        super.initData();
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        this.type = String.valueOf(getIntent().getStringExtra("type"));
        this.account = (LivePlatformBean.AccountBean) getIntent().getParcelableExtra("intent_key_info");
    }

    @Override
    public final void initView() {
        Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap;
        LivePlatformBean.FacebookConditionBean facebookCondition;
        LivePlatformBean.Countries countries;
        LivePlatformBean.GeoLocations geo_locations;
        ArrayList<String> countryList;
        Integer size;
        String allowEmbedding;
        String accountType = this.type;
        // Only setVisibility(0), which is View.VISIBLE, is called here, so these rows are never
        // hidden by this method. A type that matches neither resource changes no row.
        if (Intrinsics.areEqual(accountType, getString(2131886591))) {
            getBinding().layoutFour.setVisibility(0);
        } else if (Intrinsics.areEqual(accountType, getString(2131886590))) {
            getBinding().layoutOne.setVisibility(0);
            getBinding().layoutThree.setVisibility(0);
        } else {
            Intrinsics.areEqual(accountType, getString(2131886586));
        }
        LivePlatformBean.AccountBean accountBean = this.account;
        String privacy3 = null;
        // SELF and any other or missing privacy share one label, while ALL_FRIENDS and EVERYONE
        // each get their own. The comparison is case-sensitive, so "Everyone" gets the SELF label.
        String privacy = (accountBean == null || (conditionBeanMap = accountBean.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean.getConditionId())) == null) ? null : facebookCondition.getPrivacy();
        if (StringsKt.equals(privacy, "SELF", false)) {
            getBinding().labelThree.setText(getResources().getString(2131886596));
        } else {
            String privacy2;
            LivePlatformBean.AccountBean accountBean2 = this.account;
            if (accountBean2 == null || (conditionBeanMap = accountBean2.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean2.getConditionId())) == null) {
                privacy2 = null;
            } else {
                privacy2 = facebookCondition.getPrivacy();
            }
            if (StringsKt.equals(privacy2, "ALL_FRIENDS", false)) {
                getBinding().labelThree.setText(getResources().getString(2131886585));
            } else {
                LivePlatformBean.AccountBean accountBean3 = this.account;
                if (!(accountBean3 == null || (conditionBeanMap = accountBean3.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean3.getConditionId())) == null)) {
                    privacy3 = facebookCondition.getPrivacy();
                }
                if (StringsKt.equals(privacy3, "EVERYONE", false)) {
                    getBinding().labelThree.setText(getResources().getString(2131886589));
                } else {
                    getBinding().labelThree.setText(getResources().getString(2131886596));
                }
            }
        }
        LivePlatformBean.AccountBean accountBean4 = this.account;
        String minAge;
        if (accountBean4 == null || (conditionBeanMap = accountBean4.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean4.getConditionId())) == null) {
            minAge = null;
        } else {
            minAge = facebookCondition.getMinAge();
        }
        // An empty minimum age leaves the label as it is
        if (minAge == null || minAge.length() != 0) {
            // A null age also enters this branch and passes null to setText, which a TextView
            // shows as empty text. An empty string skips the branch and keeps whatever text a
            // previous redraw left.
            TextView minAgeView = getBinding().labelOne;
            LivePlatformBean.AccountBean accountBean5 = this.account;
            minAgeView.setText((accountBean5 == null || (conditionBeanMap = accountBean5.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean5.getConditionId())) == null) ? null : facebookCondition.getMinAge());
        }
        LivePlatformBean.AccountBean accountBean7 = this.account;
        if (accountBean7 == null || (conditionBeanMap = accountBean7.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean7.getConditionId())) == null) {
            size = null;
        } else {
            countries = facebookCondition.getCountries();
            if (countries == null || (geo_locations = countries.getGeo_locations()) == null) {
                size = null;
            } else {
                countryList = geo_locations.getCountries();
                if (countryList == null) {
                    size = null;
                } else {
                    size = Integer.valueOf(countryList.size());
                }
            }
        }
        // A missing country chain is treated like zero countries.
        // Zero countries show one fixed label and more than one show another. Exactly one shows
        // the entry itself, so ["US"] shows "US".
        if (size == null || size.intValue() == 0) {
            getBinding().labelTwo.setText(getResources().getString(2131886578));
        } else {
            LivePlatformBean.AccountBean accountBean8 = this.account;
            // The chain is walked a second time to get the count. checkNotNull below throws if
            // this second walk yields null.
            if (accountBean8 == null || (conditionBeanMap = accountBean8.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean8.getConditionId())) == null) {
                size = null;
            } else {
                countries = facebookCondition.getCountries();
                if (countries == null || (geo_locations = countries.getGeo_locations()) == null) {
                    size = null;
                } else {
                    countryList = geo_locations.getCountries();
                    if (countryList == null) {
                        size = null;
                    } else {
                        size = Integer.valueOf(countryList.size());
                    }
                }
            }
            Intrinsics.checkNotNull(size);
            if (size.intValue() == 1) {
                TextView countryView = getBinding().labelTwo;
                LivePlatformBean.AccountBean accountBean9 = this.account;
                // Shows the single stored entry, so ["DE"] shows "DE". Two or more entries, such
                // as ["US", "CA"], fall to the fixed label below.
                countryView.setText((accountBean9 == null || (conditionBeanMap = accountBean9.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean9.getConditionId())) == null || (countries = facebookCondition.getCountries()) == null || (geo_locations = countries.getGeo_locations()) == null || (countryList = geo_locations.getCountries()) == null) ? null : countryList.get(0));
            } else {
                getBinding().labelTwo.setText(getResources().getString(2131886588));
            }
        }
        SwitchCompat switchCompat = getBinding().switchToggle;
        LivePlatformBean.AccountBean accountBean10 = this.account;
        if (accountBean10 == null || (conditionBeanMap = accountBean10.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean10.getConditionId())) == null) {
            allowEmbedding = null;
        } else {
            allowEmbedding = facebookCondition.getAllowEmbedding();
        }
        // Only the exact string "true" checks the switch. "TRUE", "false", an empty string and
        // null all leave it unchecked.
        switchCompat.setChecked(StringsKt.equals(allowEmbedding, "true", false));
        TextView describeView = getBinding().accountInput;
        LivePlatformBean.AccountBean accountBean11 = this.account;
        // A missing description leaves the input empty.
        describeView.setText((accountBean11 == null || (conditionBeanMap = accountBean11.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean11.getConditionId())) == null) ? null : facebookCondition.getDescribe());
    }

    @Override
    public final void initListener() {
        getBinding().titleBar.setOnItemClickListener(new FacebookSettingActionHandler(this));
        getBinding().titleBar.setDoneText(getResources().getString(2131886594));
        // Each row gets its own FacebookSettingClickListener index: 0 for layoutFour, 1 for
        // layoutOne, 2 for layoutThree, 3 for layoutTwo, 4 for the switch and 5 for labelFour. The
        // index is the only argument that tells these listeners apart.
        getBinding().layoutFour.setOnClickListener(new FacebookSettingClickListener(this, 0));
        getBinding().layoutOne.setOnClickListener(new FacebookSettingClickListener(this, 1));
        getBinding().layoutThree.setOnClickListener(new FacebookSettingClickListener(this, 2));
        getBinding().layoutTwo.setOnClickListener(new FacebookSettingClickListener(this, 3));
        getBinding().switchToggle.setOnClickListener(new FacebookSettingClickListener(this, 4));
        getBinding().labelFour.setOnClickListener(new FacebookSettingClickListener(this, 5));
        getBinding().accountInput.addTextChangedListener(new TextChangeWatcher(4, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 109 is handled. The result code is not checked, so any result that
        // carries an intent replaces the account.
        if (requestCode != 109) {
            return;
        }
        // A result with no intent keeps the current account and screen.
        if (intent != null) {
            // A returned intent without the extra sets account to null, and the redraw below then
            // shows every default.
            this.account = (LivePlatformBean.AccountBean) intent.getParcelableExtra("intent_key_info");
        } else {
            return;
        }
        // Redrawing reapplies every label from the new account. Rows made visible earlier stay
        // visible, and an empty age keeps the text shown before.
        initView();
    }

    @Override
    public final void onBackPressed() {
        Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap;
        LivePlatformBean.FacebookConditionBean facebookCondition;
        Intent intent = new Intent();
        LivePlatformBean.AccountBean accountBean = this.account;
        // The typed description is saved only when the account has a condition entry for its
        // conditionId; otherwise the text is not stored anywhere.
        if (!(accountBean == null || (conditionBeanMap = accountBean.getConditionBeanMap()) == null || (facebookCondition = conditionBeanMap.get(accountBean.getConditionId())) == null)) {
            facebookCondition.setDescribe(String.valueOf(getBinding().accountInput.getText()));
        }
        // The caller receives the same AccountBean, now holding the description, under the key it
        // was sent with, with result code -1 set before finish.
        intent.putExtra("intent_key_info", this.account);
        setResult(-1, intent);
        finish();
    }
}
