package app.info;

/** The package helpers (utils.PackageInfoUtils) under the name these callers use. */
public final class PackageInfoUtils extends utils.PackageInfoUtils {
    private PackageInfoUtils() {
    }
}
