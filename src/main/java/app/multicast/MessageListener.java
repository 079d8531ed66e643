/*
 * Callback that receives one message as a string.
 */
package app.multicast;

public interface MessageListener {
    void onReceived(String msg);
}
