package R;

/**
 * The contract ConstraintBaseView declares. No file calls a member of it, so it has none.
 */
public interface ViewContract {
}
