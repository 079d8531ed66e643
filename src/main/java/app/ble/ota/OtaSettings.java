/*
 * Holds the five transfer parameters the device reports in a command 2 frame, with equals,
 * hashCode and toString based on all five fields.
 */
package app.ble.ota;

/** OTA transfer settings data class */
public final class OtaSettings {
    public int mWaitTimeout;    // type 0x01
    public int mRestartTimeout; // type 0x02
    /**
     * Size in bytes of one file unit in command 3 data frames. Units start at multiples of it.
     */
    public int mOtaUnit;        // type 0x03
    public int mInterval;       // type 0x04
    public int mAckEnable;      // type 0x05

    public OtaSettings() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OtaSettings)) return false;
        OtaSettings that = (OtaSettings) other;
        if (this.mWaitTimeout != that.mWaitTimeout) return false;
        if (this.mRestartTimeout != that.mRestartTimeout) return false;
        if (this.mOtaUnit != that.mOtaUnit) return false;
        if (this.mInterval != that.mInterval) return false;
        return this.mAckEnable == that.mAckEnable;
    }

    @Override
    public final int hashCode() {
        // Example: with mOtaUnit 1 and the rest 0, the result is 1 * 31 * 31 = 961. Overflow wraps
        // silently.
        return (((((((mWaitTimeout * 31) + mRestartTimeout) * 31) + mOtaUnit) * 31) + mInterval) * 31) + mAckEnable;
    }

    @Override
    public final String toString() {
        return "OtaSettings(mWaitTimeout=" + mWaitTimeout + ", mRestartTimeout=" + mRestartTimeout
                + ", mOtaUnit=" + mOtaUnit + ", mInterval=" + mInterval + ", mAckEnable=" + mAckEnable + ")";
    }
}
