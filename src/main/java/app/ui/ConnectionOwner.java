package app.ui;

/** What owns a SecureConnectTask's work (SecureConnectTask.owner); null once it is released. */
public interface ConnectionOwner {
}
