package app.collections;

/**
 * A single-method contract; the implementer decides which K6.a_2 instance is returned.
 */
public interface f_2 {
    kotlin.Function getFunctionDelegate();
}
