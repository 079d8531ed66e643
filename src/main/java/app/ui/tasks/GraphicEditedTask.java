package app.ui.tasks;

import app.auth.EventBus;

import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;

/** Hands an edited overlay from the graphics page to the main screen as event 14 (TaskRunnable's task type 28). */
public final class GraphicEditedTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;

    public GraphicEditedTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target   = target;
        this.payload  = payload;
    }

    @Override
    public final void run() {
        String tag = EventBus.TAG;
        EventBus.sendParcelableEvent(((GraphicSourceFragment) target).I(), 14, (GraphicItem) payload);
    }
}
