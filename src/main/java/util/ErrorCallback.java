package util;

/** Appends the last two parts of a data class's toString and returns the string. */
public final class ErrorCallback {
    private ErrorCallback() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
