package com.calvovel.multicast.ui.features.main;

/**
 * Marker type for view effects; it declares no methods.
 */
public interface ViewEffect {
}
