/*
 * Feeds the auto-director's ViewPager2 from the activity's fragments list. The page count is the
 * list's size, and each position hands back the fragment already held at that index, so the pages
 * and their order follow that list.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calvovel.multicast.ui.features.autodirect.CyviTorActivity;

/** The auto-director's two pages (one time for every camera, a time per camera), in the activity's order. */
public final class CyviTorPagerAdapter extends FragmentStateAdapter {
    public final CyviTorActivity activity;
    public final int kind;

    public CyviTorPagerAdapter(CyviTorActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
        this.kind = kind;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // No new fragment is made here; the activity's own instance at that index is returned.
        return activity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return activity.fragments.size();
    }
}
