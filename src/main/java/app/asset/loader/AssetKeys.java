package app.asset.loader;

/**
 * The baseline-profile format versions AssetFileReader picks by API level (the values of
 * androidx.profileinstaller.ProfileVersion, which is not public): each is three ASCII digits and a
 * terminating zero.
 */
public final class AssetKeys {
    public static final byte[] KEY_API_31 = {'0', '1', '5', 0};
    public static final byte[] KEY_API_28_30 = {'0', '1', '0', 0};
    public static final byte[] KEY_API_27 = {'0', '0', '9', 0};
    public static final byte[] KEY_API_26 = {'0', '0', '5', 0};
    public static final byte[] KEY_API_24_25 = {'0', '0', '1', 0};

    private AssetKeys() {
    }
}
