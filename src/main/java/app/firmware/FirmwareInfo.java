package app.firmware;

import app.ble.ota.OtaListener;

/**
 * Two small roles of the microphone's Bluetooth OTA in one class, told apart by kind: kind 8 holds
 * the header read from the OTA file (its name and its 16 data bytes); kind 9 runs beside the OTA
 * steps and passes the updater's progress and its end, once, to the listener in {@code name}.
 */
public final class FirmwareInfo implements OtaListener {
    public final Object name;
    public final Object data;
    public final int kind;
    /** Set once the end (complete or failure) was passed on; later ends are dropped. */
    public boolean ended;

    public FirmwareInfo(Object name, Object data, int kind, boolean ended) {
        this.name = name;
        this.data = data;
        this.kind = kind;
        this.ended = ended;
    }

    @Override
    public void onProgress(long transferred, long total) {
        if (!ended) {
            ((OtaListener) name).onProgress(transferred, total);
        }
    }

    @Override
    public void onFailure() {
        if (!ended) {
            ended = true;
            ((OtaListener) name).onFailure();
        }
    }

    @Override
    public void onComplete() {
        if (!ended) {
            ended = true;
            ((OtaListener) name).onComplete();
        }
    }
}
