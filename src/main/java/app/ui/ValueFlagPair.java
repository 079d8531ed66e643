/*
 * Mutable holder of an int count and a boolean flag, with no behavior.
 */
package app.ui;

public final class ValueFlagPair {

    public int count;
    public boolean flag;
}
