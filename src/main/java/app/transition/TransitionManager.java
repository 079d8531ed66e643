/*
 * Entry point for delayed transitions: beginDelayedTransition captures start values on a scene
 * root and leaves a PendingTransitionStarter to finish on the next pre-draw. pendingSceneRoots and
 * the per-thread running-transitions map are the state both sides share.
 */
package app.transition;

import androidx.collection.ArrayMap;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
	/**
	 * Roots with a capture waiting for their next pre-draw; while a root is listed, another
	 * beginDelayedTransition on it is ignored.
	 */
	public static final ArrayList      pendingSceneRoots  = new ArrayList();
	/**
	 * Per-thread map from scene root to its running transitions, held weakly so it can be
	 * collected and recreated empty.
	 */
	public static final ThreadLocal    runningTransitions = new ThreadLocal();
	public static final TransitionSet  defaultTransition  = new TransitionSet();

	public static void beginDelayedTransition(ViewGroup sceneRoot, Transition2 transition) {
		if (!pendingSceneRoots.contains(sceneRoot)) {
			if (sceneRoot.isLaidOut()) {
				pendingSceneRoots.add(sceneRoot);
				if (transition == null) {
					transition = defaultTransition;
				}
				// A null transition falls back to the shared default set; each call works on its
				// own clone.
				Transition2 transitionClone = transition.clone();
				ArrayList runningList = (ArrayList) getRunningTransitions().get(sceneRoot);
				// Transitions already running on this root are paused before the start capture.
				if (runningList != null && runningList.size() > 0) {
					Iterator iterator = runningList.iterator();
					while (iterator.hasNext()) {
						((Transition2) iterator.next()).pause(sceneRoot);
					}
				}
				transitionClone.captureValues(sceneRoot, true);
				Object currentScene = sceneRoot.getTag(2131362965);
				if (currentScene != null) {
					throw new ClassCastException();
				}
				sceneRoot.setTag(2131362965, null);
				PendingTransitionStarter starter = new PendingTransitionStarter();
				starter.transition = transitionClone;
				starter.sceneRoot = sceneRoot;
				sceneRoot.addOnAttachStateChangeListener(starter);
				sceneRoot.getViewTreeObserver().addOnPreDrawListener(starter);
			}
		}
	}

	public static ArrayMap getRunningTransitions() {
		// Returns this thread's map while it is still reachable; otherwise creates an empty one
		// and caches it weakly, so earlier records are lost once it is collected.
		WeakReference reference = (WeakReference) TransitionManager.runningTransitions.get();
		if (reference != null) {
			ArrayMap cached = (ArrayMap) reference.get();
			if (cached != null) {
				return cached;
			}
		}
		ArrayMap created = new ArrayMap(0);
		ThreadLocal threadLocal = TransitionManager.runningTransitions;
		WeakReference newReference = new WeakReference(created);
		threadLocal.set(newReference);
		return created;
	}
}
