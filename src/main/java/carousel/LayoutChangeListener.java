/*
 * A layout-change listener that acts by kind. Kind 0 posts a PostedTask for a
 * CarouselLayoutManager whenever any edge moves. Kind 1 repositions a showing PlayerControlView
 * popup when the view's size changes. Other kinds size-check a ControlsLayoutHelper's views to
 * choose minimal mode, posting ControlsLayoutTask work when the mode flips or the width changes.
 */
package carousel;

import tasks.PostedTask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

import player.ControlsLayoutHelper;
import player.ControlsLayoutTask;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                carouselLayoutManager.getClass();
                // Only a real change in an edge posts the task; posting defers it to the view's
                // message queue instead of running it during layout.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new PostedTask(14, carouselLayoutManager));
                    return;
                }
                return;
            case 1:
                float[] speeds = PlayerControlView.M0;
                PlayerControlView playerControlView = (PlayerControlView) target;
                playerControlView.getClass();
                // This compares sizes rather than positions, so a view that moves without resizing
                // leaves the popup where it is.
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                PopupWindow popupWindow = playerControlView.k;
                if (popupWindow.isShowing()) {
                    // q is called before the popup is moved, so the update uses the view's state
                    // after that call.
                    playerControlView.q();
                    // The popup is offset from the view's right edge by its own width plus l, and
                    // upward by its height plus l. Passing -1 keeps the popup's current width and
                    // height.
                    popupWindow.update(view, (playerControlView.getWidth() - popupWindow.getWidth()) - playerControlView.l, (-popupWindow.getHeight()) - playerControlView.l, -1, -1);
                    return;
                }
                return;
            default:
                // Switches to minimal mode when the controls no longer fit inside the root view
                boolean minimal = true;
                ControlsLayoutHelper helper = (ControlsLayoutHelper) target;
                View rootView = helper.rootView;
                // This is the root's inner size. For example, a 400-pixel-wide root with 16 pixels
                // of padding on each side gives 368.
                int width = (rootView.getWidth() - rootView.getPaddingLeft()) - rootView.getPaddingRight();
                int height = (rootView.getHeight() - rootView.getPaddingBottom()) - rootView.getPaddingTop();
                View centerView = helper.centerView;
                // A null center view counts as 0 wide, and its padding is removed from its
                // margin-inclusive width.
                int centerWidth = ControlsLayoutHelper.getWidthWithMargins(centerView) - (centerView != null ? centerView.getPaddingLeft() + centerView.getPaddingRight() : 0);
                int centerHeight;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerView.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerHeight += marginParams.topMargin + marginParams.bottomMargin;
                    }
                }
                // Center padding is subtracted whether or not its layout params carry margins.
                centerHeight -= centerView != null ? centerView.getPaddingTop() + centerView.getPaddingBottom() : 0;
                // The row needs room for whichever is wider: the center view, or the leading and
                // trailing views side by side.
                int max = Math.max(centerWidth, ControlsLayoutHelper.getWidthWithMargins(helper.leadingView) + ControlsLayoutHelper.getWidthWithMargins(helper.trailingView));
                View bottomView = helper.bottomView;
                int bottomHeight;
                if (bottomView == null) {
                    bottomHeight = 0;
                } else {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = bottomView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                        bottomHeight += marginParams2.topMargin + marginParams2.bottomMargin;
                    }
                }
                // For example, a 400×300 inner root with center 200 wide and 60 high, leading plus
                // trailing 160, and bottom 50 needs width above 200 and height above 160, so
                // minimal stays false.
                if (width > max && height > bottomHeight * 2 + centerHeight) {
                    minimal = false;
                }
                // The task is posted only when the mode flips, so repeated layouts in the same
                // mode post nothing.
                if (helper.minimalMode != minimal) {
                    helper.minimalMode = minimal;
                    view.post(new ControlsLayoutTask(helper, 1));
                }
                // The width change is measured on the view that fired the event, not on the root.
                boolean widthChanged = (right - left) - (oldRight - oldLeft) != 0;
                // When the mode flips to full and the width also changed, both tasks are posted,
                // kind 1 first.
                if (!helper.minimalMode && widthChanged) {
                    view.post(new ControlsLayoutTask(helper, 2));
                    return;
                }
                return;
        }
    }
}
