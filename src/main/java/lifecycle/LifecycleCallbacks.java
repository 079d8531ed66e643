/*
 * Keeps a list of the live activities for the process, through one shared instance. Each activity
 * is added when it is created and removed when it is destroyed, so the list stays in order of
 * creation. The other lifecycle events change nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/** The app's activity callbacks: keeps the activities that are alive, oldest first. */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleCallbacks callbacks = new LifecycleCallbacks();

    /**
     * A CopyOnWriteArrayList lets callers loop over it while activities are added or removed,
     * without ConcurrentModificationException. Each change copies the array.
     */
    public final CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();

    private LifecycleCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the first equal entry. An activity that was never added leaves the list
        // unchanged.
        activities.remove(activity);
    }
}
