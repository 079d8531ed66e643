/*
 * Refreshes the native filter from the overlay views. Task type 0 only starts a new thread that
 * runs a type 1 task, so the screenshot and native work run off the calling thread. Type 1 saves a
 * screenshot and walks overlayContainer from its first child onward, giving each GraphicView's
 * item the new screenshot path. The first item whose type is not 3 is added as a native filter,
 * and that ends the run.
 */
package app.main;

import android.view.View;

import com.calvovel.emffmpegcommon.components.NativeGraphicItem;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

import app.jni.JniHolder;
import app.seekbar.util.GraphicView;
import app.util.DimensionUtils;

public final class MainRefreshTask implements Runnable {

    public final int taskType;

    public final MainActivity activity;

    public MainRefreshTask(MainActivity mainActivity, int taskType) {
        this.taskType = taskType;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.taskType) {
            case 0:
                new Thread(new MainRefreshTask(mainActivity, 1)).start();
                break;
            default:
                mainActivity.saveScreenshot();
                // Nothing beyond the screenshot happens when filters are off or the container is
                // empty.
                if (DimensionUtils.shouldApplyFilters() && ((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildCount() > 0) {
                    int childCount = ((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildCount();
                    // The child count is read once, and the loop starts at index 0, the
                    // bottom-most child.
                    for (int i = 0; i < childCount; i++) {
                        View childAt = ((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildAt(i);
                        if (childAt instanceof GraphicView) {
                            GraphicView graphicView = (GraphicView) childAt;
                            GraphicItem graphicItem = graphicView.getGraphicItem();
                            // Type 3 items passed over by the loop still get the new screenshot
                            // path, though they are not added.
                            graphicItem.setImgPath(mainActivity.getScreenshotPath());
                            // Only the first item that is not of type 3 is applied as a filter.
                            if (graphicItem.type != 3) {
                                JniHolder jniHolder = JniHolder.getInstance();
                                NativeGraphicItem nativeGraphicItem = mainActivity.toNativeGraphicItem(graphicItem);
                                jniHolder.getClass();
                                JniHolder.jni.addFilter(nativeGraphicItem);
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }
}
