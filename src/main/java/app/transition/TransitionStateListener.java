/*
 * Listener whose mode picks the owner bookkeeping a transition callback performs: mode 0 tracks
 * ending children of a TransitionSet, mode 1 starts the set once and ends it when its remaining
 * count reaches zero, and mode 2 runs the owner's animators when a transition completes. The
 * no-argument constructor selects mode 1 and leaves owner null, so owner must be assigned before
 * any callback.
 */
package app.transition;

public final class TransitionStateListener extends TransitionListener {
	public Transition2 owner;
	public final int mode;

	public TransitionStateListener() {
		this.mode = 1;
	}

	public TransitionStateListener(Transition2 owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override  // app.transition.TransitionListener
	public void onTransitionEnd(Transition2 transition) {
		switch(this.mode) {
			case 0: {
				TransitionSet transitionSet = (TransitionSet)this.owner;
				transitionSet.activeTransitions.remove(transition);
				// Once the set has no animators left it reports cancel, marks itself ended, then
				// reports end, in that order.
				if(!transitionSet.hasAnimators()) {
					transitionSet.notifyListeners(transitionSet, TransitionNotification.ON_CANCEL, false);
					transitionSet.ended = true;
					transitionSet.notifyListeners(transitionSet, TransitionNotification.ON_END, false);
				}
				return;
			}
			default: {
				return;
			}
		}
	}
	
	@Override  // app.transition.TransitionListener
	public void onTransitionStart(Transition2 transition) {
		switch(this.mode) {
			case 1: {
				TransitionSet transitionSet = (TransitionSet)this.owner;
				if(!transitionSet.started) {
					transitionSet.start();
					transitionSet.started = true;
				}
				return;
			}
			default: {
				return;
			}
		}
	}

	@Override  // app.transition.TransitionListener
	public void onTransitionComplete(Transition2 transition) {
		switch(this.mode) {
			case 1: {
				TransitionSet transitionSet = (TransitionSet)this.owner;
				// Example: remainingCount 3 ends the set on the third completion; removing this
				// listener keeps one child from counting twice.
				--transitionSet.remainingCount;
				if(transitionSet.remainingCount == 0) {
					transitionSet.started = false;
					transitionSet.end();
				}
				transition.removeListener(this);
				return;
			}
			case 2: {
				this.owner.runAnimators();
				transition.removeListener(this);
				return;
			}
			default: {
				return;
			}
		}
	}
}
