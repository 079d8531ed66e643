/*
 * Runnable that applies a GraphicView's graphic item to the native layer, with the branch chosen
 * by index. Index 0 saves a screenshot, sets its path on the item, deletes the item's native
 * filter and, in landscape, re-adds the top overlay child's item as a filter with the same
 * screenshot path. Any other index converts the item and passes it to addPip.
 */
package app.main;

import android.view.View;

import com.calvovel.emffmpegcommon.components.NativeGraphicItem;
import com.calvovel.emffmpegcommon.jni.CommonJni;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

import app.seekbar.util.GraphicView;
import app.jni.JniHolder;
import utils.DimensionUtils;

public final class FilterUpdateTask implements Runnable {
    /**
     * 0 selects the screenshot and filter path in run; any other value, negative included, selects
     * addPip.
     */
    public final int index;
    public final GraphicView itemView;
    public final MainActivity activity;

    public FilterUpdateTask(MainActivity activity, GraphicView itemView, int index) {
        this.index = index;
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        GraphicView itemView = this.itemView;
        switch (index) {
            case 0:
                int i = MainActivity.DEFAULT_STATE;
                // saveScreenshot runs before getScreenshotPath is read, and the path is set on the
                // item before toNativeGraphicItem converts it, so the converted item carries that
                // path.
                activity.saveScreenshot();
                itemView.getGraphicItem().setImgPath(activity.getScreenshotPath());
                NativeGraphicItem graphicItem =
                        activity.toNativeGraphicItem(itemView.getGraphicItem());
                JniHolder.getInstance();
                CommonJni commonJni = JniHolder.commonJni;
                // The filter is removed by the converted item's ID before any item is added back.
                commonJni.deleteFilter(graphicItem.getId());
                // The last child is read only in landscape and only with at least one child, so
                // getChildAt never gets -1. With 3 children it reads index 2.
                if (DimensionUtils.isLandscape()
                        && ((ActivityMainBinding) activity.getBinding())
                                        .overlayContainer
                                        .getChildCount()
                                > 0) {
                    View view =
                            ((ActivityMainBinding) activity.getBinding())
                                    .overlayContainer
                                    .getChildAt(
                                            ((ActivityMainBinding) activity.getBinding())
                                                            .overlayContainer
                                                            .getChildCount()
                                                    - 1);
                    // A last child that is not a GraphicView is skipped, and no filter is added
                    // back.
                    if (view instanceof GraphicView) {
                        GraphicItem item =
                                ((GraphicView) view).getGraphicItem();
                        // The overlay item gets the same screenshot path before conversion and
                        // addFilter.
                        item.setImgPath(activity.getScreenshotPath());
                        JniHolder.getInstance();
                        commonJni.addFilter(activity.toNativeGraphicItem(item));
                    }
                }
                break;
            default:
                // This path skips the screenshot: the item is converted as it is and handed to
                // addPip.
                GraphicItem graphicItem2 =
                        itemView.getGraphicItem();
                int i2 = MainActivity.DEFAULT_STATE;
                NativeGraphicItem graphicItem3 = activity.toNativeGraphicItem(graphicItem2);
                JniHolder.getInstance();
                JniHolder.commonJni.addPip(graphicItem3);
                break;
        }
    }
}
