package callbacks;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

/**
 * A merged callback (owner, kind, payload). Kind 4: the bottom navigation's item-selected
 * listener as CustomNonTooltipBottomNavigationView hands it to its base class; it passes each
 * selection on to the listener it wraps (the payload), whose answer decides whether the item is
 * shown as selected.
 */
public final class StoragePermissionCallback implements NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public StoragePermissionCallback(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        NavigationBarView.OnItemSelectedListener listener = (NavigationBarView.OnItemSelectedListener) payload;
        return listener == null || listener.onNavigationItemSelected(item);
    }
}
