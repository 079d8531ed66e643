package app.collections;

import java.io.Serializable;

public final class a_2 implements Serializable {

    /**
     * The one shared instance, which readResolve hands back after deserialization.
     */
    public static final a_2 a = new a_2();

    // Keeps the single instance across deserialization.
    private Object readResolve() {
        return a;
    }
}
