/*
 * Finishes a delayed transition one frame after its start values were captured: on the scene
 * root's next pre-draw it captures end values, pairs start and end values per view, cancels
 * conflicting animators already running in the same window, then creates and runs the new
 * animators. TransitionManager.beginDelayedTransition builds each instance, sets transition and
 * sceneRoot, adds the root to pendingSceneRoots and registers the instance as both pre-draw and
 * attach-state listener, so both fields must be set before either callback fires. Whichever
 * callback comes first unregisters both listeners.
 */
package app.transition;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import transitionvalues.TransitionViewSets;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingTransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Clone whose start values were already captured on sceneRoot; it receives the end values and
     * runs the animators.
     */
    public Transition2 transition;

    /**
     * Root whose pre-draw and detach events drive this listener; also the key into the
     * running-transitions map.
     */
    public ViewGroup sceneRoot;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Abandons the pending transition when the root leaves its window before drawing: unhooks both
     * listeners, drops the root from the pending list, resumes the transitions running on it, and
     * clears captured values.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        View view2 = this.sceneRoot;
        view2.getViewTreeObserver().removeOnPreDrawListener(this);
        view2.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = TransitionManager.pendingSceneRoots;
        ViewGroup viewGroup = this.sceneRoot;
        arrayList.remove(viewGroup);
        ArrayList arrayList2 = (ArrayList) TransitionManager.getRunningTransitions().get(viewGroup);
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(viewGroup);
            }
        }
        // Called with true, the same flag used for the capture made in beginDelayedTransition.
        this.transition.clearValues(true);
    }

    /**
     * Does its work at most once per pending transition; returning true lets the current frame
     * draw in every case.
     */
    @Override
    public final boolean onPreDraw() {
        View view;
        AnimationInfo animationInfo;
        TransitionValues endValue;
        ViewGroup viewGroup = this.sceneRoot;
        // Unregisters first, making this a one-shot listener for both events.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = TransitionManager.pendingSceneRoots;
        ViewGroup viewGroup2 = this.sceneRoot;
        // A root missing from the pending list means there is no transition to finish here, so the
        // frame simply draws.
        if (!arrayList.remove(viewGroup2)) {
            return true;
        }
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList arrayList2 = (ArrayList) runningTransitions.get(viewGroup2);
        ArrayList previousTransitions;
        // The first transition on a root gets a new, registered list; otherwise the existing
        // entries are copied before the new one is added, so the resume loop below covers only
        // transitions that were already running.
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
            runningTransitions.put(viewGroup2, arrayList2);
            previousTransitions = null;
        } else if (arrayList2.size() > 0) {
            previousTransitions = new ArrayList(arrayList2);
        } else {
            previousTransitions = null;
        }
        Transition2 transition = this.transition;
        arrayList2.add(transition);
        transition.addListener(new RunningTransitionsListener(this, runningTransitions));
        // Captures values at pre-draw time, after the changes made since beginDelayedTransition;
        // that earlier capture used true.
        transition.captureValues(viewGroup2, false);
        // Resumes the transitions that beginDelayedTransition paused on this root.
        if (previousTransitions != null) {
            Iterator it = previousTransitions.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(viewGroup2);
            }
        }
        // Fresh lists kept index-aligned: every add below puts one entry in each list, so entry i
        // of both lists describes one pairing, with null marking a missing side.
        transition.startValuesList = new ArrayList();
        transition.endValuesList = new ArrayList();
        TransitionViewSets startSets = transition.startValues;
        TransitionViewSets endSets = transition.endValues;
        // Works on copies of the per-view maps so matched entries can be removed without touching
        // the captured values; whatever remains after all passes is unmatched.
        SimpleArrayMap unmatchedStart = new ArrayMap((ArrayMap) startSets.viewValues);
        SimpleArrayMap unmatchedEnd = new ArrayMap((ArrayMap) endSets.viewValues);
        int i2 = 0;
        while (true) {
            // matchOrder lists strategies in priority order; a view paired by an earlier pass is
            // gone from the copies and cannot pair again. Codes other than 1 to 4 do nothing.
            int[] matchOrder = transition.matchOrder;
            if (i2 < matchOrder.length) {
                int match = matchOrder[i2];
                if (match != 1) {
                    if (match == 2) {
                        // match by transition name
                        SimpleArrayMap startNames = (ArrayMap) startSets.nameValues;
                        // Pairs views with equal transition names; a pair counts only when both
                        // views are valid targets and both still have unmatched values.
                        SimpleArrayMap endNames = (ArrayMap) endSets.nameValues;
                        int nameCount = startNames.size();
                        for (int i5 = 0; i5 < nameCount; i5++) {
                            View startView = (View) startNames.valueAt(i5);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endNames.get(startNames.keyAt(i5));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                                    TransitionValues matchedEnd = (TransitionValues) unmatchedEnd.get(endView);
                                    if (startValue != null && matchedEnd != null) {
                                        transition.startValuesList.add(startValue);
                                        transition.endValuesList.add(matchedEnd);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                    } else if (match != 3) {
                        if (match == 4) {
                            // match by item id
                            LongSparseArray startItemIds = (LongSparseArray) startSets.itemIdValues;
                            // Same rule as the name pass, keyed by long item id.
                            LongSparseArray endItemIds = (LongSparseArray) endSets.itemIdValues;
                            int count = startItemIds.size();
                            for (int i6 = 0; i6 < count; i6++) {
                                View startView = (View) startItemIds.valueAt(i6);
                                if (startView != null && transition.isValidTarget(startView)) {
                                    View endView = (View) endItemIds.get(startItemIds.keyAt(i6));
                                    if (endView != null && transition.isValidTarget(endView)) {
                                        TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                                        TransitionValues matchedEnd = (TransitionValues) unmatchedEnd.get(endView);
                                        if (startValue != null && matchedEnd != null) {
                                            transition.startValuesList.add(startValue);
                                            transition.endValuesList.add(matchedEnd);
                                            unmatchedStart.remove(startView);
                                            unmatchedEnd.remove(endView);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // match by view id
                        SparseArray sparseArray = (SparseArray) startSets.idValues;
                        // Same rule again, keyed by view id.
                        SparseArray sparseArray2 = (SparseArray) endSets.idValues;
                        int size = sparseArray.size();
                        for (int i7 = 0; i7 < size; i7++) {
                            View startView = (View) sparseArray.valueAt(i7);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) sparseArray2.get(sparseArray.keyAt(i7));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                                    TransitionValues matchedEnd = (TransitionValues) unmatchedEnd.get(endView);
                                    if (startValue != null && matchedEnd != null) {
                                        transition.startValuesList.add(startValue);
                                        transition.endValuesList.add(matchedEnd);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // match by the same view instance
                    int i8 = unmatchedStart.size();
                    // Walks backwards because removeAt shifts later indices; a view present in
                    // both captures is paired with itself.
                    for (int i9 = i8 - 1; i9 >= 0; i9--) {
                        View startView = (View) unmatchedStart.keyAt(i9);
                        if (startView != null && transition.isValidTarget(startView) && (endValue = (TransitionValues) unmatchedEnd.remove(startView)) != null && transition.isValidTarget(endValue.view)) {
                            TransitionValues startValue = (TransitionValues) unmatchedStart.removeAt(i9);
                            transition.startValuesList.add(startValue);
                            transition.endValuesList.add(endValue);
                        }
                    }
                }
                i2++;
            } else {
                // Unmatched start entries become disappearing pairs (value, null) and unmatched
                // end entries appearing pairs (null, value). Example: start views {A, B}, end
                // views {B, C}, matchOrder [1]: B pairs with itself, giving startValuesList [B, A,
                // null] and endValuesList [B, null, C].
                for (int i10 = 0; i10 < unmatchedStart.size(); i10++) {
                    TransitionValues startValue = (TransitionValues) unmatchedStart.valueAt(i10);
                    if (transition.isValidTarget(startValue.view)) {
                        transition.startValuesList.add(startValue);
                        transition.endValuesList.add(null);
                    }
                }
                for (int i11 = 0; i11 < unmatchedEnd.size(); i11++) {
                    TransitionValues unmatchedEndValue = (TransitionValues) unmatchedEnd.valueAt(i11);
                    if (transition.isValidTarget(unmatchedEndValue.view)) {
                        transition.endValuesList.add(unmatchedEndValue);
                        transition.startValuesList.add(null);
                    }
                }
                // Scans animators from earlier transitions backwards, since entries can be removed
                // during the scan, and considers only those whose view belongs to this root's
                // window.
                SimpleArrayMap runningAnimators = Transition2.getRunningAnimators();
                int i12 = runningAnimators.size();
                WindowId windowId = viewGroup2.getWindowId();
                for (int i13 = i12 - 1; i13 >= 0; i13--) {
                    Animator animator = (Animator) runningAnimators.keyAt(i13);
                    if (animator != null && (animationInfo = (AnimationInfo) runningAnimators.get(animator)) != null && (view = animationInfo.view) != null && windowId.equals(animationInfo.windowId)) {
                        // Looks up the view's values in this transition; if neither lookup finds
                        // any, the raw end capture for that view is used instead.
                        TransitionValues currentStart = transition.getTransitionValues(view, true);
                        TransitionValues currentEnd = transition.getMatchedTransitionValues(view, true);
                        if (currentStart == null && currentEnd == null) {
                            currentEnd = (TransitionValues) ((ArrayMap) transition.endValues.viewValues).get(view);
                        }
                        // When the old transition says a transition is required between its
                        // recorded values and the view's new end values, the old animator is
                        // dropped: one neither running nor started is only removed from the map,
                        // otherwise it is cancelled.
                        if ((currentStart != null || currentEnd != null) && animationInfo.transition.isTransitionRequired(animationInfo.values, currentEnd)) {
                            animationInfo.transition.getRootTransition().getClass();
                            if (!animator.isRunning() && !animator.isStarted()) {
                                runningAnimators.remove(animator);
                            } else {
                                animator.cancel();
                            }
                        }
                    }
                }
                ArrayList arrayList3 = transition.startValuesList;
                ArrayList arrayList4 = transition.endValuesList;
                // Builds animators from the paired lists assembled above, then starts them.
                transition.createAnimators(viewGroup2, transition.startValues, transition.endValues, arrayList3, arrayList4);
                transition.runAnimators();
                return true;
            }
        }
    }
}
