/*
 * Shows the help menu and wires seven help rows to HelpClickListener instances with the indexes 0
 * to 6. It also opens a help page in WebviewActivity, passing a title and a URL chosen by the app
 * language.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityHelpBinding;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HelpActivity extends BaseActivity<ActivityHelpBinding> {
    public static final int DEFAULT_CODE = 0;

    public final void openHelpPage(String title, String chineseUrl, String url) {
        // If no per-app locale is set, get(0) gives null and the device default locale is used
        // instead.
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("intent_key_webview_title", title);
        // Equality needs both language and country to match simplified Chinese. For example, zh_TW
        // or a bare zh locale still gets the default url.
        if (Intrinsics.areEqual(locale, Locale.SIMPLIFIED_CHINESE)) {
            url = chineseUrl;
        }
        intent.putExtra("intent_key_webview_url", url);
        startActivity(intent);
    }

    /**
     * The indexes follow the order of the listeners, not the item numbers: helpItem1 gets 0,
     * helpItem3 gets 1 and helpItem2 gets 6.
     */
    @Override
    public final void initListener() {
        ((ActivityHelpBinding) getBinding()).helpItem1.setOnClickListener(new HelpClickListener(this, 0));
        ((ActivityHelpBinding) getBinding()).helpItem3.setOnClickListener(new HelpClickListener(this, 1));
        ((ActivityHelpBinding) getBinding()).helpItem6.setOnClickListener(new HelpClickListener(this, 2));
        ((ActivityHelpBinding) getBinding()).helpItem5.setOnClickListener(new HelpClickListener(this, 3));
        ((ActivityHelpBinding) getBinding()).helpItem7.setOnClickListener(new HelpClickListener(this, 4));
        ((ActivityHelpBinding) getBinding()).helpItem4.setOnClickListener(new HelpClickListener(this, 5));
        ((ActivityHelpBinding) getBinding()).helpItem2.setOnClickListener(new HelpClickListener(this, 6));
    }
}
