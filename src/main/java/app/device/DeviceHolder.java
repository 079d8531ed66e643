package app.device;

/** A mutable box shared between a request and its response handler (here: the pending timeout). */
public final class DeviceHolder {
    public Object timeoutFuture;
}
