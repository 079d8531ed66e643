package app.asset.loader;

/**
 * One dex file's entry of the baseline profile AssetFileReader reads (androidx.profileinstaller's
 * DexProfileData, which is not public): the apk and dex it belongs to and the dex checksum.
 */
public final class AssetEntry {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;

    public AssetEntry(String apkName, String dexName, long dexChecksum) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
    }
}
