/*
 * Runs the base web view setup, then scales page text to 50 percent through the text zoom setting.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.databinding.ActivityWebviewBaseBinding;

public final class LicenseWebviewActivity extends WebviewActivity<ActivityWebviewBaseBinding> {
    @Override
    public final void initData() {
        super.initData();
        getWebSettings().setTextZoom(50);
    }
}
