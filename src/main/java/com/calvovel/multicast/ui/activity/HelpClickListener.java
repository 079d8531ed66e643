/*
 * Routes taps on help-screen items. The variant chosen at construction picks one of five help
 * pages opened through HelpActivity.openHelpPage, a feedback form, or an in-app WebviewActivity.
 * The text passed along comes from string resources that are looked up again on each click.
 */
package com.calvovel.multicast.ui.activity;

public final class HelpClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final HelpActivity activity;

    public HelpClickListener(HelpActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        HelpActivity helpActivity = this.activity;
        // Variants 0 to 4 differ only in the two string resources and the query part of the page
        // address given to openHelpPage. The first string goes in as the first argument and the
        // second as the third.
        switch (variant) {
            case 0:
                int i2 = HelpActivity.DEFAULT_CODE;
                helpActivity.openHelpPage(helpActivity.getResources().getString(2131886998), "https://support.vendor.example/pages/mc2-faq.html?camera", helpActivity.getResources().getString(2131886999));
                return;
            case 1:
                int i3 = HelpActivity.DEFAULT_CODE;
                helpActivity.openHelpPage(helpActivity.getResources().getString(2131887001), "https://support.vendor.example/pages/mc2-faq.html?software", helpActivity.getResources().getString(2131887002));
                return;
            case 2:
                int i4 = HelpActivity.DEFAULT_CODE;
                helpActivity.openHelpPage(helpActivity.getResources().getString(2131887005), "https://support.vendor.example/pages/mc2-faq.html?living", helpActivity.getResources().getString(2131887006));
                return;
            case 3:
                int i5 = HelpActivity.DEFAULT_CODE;
                helpActivity.openHelpPage(helpActivity.getResources().getString(2131887003), "https://support.vendor.example/pages/mc2-faq.html?video", helpActivity.getResources().getString(2131887004));
                return;
            case 4:
                int i6 = HelpActivity.DEFAULT_CODE;
                helpActivity.openHelpPage(helpActivity.getResources().getString(2131887007), "https://support.vendor.example/pages/mc2-faq.html?problem", helpActivity.getResources().getString(2131887008));
                return;
            case 5:
                int i7 = HelpActivity.DEFAULT_CODE;
                // The feedback screen gets its data only through intent extras. The software name
                // comes from a string resource, while the user id, version, title and platform are
                // fixed literals, so changing them means editing this block.
                String string = helpActivity.getString(2131886140);
                android.content.Intent intent = new android.content.Intent(helpActivity, com.calvovel.multicast.ui.features.feekback.FeedbackActivity.class);
                intent.putExtra("intent_key_user_id", "fromId");
                intent.putExtra("intent_key_app_version", "1.1.9");
                intent.putExtra("intent_key_soft_name", string);
                intent.putExtra("intent_key_title", "A feedback msg from fromId");
                intent.putExtra("intent_key_platform", "Android");
                helpActivity.startActivity(intent);
                return;
            default:
                int i8 = HelpActivity.DEFAULT_CODE;
                // Any variant above 5, or a negative one, lands here. The two extra keys are the
                // ones WebviewActivity.initData reads, and it falls back to its own title and
                // address if either is missing.
                String string2 = helpActivity.getString(2131887000);
                android.content.Intent intent2 = new android.content.Intent(helpActivity, (Class<?>) WebviewActivity.class);
                intent2.putExtra("intent_key_webview_title", string2);
                intent2.putExtra("intent_key_webview_url", "https://www.vendor.example/pages/streamcamone-faq-video?targetdirect");
                helpActivity.startActivity(intent2);
                return;
        }
    }
}
