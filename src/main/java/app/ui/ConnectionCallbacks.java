package app.ui;

/** The connection events ServerStateHandler forwards to its SecureConnectTask. */
public interface ConnectionCallbacks {
    void onAttached();

    void onPaused();

    void onResumed();

    void onAvailable();

    void onRetry();
}
