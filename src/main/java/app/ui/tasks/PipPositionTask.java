/*
 * Runnable that moves the picture-in-picture editor's overlay view to the position stored in a
 * GraphicItem. The activity does the actual placement through applyPosition.
 */
package app.ui.tasks;

import com.calvovel.multicast.databinding.ActivityPipGraphicsBinding;
import com.calvovel.multicast.ui.activity.PipGraphicsActivity;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

/** Places the picture-in-picture editor's overlay at the item's position (TaskRunnable's task type 18). */
public final class PipPositionTask implements Runnable {
    public final int taskType;
    /**
     * Must be a PipGraphicsActivity, and payload must be a GraphicItem, or run fails on the cast.
     */
    public final Object target;
    public final Object payload;

    public PipPositionTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target   = target;
        this.payload  = payload;
    }

    @Override
    public final void run() {
        int stable = PipGraphicsActivity.$stable;
        PipGraphicsActivity activity = (PipGraphicsActivity) target;
        // The overlay is the binding's graphicView, and only the item's position field is used.
        activity.applyPosition(((ActivityPipGraphicsBinding) activity.getBinding()).graphicView, ((GraphicItem) payload).position);
    }
}
