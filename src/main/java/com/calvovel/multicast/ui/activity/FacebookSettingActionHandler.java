/*
 * Handles the title-bar callbacks of FacebookSettingActivity by editing the FacebookConditionBean
 * that the activity's account maps from its own condition id. Back copies the accountInput text
 * into the bean's description, returns the account to the caller with result code -1
 * (Activity.RESULT_OK), and finishes the activity. Done writes fixed default values into the bean
 * and then calls initView on the activity. Both paths read the activity's public account field
 * directly. When the account, its condition map or the mapped bean is null, the bean edits are
 * skipped without error.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.Map;

import app.seekbar.util.FacebookSettingListener;

/**
 * Facebook 设置页标题栏的业务处理器
 */
public final class FacebookSettingActionHandler implements FacebookSettingListener {
    /**
     * Activity whose account and binding the callbacks read and change; it is fixed for the
     * handler's whole life.
     */
    public final FacebookSettingActivity activity;
    
    public FacebookSettingActionHandler(FacebookSettingActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The bean is looked up with the account's condition id as the map key. If that id is missing
     * or unknown, the lookup yields null and the typed text is dropped, but the account is still
     * returned.
     */
    @Override
    public void onBackClick() {
        FacebookSettingActivity a = activity;
        if (a.account != null) {
            Map<String, LivePlatformBean.FacebookConditionBean> conditionMap = a.account.getConditionBeanMap();
            if (conditionMap != null) {
                LivePlatformBean.AccountBean acc = a.account;
                LivePlatformBean.FacebookConditionBean bean = conditionMap
                    .get(acc != null ? acc.getConditionId() : null);
                if (bean != null) {
                    bean.setDescribe(String.valueOf(a.getBinding().accountInput.getText()));
                }
            }
        }
        
        // The caller receives the account under the key intent_key_info. Because -1 equals
        // Activity.RESULT_OK, onActivityResult on the calling side sees a successful result.
        Intent intent = new Intent();
        intent.putExtra("intent_key_info", a.account);
        a.setResult(-1, intent);
        a.finish();
    }
    
    /**
     * Restores defaults, each stored as a string: privacy EVERYONE, an empty description, a
     * minimum age of 13 on both the bean and its countries object, an emptied country list, and
     * embedding allowed. Every step repeats the same null-guarded lookup, so a missing account,
     * map or bean skips only that step.
     */
    @Override
    public void onDoneClick() {
        FacebookSettingActivity a = activity;
        
        if (a.account != null) {
            Map<String, LivePlatformBean.FacebookConditionBean> conditionMap = a.account.getConditionBeanMap();
            if (conditionMap != null) {
                LivePlatformBean.AccountBean acc = a.account;
                LivePlatformBean.FacebookConditionBean bean = conditionMap
                    .get(acc != null ? acc.getConditionId() : null);
                if (bean != null) {
                    bean.setPrivacy("EVERYONE");
                }
            }
        }
        
        if (a.account != null) {
            Map<String, LivePlatformBean.FacebookConditionBean> conditionMap = a.account.getConditionBeanMap();
            if (conditionMap != null) {
                LivePlatformBean.AccountBean acc = a.account;
                LivePlatformBean.FacebookConditionBean bean = conditionMap
                    .get(acc != null ? acc.getConditionId() : null);
                if (bean != null) {
                    bean.setDescribe("");
                }
            }
        }
        
        if (a.account != null) {
            Map<String, LivePlatformBean.FacebookConditionBean> conditionMap = a.account.getConditionBeanMap();
            if (conditionMap != null) {
                LivePlatformBean.AccountBean acc = a.account;
                LivePlatformBean.FacebookConditionBean bean = conditionMap
                    .get(acc != null ? acc.getConditionId() : null);
                if (bean != null) {
                    bean.setMinAge("13");
                }
            }
        }
        
        if (a.account != null) {
            Map<String, LivePlatformBean.FacebookConditionBean> conditionMap = a.account.getConditionBeanMap();
            if (conditionMap != null) {
                LivePlatformBean.AccountBean acc = a.account;
                LivePlatformBean.FacebookConditionBean bean = conditionMap
                    .get(acc != null ? acc.getConditionId() : null);
                if (bean != null) {
                    LivePlatformBean.Countries countries = bean.getCountries();
                    if (countries != null) {
                        // The minimum age is stored in two places, the bean and its countries
                        // object. Resetting only one of them would leave the two values
                        // disagreeing.
                        countries.setAge_min("13");
                    }
                }
            }
        }
        
        if (a.account != null) {
            Map<String, LivePlatformBean.FacebookConditionBean> conditionMap = a.account.getConditionBeanMap();
            if (conditionMap != null) {
                LivePlatformBean.AccountBean acc = a.account;
                LivePlatformBean.FacebookConditionBean bean = conditionMap
                    .get(acc != null ? acc.getConditionId() : null);
                if (bean != null) {
                    LivePlatformBean.Countries countries = bean.getCountries();
                    if (countries != null) {
                        LivePlatformBean.GeoLocations geoLocations = countries.getGeo_locations();
                        if (geoLocations != null) {
                            ArrayList<String> countryList = geoLocations.getCountries();
                            if (countryList != null) {
                                // The list is cleared in place rather than replaced, so any holder
                                // of this same list sees it empty. A null object at any level of
                                // the chain leaves it untouched.
                                countryList.clear();
                            }
                        }
                    }
                }
            }
        }
        
        if (a.account != null) {
            Map<String, LivePlatformBean.FacebookConditionBean> conditionMap = a.account.getConditionBeanMap();
            if (conditionMap != null) {
                LivePlatformBean.AccountBean acc = a.account;
                LivePlatformBean.FacebookConditionBean bean = conditionMap
                    .get(acc != null ? acc.getConditionId() : null);
                if (bean != null) {
                    bean.setAllowEmbedding("true");
                }
            }
        }
        // Runs after all the resets, so whatever initView builds comes after them. It runs even
        // when every step above was skipped.
        a.initView();
    }
    
    @Override
    public void onRightIconClick() {
        // 无操作
    }
}
