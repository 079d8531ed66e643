package util;

/** Helpers R8 outlined from the app's data classes and string building. */
public final class HashingUtil {
    private HashingUtil() {
    }

    /** One step of a data-class hashCode: (hash + hashCode of value, 0 for null) * factor. */
    public static int e(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hash(int hash, int factor, Object value) {
        return e(hash, factor, value);
    }

    public static int combine(int hash, int factor, Object value) {
        return e(hash, factor, value);
    }

    public static int addHash(int hash, int factor, Object value) {
        return e(hash, factor, value);
    }

    public static int combineHash(int hash, int factor, Object value) {
        return e(hash, factor, value);
    }

    /** Ends a data-class toString: appends value and suffix and builds the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder n(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Whether a request state (1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed) is final. */
    public static boolean isComplete(int state) {
        return state == 4 || state == 5;
    }
}
