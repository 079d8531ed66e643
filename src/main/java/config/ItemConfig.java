package config;

/** The app-wide configuration object BaseApplication installs (kind picks its variant). */
public class ItemConfig {
    public final int kind;

    public ItemConfig(int kind) {
        this.kind = kind;
    }
}
