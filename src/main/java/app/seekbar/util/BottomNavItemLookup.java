/*
 * Works as a Kotlin one-argument function that maps a menu item to the view inside the navigation
 * view whose id equals the item's id. Both mode branches do the same lookup, so the mode never
 * changes the result.
 */
package app.seekbar.util;

import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.ui.custom.CustomNonTooltipBottomNavigationView;
import kotlin.jvm.functions.Function1;

public final class BottomNavItemLookup implements Function1 {

    public final int mode;

    public final CustomNonTooltipBottomNavigationView navigationView;

    public BottomNavItemLookup(CustomNonTooltipBottomNavigationView customNonTooltipBottomNavigationView, int i) {
        this.mode = i;
        this.navigationView = customNonTooltipBottomNavigationView;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = this.navigationView;
        int kind = this.mode;
        MenuItem menuItem = (MenuItem) obj;
        switch (kind) {
            case 0:
                int i = CustomNonTooltipBottomNavigationView.defaultValue;
                // A null menu item fails here with an exception that names the parameter it.
                Intrinsics.checkNotNullParameter(menuItem, "it");
                // findViewById searches the navigation view and its descendants, and returns null
                // when no view carries that id.
                return view.findViewById(menuItem.getItemId());
            default:
                int i2 = CustomNonTooltipBottomNavigationView.defaultValue;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                return view.findViewById(menuItem.getItemId());
        }
    }
}
