/*
 * Screen whose only wiring shown sends the title bar's item clicks to a listener built with
 * selector 6 and this activity.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAddRtmpGraphicBinding;

public final class AddRtmpGraphicActivity extends BaseActivity<ActivityAddRtmpGraphicBinding> {

    @Override
    public final void initListener() {
        ((ActivityAddRtmpGraphicBinding) getBinding()).titleBar.setOnItemClickListener(new androidx.recyclerview.widget.b_2(6, this));
    }
}
