package app.ble.ota;

/** Listener for OTA progress/completion. */
public interface OtaListener {
    void onProgress(long transferred, long total);
    void onFailure();
    void onComplete();
}
