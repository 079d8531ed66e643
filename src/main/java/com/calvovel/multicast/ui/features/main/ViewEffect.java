package com.calvovel.multicast.ui.features.main;

/**
 * Marker type for view effects; it declares no methods.
 */
public sealed interface ViewEffect permits ViewEffect.RecordStart, ViewEffect.RecordStop {

    /**
     * The recordings stopped.
     */
    final class RecordStart implements ViewEffect {
    }

    /**
     * Stopping the recordings did not finish.
     */
    final class RecordStop implements ViewEffect {
    }
}
