package app.live;

/** The type of LiveActivity's companion object, as the glue tasks hold it. */
public interface LiveActivityCompanion extends companion.LiveActivityCompanion {
}
