package app.callback;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The end of a permission request. Kind 8: hands whether every permission was granted to the
 * wrapped function (LiveActivityCallback, which then starts the live).
 */
public final class RequestCallback {
    public final int kind;
    public final Object target;

    public RequestCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        ((Function1) target).invoke(allGranted);
    }
}
