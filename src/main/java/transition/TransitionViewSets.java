package transition;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

/** The activity-result launcher (launcher.TransitionViewSets) under the name these callers use. */
public class TransitionViewSets extends launcher.TransitionViewSets {
    public TransitionViewSets(Fragment fragment) {
        super(fragment);
    }

    public TransitionViewSets(ComponentActivity activity) {
        super(activity);
    }
}
