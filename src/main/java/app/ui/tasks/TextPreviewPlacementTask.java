/*
 * Runnable that places the text overlay editor's preview view at one of nine anchor spots inside
 * the activity's container. The spot comes from the GraphicItem's position. The coordinates come
 * from the activity's container size, preview size and margins, which are read each time run is
 * called.
 */
package app.ui.tasks;

import android.view.View;
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding;
import com.calvovel.multicast.ui.activity.TextGraphicsActivity;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.custom.PositionSelector;

/** Places the text overlay editor's preview at the item's position of the 3x3 grid (TaskRunnable's task type 20). */
public final class TextPreviewPlacementTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;

    public TextPreviewPlacementTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target   = target;
        this.payload  = payload;
    }

    @Override
    public final void run() {
        int stable = TextGraphicsActivity.$stable;
        TextGraphicsActivity activity = (TextGraphicsActivity) target;
        // The preview is the binding's titleText, and setX and setY place it in its parent's
        // coordinates.
        View preview = ((ActivityTextGraphicsBinding) activity.getBinding()).titleText;
        // A position outside 0 to 8 matches no branch, so the preview stays where it was.
        int position = ((GraphicItem) payload).position;
        int selectorStable = PositionSelector.$stable;
        // positions 0..8 form a 3x3 grid: left/center/right by top/middle/bottom
        if (position == 0) {
            // Top left: both coordinates are just the margins, for example 24 and 24.
            preview.setX(activity.marginHorizontal);
            preview.setY(activity.marginVertical);
        } else if (position == 1) {
            // The preview is centered horizontally. With a container 1080 wide and a
            // preview 400 wide, x = 540 - 200 = 340.
            float width = activity.containerWidth;
            float half = 2;
            preview.setX(width / half - activity.previewWidth / half);
            preview.setY(activity.marginVertical);
        } else if (position == 2) {
            // The preview sits flush right, inset by the margin. With 1080, 400 and a
            // margin of 24, x = 1080 - 400 - 24 = 656.
            preview.setX(activity.containerWidth - activity.previewWidth - activity.marginHorizontal);
            preview.setY(activity.marginVertical);
        } else if (position == 3) {
            // In the middle row, vertical centring ignores the margin. With a container 1920 high
            // and a preview 100 high, y = 960 - 50 = 910.
            preview.setX(activity.marginHorizontal);
            float height = activity.containerHeight;
            float half = 2;
            preview.setY(height / half - activity.previewHeight / half);
        } else if (position == 4) {
            float width = activity.containerWidth;
            float half = 2;
            preview.setX(width / half - activity.previewWidth / half);
            // Dead centre halves both axes, and the margins play no part.
            preview.setY(activity.containerHeight / half - activity.previewHeight / half);
        } else if (position == 5) {
            preview.setX(activity.containerWidth - activity.previewWidth - activity.marginHorizontal);
            float height = activity.containerHeight;
            float half = 2;
            preview.setY(height / half - activity.previewHeight / half);
        } else if (position == 6) {
            // The bottom row sits the margin above the bottom edge: with 1920, 100 and 24, y =
            // 1920 - 100 - 24 = 1796.
            preview.setX(activity.marginHorizontal);
            preview.setY(activity.containerHeight - activity.previewHeight - activity.marginVertical);
        } else if (position == 7) {
            float width = activity.containerWidth;
            float half = 2;
            preview.setX(width / half - activity.previewWidth / half);
            preview.setY(activity.containerHeight - activity.previewHeight - activity.marginVertical);
        } else if (position == 8) {
            preview.setX(activity.containerWidth - activity.previewWidth - activity.marginHorizontal);
            preview.setY(activity.containerHeight - activity.previewHeight - activity.marginVertical);
        }
    }
}
