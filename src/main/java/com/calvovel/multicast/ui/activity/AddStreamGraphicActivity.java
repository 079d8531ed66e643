/*
 * Screen that wires its two preference rows to one click-listener class, using selector 0 for
 * secondPreference and 1 for firstPreference.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAddStreamGraphicBinding;

public final class AddStreamGraphicActivity extends BaseActivity<ActivityAddStreamGraphicBinding> {

    public static final int DEFAULT_INT = 0;
    @Override
    public final void initListener() {
        ((ActivityAddStreamGraphicBinding) getBinding()).secondPreference.setOnClickListener(new AddStreamGraphicClickListener(this, 0));
        ((ActivityAddStreamGraphicBinding) getBinding()).firstPreference.setOnClickListener(new AddStreamGraphicClickListener(this, 1));
    }
}
