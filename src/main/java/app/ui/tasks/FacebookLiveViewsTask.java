/*
 * Runnable that writes a Facebook account's live-view figure into that account row's title.
 */
package app.ui.tasks;

import app.adapter.BindingHolder;
import com.calvovel.multicast.databinding.ItemMultiAccountFacebookLayoutBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

/** Shows a Facebook account row's live views in its title (TaskRunnable's task type 16). */
public final class FacebookLiveViewsTask implements Runnable {
    public final int taskType;
    /**
     * A BindingHolder whose binding is the multi-account Facebook row; anything else fails the
     * cast in run.
     */
    public final Object target;
    public final Object payload;

    public FacebookLiveViewsTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target   = target;
        this.payload  = payload;
    }

    /**
     * Replaces the whole title with ": " followed by the views value, so any earlier title text is
     * lost.
     */
    @Override
    public final void run() {
        ((ItemMultiAccountFacebookLayoutBinding) ((BindingHolder) target).binding).titleText
                .setText(": " + ((LivePlatformBean.AccountBean) payload).getFacebookLiveViews());
    }
}
