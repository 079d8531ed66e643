/*
 * Shows and wires the three crop seek bars. initView fills each bar from a stored float read
 * through c_2.l(), with the matching field as the default. initListener attaches a
 * CropSeekBarListener to each bar so a finished drag is passed on under the same keys.
 */
package com.calvovel.multicast.ui.activity.settings;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityCropSettingsBinding;

public final class CropSettingsActivity extends BaseActivity<ActivityCropSettingsBinding> {
    public static final int DEFAULT_INDEX = 0;
    public final float defaultZoomValue = 2.0f;
    public final float slowZoomValue = 1.0f;
    public final float slowTransitionValue = 1.0f;

    @Override
    public final void initListener() {
        // Positions 0, 1 and 2 go to seekBar1, seekBar3 and seekBar2. That order matches the
        // switch in CropSeekBarListener.
        getBinding().seekBar1.setSeekBarListener(new CropSeekBarListener(this, 0));
        getBinding().seekBar3.setSeekBarListener(new CropSeekBarListener(this, 1));
        getBinding().seekBar2.setSeekBarListener(new CropSeekBarListener(this, 2));
    }

    @Override
    public final void initView() {
        // Each read first checks the c_2.l flag and throws when it is false, so this screen cannot
        // open before that flag is set.
        if (!com.bumptech.glide.c_2.l) {
            throw new IllegalStateException("get err: has not inited");
        }
        // Passes 2.0f as the default. The other two reads pass 1.0f from their own fields.
        float defaultZoomValue2 = com.bumptech.glide.c_2.l().getFloat(
                "pref_key_default_zoom_value",
                this.defaultZoomValue
        );
        getBinding().seekBar1.setValue(defaultZoomValue2);
        if (!com.bumptech.glide.c_2.l) {
            throw new IllegalStateException("get err: has not inited");
        }
        float defaultZoomValue3 = com.bumptech.glide.c_2.l().getFloat(
                "pref_key_slow_zoom_value",
                this.slowZoomValue
        );
        getBinding().seekBar3.setValue(defaultZoomValue3);
        if (!com.bumptech.glide.c_2.l) {
            throw new IllegalStateException("get err: has not inited");
        }
        float defaultZoomValue4 = com.bumptech.glide.c_2.l().getFloat(
                "pref_key_slow_transition_value",
                this.slowTransitionValue
        );
        getBinding().seekBar2.setValue(defaultZoomValue4);
    }

}
