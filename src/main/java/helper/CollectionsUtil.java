package helper;

/**
 * Version comparison for firmware and microphone versions such as "1.0.12": dot-separated parts are
 * compared one by one as numbers (a missing part counts as 0), parts that are not numbers as text.
 */
public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    /** Negative when {@code a} is older than {@code b}, 0 when equal, positive when newer. */
    public static int compareVersions(String a, String b) {
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            String l = i < left.length ? left[i].trim() : "0";
            String r = i < right.length ? right[i].trim() : "0";
            int result;
            if (l.matches("\\d+") && r.matches("\\d+")) {
                result = new java.math.BigInteger(l).compareTo(new java.math.BigInteger(r));
            } else {
                result = l.compareTo(r);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static int compareVersion(String a, String b) {
        return compareVersions(a, b);
    }
}
