/*
 * Immutable value holding whether recording runs and the seconds recorded, with equality and
 * hashing over both fields.
 */
package com.calvovel.multicast.ui.features.main;

public final class RecordUiState {
    public final boolean isRecording;
    public final long recordSeconds;

    public RecordUiState(long recordSeconds, boolean isRecording) {
        this.isRecording = isRecording;
        this.recordSeconds = recordSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordUiState)) {
            return false;
        }
        RecordUiState recordUiState = (RecordUiState) obj;
        return this.isRecording == recordUiState.isRecording && this.recordSeconds == recordUiState.recordSeconds;
    }

    @Override
    public final int hashCode() {
        // Example: 5 seconds while not recording gives 1237 * 31 + 5 = 38352, since the long is
        // folded to an int by xoring its two halves.
        return ((this.isRecording ? 1231 : 1237) * 31) + ((int) (this.recordSeconds ^ (this.recordSeconds >>> 32)));
    }

    @Override
    public final String toString() {
        return "RecordUiState(isRecording=" + this.isRecording + ", recordSeconds=" + this.recordSeconds + ")";
    }
}
