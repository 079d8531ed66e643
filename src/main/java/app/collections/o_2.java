package app.collections;

import java.io.Serializable;

/**
 * Mutable serializable holder of one boolean whose text is that value.
 */
public final class o_2 implements Serializable {
    public boolean a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
