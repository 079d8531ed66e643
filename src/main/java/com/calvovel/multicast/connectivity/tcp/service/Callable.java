package com.calvovel.multicast.connectivity.tcp.service;

import kotlin.jvm.functions.Function1;

import async.Disposable;

/**
 * Both overloads start the call and hand the result to a callback, returning a Disposable tied to
 * that call.
 */
public interface Callable<T> {
    Disposable call(Function1 callback);

    Disposable call(Callback<T> callback);
}
