package app.collections;

import java.io.Serializable;

/**
 * Mutable serializable holder of one long whose text is that value.
 */
public final class q_2 implements Serializable {
    public long a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
