/*
 * One click listener class serves several navigation buttons, and target selects which screen the
 * stored activity opens. Each case builds an explicit Intent from that activity and starts it,
 * with no extras and no result expected.
 */
package app.graphic;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvovel.multicast.ui.activity.HelpActivity;
import com.calvovel.multicast.ui.activity.settings.CropSettingsActivity;
import com.calvovel.multicast.ui.activity.settings.GeneraSettingsActivity;
import com.calvovel.multicast.ui.activity.settings.InputQualityActivity;
import com.calvovel.multicast.ui.activity.settings.LatencySettingsActivity;
import com.calvovel.multicast.ui.features.autodirect.CyviTorActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryActivity;

public final class SettingsNavClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button needs its own instance with its own target.
     */
    public final int target;
    /**
     * The activity both starts the Intent and serves as its Context.
     */
    public final FragmentActivity context;

    public SettingsNavClickListener(FragmentActivity fragmentActivity, int i) {
        this.target = i;
        this.context = fragmentActivity;
    }
    @Override
    public final void onClick(View view) {
        // Targets 0 to 5 open VideoLibraryActivity, CyviTorActivity, CropSettingsActivity,
        // InputQualityActivity, LatencySettingsActivity and HelpActivity in that order.
        switch (this.target) {
            case 0: {
                FragmentActivity activity = this.context;
                activity.startActivity(new Intent(activity, (Class<?>) VideoLibraryActivity.class));
                break;
            }
            case 1: {
                FragmentActivity activity = this.context;
                activity.startActivity(new Intent(activity, (Class<?>) CyviTorActivity.class));
                break;
            }
            case 2: {
                FragmentActivity activity = this.context;
                activity.startActivity(new Intent(activity, (Class<?>) CropSettingsActivity.class));
                break;
            }
            case 3: {
                FragmentActivity activity = this.context;
                activity.startActivity(new Intent(activity, (Class<?>) InputQualityActivity.class));
                break;
            }
            case 4: {
                FragmentActivity activity = this.context;
                activity.startActivity(new Intent(activity, (Class<?>) LatencySettingsActivity.class));
                break;
            }
            case 5: {
                FragmentActivity activity = this.context;
                activity.startActivity(new Intent(activity, (Class<?>) HelpActivity.class));
                break;
            }
            // Every other value, negatives included, opens GeneraSettingsActivity rather than
            // doing nothing.
            default: {
                FragmentActivity activity = this.context;
                activity.startActivity(new Intent(activity, (Class<?>) GeneraSettingsActivity.class));
                break;
            }
        }
    }
}
