/*
 * Wraps a Java Class as a class reference that needs no full reflection; equality, hash and text
 * all come from the wrapped class alone.
 */
package app.collections;

public final class m_2 implements c_2 {
    public final Class a;

    public m_2(Class jClass) {
        this.a = jClass;
    }

    @Override
    public final Class a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal exactly when their classes are equal.
        return (other instanceof m_2) && kotlin.jvm.internal.Intrinsics.areEqual(this.a, ((m_2) other).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
