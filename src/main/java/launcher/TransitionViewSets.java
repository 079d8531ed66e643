package launcher;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts an activity-result request from a fragment or an activity at any time (not only while it
 * is being created): each launch registers its own key with the activity's result registry, and
 * unregisters it once the result has been handed to the callback.
 */
public class TransitionViewSets {
    private static final AtomicInteger nextKey = new AtomicInteger();
    public final Fragment fragment;
    public final ComponentActivity activity;

    public TransitionViewSets(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public TransitionViewSets(ComponentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<? super O> callback) {
        ActivityResultRegistry registry = fragment != null
                ? fragment.requireActivity().getActivityResultRegistry()
                : activity.getActivityResultRegistry();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("TransitionViewSets#" + nextKey.getAndIncrement(), contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0].launch(input);
    }
}
