/*
 * RecordIntent variant with no fields, matched only by its type.
 */
package com.calvovel.multicast.ui.features.main;

public final class RecordStart implements RecordIntent {
}
