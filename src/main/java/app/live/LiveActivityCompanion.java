package app.live;

/** The type of LiveActivity's companion object, as the glue tasks and the live callbacks hold it. */
public interface LiveActivityCompanion extends companion.LiveActivityCompanion, app.config.ItemConfig,
        app.item.ItemConfig, app.seek2.ItemConfig, itemconfig.ItemConfig {
}
