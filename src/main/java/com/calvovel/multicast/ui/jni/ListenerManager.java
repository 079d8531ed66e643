/*
 * Implements the listener contract with an ArrayList. Duplicates are kept, order is insertion
 * order, and removeListener drops only the first equal entry.
 */
package com.calvovel.multicast.ui.jni;

import java.util.ArrayList;
import java.util.List;

public class ListenerManager<Listener> implements IListenerManager<Listener> {
    private final ArrayList<Listener> listeners = new ArrayList<>();
    @Override
    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public List<Listener> getListeners() {
        // Returns the internal list itself, not a copy, so later adds and removes show through it.
        return this.listeners;
    }
}
