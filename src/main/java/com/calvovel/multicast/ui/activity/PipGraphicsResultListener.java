/*
 * Handles results delivered to the PiP graphics screen, keyed by request code. Code 9 carries a
 * position under key_event_info, 4 when the extra is absent, which is applied to the renderer view
 * and then saved on the activity's graphicItem.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import com.calvovel.multicast.databinding.ActivityPipGraphicsBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.custom.PositionSelector;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import app.auth.EventCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PipGraphicsResultListener implements EventCallback {
    public final PipGraphicsActivity activity;

    public PipGraphicsResultListener(PipGraphicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Intent intent, int requestCode) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Codes other than 9 leave the view and graphicItem unchanged.
        if (requestCode == 9) {
            int defaultPosition = PositionSelector.DEFAULT_POSITION;
            int position = intent.getIntExtra("key_event_info", 4);
            int defaultValue = PipGraphicsActivity.DEFAULT_VALUE;
            PipGraphicsActivity pipGraphicsActivity = this.activity;
            // The view moves before graphicItem is checked, so when graphicItem was never set the
            // view still changes and Kotlin's lateinit exception follows.
            pipGraphicsActivity.applyPosition(((ActivityPipGraphicsBinding) pipGraphicsActivity.getBinding()).rendererView, position);
            GraphicItem graphicItem = this.activity.graphicItem;
            if (graphicItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                throw null;
            }
            graphicItem.position = position;
            return;
        }
        if (requestCode == 20) {
            DeviceBundle deviceBundle = (DeviceBundle) intent.getParcelableExtra("key_event_info");
        }
    }
}
