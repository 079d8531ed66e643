/*
 * Back-navigation handler with two modes fixed by its constructor. Mode 0 holds the setup activity
 * and starts enabled; mode 1 holds a FragmentManager and starts disabled. cancelBack acts only in
 * mode 1, where it undoes the manager's pending back-stack transition held in h, and onBackStarted
 * does nothing.
 */
package app.devicesetup.coroutines;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s_2;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PredictiveBackHandler {
    public kotlin.jvm.internal.FunctionReferenceImpl onBackProgressed;
    public int index;
    /**
     * Holds a DeviceSetupActivity for index 0 and a FragmentManager for index 1; cancelBack casts it by index.
     */
    public Object activity;
    public boolean isEnabled;
    /**
     * The list is copy-on-write, so it can be iterated while entries are added or removed.
     */
    public final CopyOnWriteArrayList callbacks;

    public PredictiveBackHandler(boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    public void cancelBack() {
        switch (this.index) {
            case 1:
                // Cancels the fragment manager's in-progress back stack transition.
                FragmentManager z_2 = (FragmentManager) this.activity;
                // Level 3 is Log.DEBUG, so these lines appear only when debug logging is on for
                // that tag.
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + z_2);
                }
                z_2.getClass();
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + z_2.h);
                }
                androidx.fragment.app.FragmentTransaction transition = z_2.h;
                // With no pending transition there is nothing to cancel.
                if (transition != null) {
                    transition.s = false;
                    transition.e();
                    androidx.fragment.app.FragmentTransaction current = z_2.h;
                    s_2 s_2Var = new s_2(1, z_2);
                    // q is created on first use, so the add below never hits null.
                    if (current.q == null) {
                        current.q = new ArrayList<>();
                    }
                    current.q.add(s_2Var);
                    z_2.h.f();
                    // i_2 is true only around A(true) and F(), then cleared again.
                    z_2.i_2 = true;
                    z_2.A(true);
                    z_2.F();
                    z_2.i_2 = false;
                    // Clearing h last means a second call finds null and returns without effect.
                    z_2.h = null;
                }
                return;
            // Mode 0 has no cancel behavior.
            default:
                return;
        }
    }

    public final void onBackStarted() {
    }

    public PredictiveBackHandler(DeviceSetupActivity deviceSetupActivity) {
        // this(true) runs first, so isEnabled and callbacks are set before the mode and its
        // target.
        this(true);
        this.index = 0;
        this.activity = deviceSetupActivity;
    }

    public PredictiveBackHandler(FragmentManager fragmentManager) {
        // this(false) starts the FragmentManager mode disabled.
        this(false);
        this.index = 1;
        this.activity = fragmentManager;
    }
}
