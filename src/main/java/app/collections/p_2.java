package app.collections;

import java.io.Serializable;

/**
 * Mutable serializable holder of one int whose text is that value.
 */
public final class p_2 implements Serializable {
    public int a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
