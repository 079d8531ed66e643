package app.audio.source;

/** A seek-bar value boxed for an event. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static Float convert(float value) {
        return value;
    }
}
