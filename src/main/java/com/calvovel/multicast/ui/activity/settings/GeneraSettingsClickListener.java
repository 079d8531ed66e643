/*
 * Handles clicks on the general settings rows, with the row's position chosen at construction.
 * Position 0 opens the shared language dialog. Positions 1 to 3 start a web view screen and pass a
 * title and an address as intent extras. Every other position starts the about screen.
 */
package com.calvovel.multicast.ui.activity.settings;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import app.auth.ToastUtil;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.activity.AboutAppActivity;
import com.calvovel.multicast.ui.activity.LicenseWebviewActivity;
import com.calvovel.multicast.ui.activity.WebviewActivity;
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog;
import com.calvovel.multicast.ui.jni.SourcesManager;

public final class GeneraSettingsClickListener implements View.OnClickListener {
    public final int position;
    public final GeneraSettingsActivity activity;

    public GeneraSettingsClickListener(
            GeneraSettingsActivity activity, int position
    ) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        GeneraSettingsActivity instance;
        Resources resources;
        Intent intent;
        switch (this.position) {
            case 0:
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                // While SourcesManager reports living or recording, language changes are refused
                // with a warning toast and the dialog stays closed.
                if (sourcesManager.isLiving() || sourcesManager.isRecording()) {
                    ToastUtil.showWarningText(
                            this.activity.getResources().getString(R.string.toast_modify_living)
                    );
                } else {
                    ((LanguageSelectDialog) this.activity.languageDialog.getValue())
                            .show();
                }
                break;
            case 1:
                instance = this.activity;
                String string = instance.getResources().getString(R.string.description_app);
                resources = this.activity.getResources();
                // Both web page cases pass the title and the address under the same two extra
                // keys. Only the string resources differ: the description with the join address,
                // and the privacy title with the privacy address.
                intent = new Intent(instance, WebviewActivity.class);
                intent.putExtra("intent_key_webview_title", string);
                intent.putExtra("intent_key_webview_url", resources.getString(R.string.join_us_url));
                instance.startActivity(intent);
                break;
            case 2:
                instance = this.activity;
                String string2 = instance.getResources().getString(R.string.privacy_policy);
                resources = this.activity.getResources();
                intent = new Intent(instance, WebviewActivity.class);
                intent.putExtra("intent_key_webview_title", string2);
                intent.putExtra("intent_key_webview_url", resources.getString(R.string.privacy_policy_url));
                instance.startActivity(intent);
                break;
            case 3:
                GeneraSettingsActivity instence2 = this.activity;
                String licenseTitle = instence2.getResources().getString(R.string.license);
                // The license page opens in LicenseWebviewActivity and loads a page bundled in the
                // app's assets instead of a resource address.
                Intent licenseIntent = new Intent(instence2, LicenseWebviewActivity.class);
                licenseIntent.putExtra("intent_key_webview_title", licenseTitle);
                licenseIntent.putExtra("intent_key_webview_url", "file:///android_asset/web/android-license.html");
                instence2.startActivity(licenseIntent);
                break;
            // Position 4 and any unmapped position open AboutAppActivity.
            default:
                this.activity.startActivity(
                        new Intent(
                                this.activity, AboutAppActivity.class
                        )
                );
                break;
        }
    }
}
