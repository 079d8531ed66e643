package app.util;

import kotlin.ResultKt;

/** The failure branch of a runCatching block: the throwable kept as a failed Result value. */
public final class FailureHandler {
    private FailureHandler() {
    }

    public static Object handle(Throwable failure) {
        return ResultKt.createFailure(failure);
    }
}
