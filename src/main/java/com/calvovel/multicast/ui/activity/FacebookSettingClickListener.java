/*
 * One View.OnClickListener serves several controls of FacebookSettingActivity, with the branch
 * chosen by the action code given at construction. Codes 0 to 2 open the privacy screen or the age
 * or area picker, passing the account under intent_key_info with request code 109, so the
 * activity's onActivityResult has to handle that code. Codes 3 and 4 write the bean's
 * allowEmbedding string from switchToggle. Any other code saves the description and returns the
 * account the same way the back button does.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.Map;

/**
 * Facebook 设置页的点击处理器
 */
public final class FacebookSettingClickListener implements android.view.View.OnClickListener {
    public final FacebookSettingActivity activity;
    /**
     * Selects the branch in onClick. Values 0 through 4 each have their own branch, and every
     * other value falls to the default.
     */
    public final int action;
    
    public FacebookSettingClickListener(FacebookSettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    
    @Override
    public void onClick(android.view.View view) {
        FacebookSettingActivity a = activity;
        switch (action) {
            // The privacy screen receives the account and reports back under request code 109, the
            // same code the two picker branches use.
            case 0: {
                int RESULT_NONE = FacebookSettingActivity.RESULT_NONE;
                
                Intent intent = new Intent(a, FacebookPrivacyActivity.class);
                intent.putExtra("intent_key_info", a.account);
                a.startActivityForResult(intent, 109);
                break;
            }
            case 1: {
                int RESULT_NONE = FacebookSettingActivity.RESULT_NONE;
                
                Intent intent = new Intent(a, FacebookSelectAgeOrAreaActivity.class);
                // The type extra, minage here and area in the next branch, is the only difference
                // between the two picker launches.
                intent.putExtra("type", "minage");
                intent.putExtra("intent_key_info", a.account);
                a.startActivityForResult(intent, 109);
                break;
            }
            case 2: {
                int RESULT_NONE = FacebookSettingActivity.RESULT_NONE;
                
                Intent intent = new Intent(a, FacebookSelectAgeOrAreaActivity.class);
                intent.putExtra("type", "area");
                intent.putExtra("intent_key_info", a.account);
                a.startActivityForResult(intent, 109);
                break;
            }
            // Reads the switch before changing it. If it is checked, the bean gets "false" and the
            // switch is then unchecked, so both end up false. The switch is flipped even when no
            // bean is found.
            case 3: {
                if (a.account != null) {
                    Map<String, LivePlatformBean.FacebookConditionBean> conditionMap =
                        a.account.getConditionBeanMap();
                    if (conditionMap != null) {
                        LivePlatformBean.AccountBean acc = a.account;
                        LivePlatformBean.FacebookConditionBean bean = conditionMap
                            .get(acc != null ? acc.getConditionId() : null);
                        if (bean != null) {
                            bean.setAllowEmbedding(String.valueOf(!a.getBinding().switchToggle.isChecked()));
                        }
                    }
                }
                a.getBinding().switchToggle.setChecked(!a.getBinding().switchToggle.isChecked());
                break;
            }
            // Copies the current switch state as it is, without touching the switch; a checked
            // switch stores "true".
            case 4: {
                if (a.account != null) {
                    Map<String, LivePlatformBean.FacebookConditionBean> conditionMap =
                        a.account.getConditionBeanMap();
                    if (conditionMap != null) {
                        LivePlatformBean.AccountBean acc = a.account;
                        LivePlatformBean.FacebookConditionBean bean = conditionMap
                            .get(acc != null ? acc.getConditionId() : null);
                        if (bean != null) {
                            bean.setAllowEmbedding(String.valueOf(a.getBinding().switchToggle.isChecked()));
                        }
                    }
                }
                break;
            }
            // Saves the description from accountInput, then sets result -1 with the account and
            // finishes, the same sequence as FacebookSettingActionHandler.onBackClick.
            default: {
                if (a.account != null) {
                    Map<String, LivePlatformBean.FacebookConditionBean> conditionMap =
                        a.account.getConditionBeanMap();
                    if (conditionMap != null) {
                        LivePlatformBean.AccountBean acc = a.account;
                        LivePlatformBean.FacebookConditionBean bean = conditionMap
                            .get(acc != null ? acc.getConditionId() : null);
                        if (bean != null) {
                            bean.setDescribe(String.valueOf(a.getBinding().accountInput.getText()));
                        }
                    }
                }
                
                Intent intent = new Intent();
                intent.putExtra("intent_key_info", a.account);
                a.setResult(-1, intent);
                a.finish();
            }
        }
    }
}
