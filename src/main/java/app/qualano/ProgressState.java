package app.qualano;

/**
 * The value is stored as given, with no range check.
 */
public abstract class ProgressState {
    public final float value;

    public ProgressState(float f) {
        this.value = f;
    }
}
