/*
 * Holds one factory chosen when the class loads: the full reflection factory if it loads and is an
 * s_2, otherwise a basic s_2.
 */
package app.collections;

public abstract class r_2 {

    public static final s_2 a;

    static {
        s_2 factory = null;
        try {
            factory = (s_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            // Full reflection is absent; the basic factory below is used instead.
        }
        // A failed cast or load leaves factory null, which selects the basic s_2 here.
        a = factory == null ? new s_2() : factory;
    }

    /**
     * Builds a plain m_2 wrapper directly and does not ask the chosen factory.
     */
    public static m_2 a(Class jClass) {
        a.getClass();
        return new m_2(jClass);
    }
}
