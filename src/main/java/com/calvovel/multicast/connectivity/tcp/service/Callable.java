/*
 * Runs a call that hands its T result to a Kotlin function or a Callback, returning a
 * RequestHandle.
 */
package com.calvovel.multicast.connectivity.tcp.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import request.RequestHandle;

public interface Callable<T> {
    RequestHandle call(Function1<? super T, Unit> callback);

    RequestHandle call(Callback<T> callback);
}
