package companion;

/** The type of LiveActivity's companion object, as the live screen's callbacks hold it. */
public interface LiveActivityCompanion {
}
