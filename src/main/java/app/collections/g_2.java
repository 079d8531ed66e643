package app.collections;

public interface g_2 extends K6.a_2 {
    /**
     * u_2.b reads this value before any of its fixed X6 interface checks.
     */
    int getArity();
}
