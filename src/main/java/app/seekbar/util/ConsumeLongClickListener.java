/*
 * A long-click listener that returns true, so every long press counts as handled and the view's
 * default long-press handling does not run.
 */
package app.seekbar.util;

import android.view.View;

import com.calvovel.multicast.ui.custom.CustomNonTooltipBottomNavigationView;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int i = CustomNonTooltipBottomNavigationView.defaultValue;
        return true;
    }
}
