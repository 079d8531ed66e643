package app.main;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;

/**
 * Shows the transition popup over the fifth check box once the box is laid out: centred on the box
 * horizontally, reaching from the top of the screen down to the top of the box (its height is the
 * box's distance from the top of the screen).
 */
public final class PopupPositionTask implements Runnable {
    public final MainActivity activity;
    public final int popupWidth;
    public final int anchorWidth;
    public final int popupHeight;
    public final int anchorHeight;

    public PopupPositionTask(MainActivity activity, int popupWidth, int anchorWidth, int popupHeight, int anchorHeight) {
        this.activity = activity;
        this.popupWidth = popupWidth;
        this.anchorWidth = anchorWidth;
        this.popupHeight = popupHeight;
        this.anchorHeight = anchorHeight;
    }

    @Override
    public final void run() {
        activity.getTransitionPopup().showAsDropDown(((ActivityMainBinding) activity.getBinding()).fifthCheckBox,
                (anchorWidth - popupWidth) / 2, -(popupHeight + anchorHeight));
    }
}
