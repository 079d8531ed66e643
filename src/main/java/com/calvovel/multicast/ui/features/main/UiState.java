/*
 * Marker interface that groups the screen states and declares no methods.
 */
package com.calvovel.multicast.ui.features.main;

public interface UiState {
}
