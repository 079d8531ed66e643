/*
 * Forwards connection events to a SecureConnectTask for as long as the task still has an owner.
 * onAvailable and onRetry start the task's job through runningJobAsync, while pause and resume do
 * nothing. release clears the task's owner, which silences every later event.
 */
package app.ui;

import app.network.SecureConnectTask;

public final class ServerStateHandler implements ConnectionCallbacks {

    public final SecureConnectTask owner;

    public ServerStateHandler(SecureConnectTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttached() {
        ConnectionOwner current = (ConnectionOwner) owner.owner;
        if (current != null) {
            current.getClass();
        }
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onAvailable() {
        // Starts the job with argument 0; does nothing once release has run.
        if ((ConnectionOwner) owner.owner != null) {
            SecureConnectTask.runningJobAsync(owner, 0);
        }
    }

    @Override
    public final void onRetry() {
        ConnectionOwner current = (ConnectionOwner) owner.owner;
        // Retry starts the job with argument 1, under the same owner check.
        if (current != null) {
            current.getClass();
            SecureConnectTask.runningJobAsync(owner, 1);
        }
    }

    /** Stops forwarding: the task loses its owner, so later events start no work. */
    public final void release() {
        owner.owner = null;
    }
}
