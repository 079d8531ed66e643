/*
 * Captures a screenshot, points a graphic item at its path and updates native filters through the
 * shared CommonJni held by JniHolder. Task type 0 always deletes the native filter with the item's
 * id. Any other type converts the item first and deletes only when hasFilter() reports one. After
 * the delete, both branches re-add a filter if DimensionUtils.shouldApplyFilters() is true and the
 * overlay container has children: the top child, when it is a GraphicView, gets the new screenshot
 * path and is added back.
 */
package app.main;

import android.view.View;

import com.calvovel.emffmpegcommon.components.NativeGraphicItem;
import com.calvovel.emffmpegcommon.jni.CommonJni;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

import app.jni.JniHolder;
import app.seekbar.util.GraphicView;
import app.util.DimensionUtils;

public final class GraphicItemUpdateTask implements Runnable {

    public final int taskType;

    public final MainActivity activity;

    public final GraphicItem graphicItem;

    public GraphicItemUpdateTask(MainActivity mainActivity, GraphicItem graphicItem, int taskType) {
        this.taskType = taskType;
        this.activity = mainActivity;
        this.graphicItem = graphicItem;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        final GraphicItem graphicItem = this.graphicItem;
        switch (this.taskType) {
            case 0:
                // The screenshot is saved before getScreenshotPath is read, so the item's path is
                // read after this capture.
                mainActivity.saveScreenshot();
                graphicItem.setImgPath(mainActivity.getScreenshotPath());
                JniHolder jniHolder = JniHolder.getInstance();
                int itemId = graphicItem.id;
                jniHolder.getClass();
                CommonJni commonJni = JniHolder.jni;
                commonJni.deleteFilter(itemId);
                // The last child of overlayContainer is the one drawn on top, and only that child
                // is re-added. An empty container, or a top child that is not a GraphicView, adds
                // nothing.
                if (DimensionUtils.shouldApplyFilters() && ((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildCount() > 0) {
                    View childAt = ((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildAt(((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildCount() - 1);
                    if (childAt instanceof GraphicView) {
                        GraphicView graphicView = (GraphicView) childAt;
                        GraphicItem graphicItem2 = graphicView.getGraphicItem();
                        graphicItem2.setImgPath(mainActivity.getScreenshotPath());
                        JniHolder.getInstance();
                        commonJni.addFilter(mainActivity.toNativeGraphicItem(graphicItem2));
                    }
                }
                break;
            default:
                mainActivity.saveScreenshot();
                graphicItem.setImgPath(mainActivity.getScreenshotPath());
                // The id used for deletion comes from the converted native item, not directly from
                // the GraphicItem as in type 0.
                NativeGraphicItem nativeGraphicItem = mainActivity.toNativeGraphicItem(graphicItem);
                JniHolder.getInstance();
                CommonJni jni = JniHolder.jni;
                // With no native filter present, nothing is deleted or re-added, but the
                // screenshot and the item's path have already been updated.
                if (jni.hasFilter()) {
                    JniHolder.getInstance();
                    jni.deleteFilter(nativeGraphicItem.getId());
                    if (DimensionUtils.shouldApplyFilters() && ((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildCount() > 0) {
                        View childAt2 = ((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildAt(((ActivityMainBinding) mainActivity.getBinding()).overlayContainer.getChildCount() - 1);
                        if (childAt2 instanceof GraphicView) {
                            GraphicView graphicView2 = (GraphicView) childAt2;
                            GraphicItem graphicItem3 = graphicView2.getGraphicItem();
                            graphicItem3.setImgPath(mainActivity.getScreenshotPath());
                            JniHolder.getInstance();
                            jni.addFilter(mainActivity.toNativeGraphicItem(graphicItem3));
                        }
                    }
                }
                break;
        }
    }
}
