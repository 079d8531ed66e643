package app.seekbar.util;

/**
 * Receives a result either as an integer code or as a text message.
 */
public interface ResultCallback {
    void onCodeReceived(int i);

    void onMessageReceived(String str);
}
