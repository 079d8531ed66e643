package U3;

/** Small static helpers of the app (R8 merged them under this name). */
public final class b_2 {
    private b_2() {
    }

    /**
     * A hexadecimal number written as text ("0056") as the bytes it takes in a little-endian
     * frame (0x56, 0x00), the order the cameras' advertisements carry their fields in.
     */
    public static byte[] l(String hex) {
        int n = hex.length() / 2;
        byte[] bytes = new byte[n];
        for (int i = 0; i < n; i++) {
            bytes[n - 1 - i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
