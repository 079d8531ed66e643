/*
 * Marks install-phase progress, as a mean done-to-total ratio.
 */
package app.qualano;

public final class RatioProgress extends ProgressState {
    public RatioProgress(float f) {
        super(f);
    }
}
