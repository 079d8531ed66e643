/*
 * Receives a call's outcome: onSuccess with the data, or onFailure with the error.
 */
package com.calvovel.multicast.connectivity.tcp.service;

public interface Callback<T> {
    void onFailure(Throwable throwable);
    void onSuccess(T data);
}
