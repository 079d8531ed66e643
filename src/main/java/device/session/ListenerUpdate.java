/*
 * Runnable that edits the owner's listeners collection: mode 0 removes the given listener, any
 * other mode adds it. As a Runnable the change can be posted to an executor instead of touching
 * the collection on the caller's thread.
 */
package device.session;

import kotlin.jvm.functions.Function1;

public final class ListenerUpdate implements Runnable {
    public final int mode;
    public final SocketConfig owner;
    public final Function1 listener;

    public ListenerUpdate(SocketConfig socketConfig, Function1 listener, int i) {
        this.mode = i;
        this.owner = socketConfig;
        this.listener = listener;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                this.owner.listeners.remove(this.listener);
                return;
            default:
                this.owner.listeners.add(this.listener);
                return;
        }
    }
}
