/*
 * Sealed intent type limited to RecordStart and RecordStop, for exhaustive handling.
 */
package com.calvovel.multicast.ui.features.main;

public sealed interface RecordIntent permits RecordStart, RecordStop {
}
