/*
 * Marker UiState that carries no data and adds no behaviour.
 */
package com.calvovel.multicast.ui.features.main;

public final class EmptyState implements UiState {
}
