package transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Starts a delayed transition on a scene root: androidx's TransitionManager under the name these callers use. */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /** A null transition runs the default one (fade and change bounds). */
    public static void beginDelayed(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
