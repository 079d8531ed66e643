package app.util;

/** String joining as the Facebook permalink callback and ParcelWriter use it. */
public final class HashingUtil {
    private HashingUtil() {
    }

    /** first followed by second: the site origin before a permalink path. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** builder with indent and then suffix appended, as text (one more level of indentation). */
    public static String appendIndent(StringBuilder builder, String indent, String suffix) {
        builder.append(indent);
        builder.append(suffix);
        return builder.toString();
    }
}
