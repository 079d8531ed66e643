/*
 * An empty generic interface with no members; it only names a type parameter T.
 */
package com.calvovel.multicast.connectivity.tcp.service;

public interface Observable<T> {
}
