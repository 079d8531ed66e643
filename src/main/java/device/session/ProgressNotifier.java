/*
 * Holds one progress report (firmware type, progress, state) and, when run, passes the three
 * values boxed as Integers to the SourceActionHandler; UpgradeMessageHandler posts it to its
 * executor so the callback runs there.
 */
package device.session;

import app.audio.source.SourceActionHandler;

public final class ProgressNotifier implements Runnable {
    public final SourceActionHandler action;
    public final int firmwareType;
    public final int progress;
    public final int state;

    public ProgressNotifier(SourceActionHandler sourceActionHandler, int i, int i2, int i3) {
        this.action = sourceActionHandler;
        this.firmwareType = i;
        this.progress = i2;
        this.state = i3;
    }

    public void run() {
        this.action.invoke(Integer.valueOf(this.firmwareType), Integer.valueOf(this.progress), Integer.valueOf(this.state));
    }
}
