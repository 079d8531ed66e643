package holders;

/** A mutable box shared between a view and its listener (here: the current text watcher). */
public final class DeviceHolder {
    public Object watcher;
}
