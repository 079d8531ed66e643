package net;

/** Helpers for the text of a web API reply. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * The reply with its \\uXXXX escapes turned into the characters they stand for (names in
     * other scripts come escaped). A quote or backslash stays escaped, so the JSON stays valid.
     */
    public static String decode(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                if (text.charAt(i + 1) == 'u' && i + 6 <= text.length()) {
                    try {
                        char decoded = (char) Integer.parseInt(text.substring(i + 2, i + 6), 16);
                        if (decoded != '"' && decoded != '\\' && decoded >= 0x20) {
                            out.append(decoded);
                            i += 6;
                            continue;
                        }
                    } catch (NumberFormatException ignored) {
                        // not an escape: copied as it is
                    }
                }
                out.append(c).append(text.charAt(i + 1));
                i += 2;
                continue;
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }
}
