package app.qualano;

/**
 * The value is stored as given, with no range check.
 */
public abstract sealed class ProgressState permits PercentProgress, RatioProgress {
    public final float value;

    public ProgressState(float f) {
        this.value = f;
    }

    /** The progress as a fraction, 0 to 1. */
    public final float getProgress() {
        return value;
    }
}
