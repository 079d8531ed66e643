package colorutil;

/** Colour blending state (as androidx's ColorUtils keeps a per-thread work array for its conversions). */
public final class ColorMixer {
    public static final ThreadLocal tempArray = new ThreadLocal();

    private ColorMixer() {
    }
}
