package strings;

/** Appends four parts to a StringBuilder (outlined from a data class's toString). */
public final class ErrorCallback {
    private ErrorCallback() {
    }

    public static void p(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
