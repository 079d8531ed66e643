/*
 * Contract for adding, removing and listing listeners of one type.
 */
package com.calvovel.multicast.ui.jni;

import java.util.List;

public interface IListenerManager<Listener> {
    void addListener(Listener key);

    void removeListener(Listener key);

    List<Listener> getListeners();
}
