/*
 * Marks download-phase progress, as a mean fraction from 0 to 1.
 */
package app.qualano;

public final class PercentProgress extends ProgressState {
    public PercentProgress(float f) {
        super(f);
    }
}
