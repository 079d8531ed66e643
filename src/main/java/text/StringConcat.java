package text;

/** The string-template helpers of the app's toString methods ("Name(a=" + a + ", b=" + b ...). */
public final class StringConcat {
    private StringConcat() {
    }

    /** A builder holding {@code a + b + c + d + e}. */
    public static StringBuilder start(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends {@code value} and {@code end} and gives the whole string. */
    public static String finish(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and {@code end} and gives the whole string. */
    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
