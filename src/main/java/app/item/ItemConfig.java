package app.item;

/** The type of LiveActivity's companion (LOG_TAG, itemConfig) as the live screen's callbacks hold it. */
public interface ItemConfig {
}
