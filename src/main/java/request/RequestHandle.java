package request;

/**
 * What a ControlService Callable returns for one sent request (SocketConfig's pending request, or
 * device.session.EmptyCallable when the request could not start). Callers only keep it.
 */
public interface RequestHandle {
}
