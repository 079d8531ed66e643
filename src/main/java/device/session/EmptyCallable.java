/*
 * Empty request handle that RequestCallable returns when sending fails.
 */
package device.session;

import request.RequestHandle;

public final class EmptyCallable implements RequestHandle {
}
