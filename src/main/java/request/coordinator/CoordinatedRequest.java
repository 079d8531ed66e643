/*
 * Coordinates a thumbnail request and a full request as one Glide Request. It keeps a state code
 * for each child, starts the thumbnail before the full request, and reports to the parent
 * coordinator only for the full request. The full request alone decides whether the pair counts as
 * complete, running or cleared. Once the full request succeeds, its image wins: the thumbnail may
 * no longer set an image and is cleared if it has not finished. Both children are used without
 * null checks, so both must be set before begin, pause, clear or isAnyResourceSet.
 */
package request.coordinator;

import util.HashingUtil;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

// Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class CoordinatedRequest implements RequestCoordinator, Request {
    /**
     * Every method except isEquivalentTo synchronizes on this caller-supplied lock.
     */
    public final Object lock;
    public final RequestCoordinator parent;

    public volatile Request thumbRequest;
    public volatile Request fullRequest;

    /**
     * Both states start at 3, cleared, until begin runs.
     */
    public int fullState = 3;
    public int thumbState = 3;

    /**
     * This flag is true only inside begin. Because the lock is reentrant, a clear made on the same
     * thread during the thumbnail's begin resets the flag and stops the full request from
     * starting.
     */
    public boolean isStarting;

    public CoordinatedRequest(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            // A coordinator with no parent is its own root, and any other coordinator asks its
            // parent in turn.
            return this.parent != null ? this.parent.getRoot() : this;
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            return this.thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only a child whose state HashingUtil.isComplete does not treat as finished is marked
            // paused and paused.
            if (!HashingUtil.isComplete(thumbState)) {
                thumbState = 2;
                thumbRequest.pause();
            }
            if (!HashingUtil.isComplete(fullState)) {
                fullState = 2;
                fullRequest.pause();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isStarting = false;
            this.fullState = 3;
            this.thumbState = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // Any request other than the thumbnail is treated as the full request. Its success is
            // passed to the parent, and a thumbnail that has not finished is cleared because the
            // full image replaces it.
            if (!request.equals(this.thumbRequest)) {
                this.fullState = 4;
                if (this.parent != null) {
                    this.parent.onRequestSuccess(this);
                }
                if (!HashingUtil.isComplete(this.thumbState)) {
                    this.thumbRequest.clear();
                    return;
                }
                return;
            }
            this.thumbState = 4;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isStarting = true;
            try {
                // The thumbnail starts unless the full request has already succeeded or the
                // thumbnail is already running. Example: a begin after a full success skips the
                // thumbnail, but because fullState is 4 and not 1, it marks the full request
                // running and begins it again.
                if (!(this.fullState == 4 || this.thumbState == 1)) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                }
                // The full request starts only if isStarting survived the thumbnail's begin and
                // the full request is not already running.
                if (this.isStarting && this.fullState != 1) {
                    this.fullState = 1;
                    this.fullRequest.begin();
                }
            } finally {
                // The flag is reset even when a child's begin throws, so a later clear or begin
                // starts from a known value.
                this.isStarting = false;
            }
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.lock) {
            // The full request may always set its image, subject to the parent, while the
            // thumbnail may set its image only until the full request succeeds.
            z = (this.parent == null || this.parent.canSetImage(this)) && (request.equals(this.fullRequest) || this.fullState != 4);
        }
        return z;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (this.lock) {
            // Only the full request reports status changes, and only while neither child holds a
            // resource.
            z = (this.parent == null || this.parent.canNotifyStatusChanged(this)) && request.equals(this.fullRequest) && !isAnyResourceSet();
        }
        return z;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 4;
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (!(request instanceof CoordinatedRequest)) {
            return false;
        }
        CoordinatedRequest requestCoordinator = (CoordinatedRequest) request;
        Request requestCoordinator2 = this.fullRequest;
        // Compares the full child first and then the thumbnail, treating two null children as
        // equal, without taking the lock.
        boolean equivalent = requestCoordinator2 == null ? requestCoordinator.fullRequest == null : requestCoordinator2.isEquivalentTo(requestCoordinator.fullRequest);
        if (!equivalent) {
            return false;
        }
        Request internalRequest = this.thumbRequest;
        return (internalRequest == null ? requestCoordinator.thumbRequest == null : internalRequest.isEquivalentTo(requestCoordinator.thumbRequest))
                ? true
                : false;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 1;
        }
        return z;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.lock) {
            // A full request that is paused, state 2, does not report being cleared.
            z = (this.parent == null || this.parent.canNotifyCleared(this)) && request.equals(this.fullRequest) && this.fullState != 2;
        }
        return z;
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 3;
        }
        return z;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Unlike onRequestSuccess, this test checks against the full request, so any other
            // request is recorded as a thumbnail failure, and only a full failure reaches the
            // parent.
            if (request.equals(this.fullRequest)) {
                this.fullState = 5;
                if (this.parent != null) {
                    this.parent.onRequestFailed(this);
                    return;
                }
                return;
            }
            this.thumbState = 5;
        }
    }
}
