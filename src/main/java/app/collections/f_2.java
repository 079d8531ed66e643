package app.collections;

/**
 * A single-method contract; the implementer decides which kotlin.Function instance is returned.
 */
public interface f_2 {
    kotlin.Function getFunctionDelegate();
}
