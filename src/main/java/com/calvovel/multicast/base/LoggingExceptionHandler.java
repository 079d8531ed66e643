/*
 * A coroutine exception handler that logs an uncaught exception's stack trace, tagged with the
 * lifecycle owner's simple class name, and then throws that same exception again so it still
 * propagates.
 */
package com.calvovel.multicast.base;

import kotlin.coroutines.CoroutineContext;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineExceptionHandler;


public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final LifecycleOwner owner;

    public LoggingExceptionHandler(LifecycleOwner owner, int kind) {
        // Registering under the handler key is how the coroutine context finds this element as its
        // exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        // Every kind value stores the owner the same way; kind is only read again by the switch in
        // handleException.
        switch (kind) {
            case 1:
            default:
                this.owner = owner;
                return;
        }
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        switch (this.kind) {
            case 0:
                // The owner must be non-null here; a MainActivity owner, for example, logs under
                // the tag MainActivity.
                String simpleName = this.owner.getClass().getSimpleName();
                String stackTraceString = Log.getStackTraceString(exception);
                Log.e(simpleName, stackTraceString);
                // rethrow never returns; the outer throw only ends the branch as a statement.
                throw LoggingExceptionHandler.<RuntimeException>rethrow(exception);
            default:
                String simpleName2 = this.owner.getClass().getSimpleName();
                String stackTraceString2 = Log.getStackTraceString(exception);
                Log.e(simpleName2, stackTraceString2);
                throw LoggingExceptionHandler.<RuntimeException>rethrow(exception);
        }
    }

    /** Rethrows as is: the Kotlin handler threw the exception unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
