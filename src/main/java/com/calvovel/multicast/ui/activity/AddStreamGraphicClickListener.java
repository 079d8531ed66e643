/*
 * Opens one of two graphic-adding screens. Action 0 starts AddRtmpGraphicActivity, and any other
 * value starts AddNdiGraphicActivity.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.view.View;

public final class AddStreamGraphicClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so each instance always opens the same screen.
     */
    public final int action;
    public final AddStreamGraphicActivity activity;

    public AddStreamGraphicClickListener(AddStreamGraphicActivity add, int i) {
        this.action = i;
        this.activity = add;
    }

    // ── switch 分发 onClick 事件：将点击逻辑按 action 分支执行 ──
    @Override
    public final void onClick(View it) {
        final AddStreamGraphicActivity guideClickActivity = this.activity;
        switch (action) {
            case 0:
                int i = AddStreamGraphicActivity.DEFAULT_INT;
                guideClickActivity.startActivity(new Intent(guideClickActivity, AddRtmpGraphicActivity.class));
                return;
            default:
                int i2 = AddStreamGraphicActivity.DEFAULT_INT;
                guideClickActivity.startActivity(new Intent(guideClickActivity, AddNdiGraphicActivity.class));
                return;
        }
    }
}
