package app.collections;

/**
 * The reference to a class that r_2.a hands out (kotlin.jvm.internal.ClassReference in the Kotlin
 * runtime, as it behaves without kotlin-reflect): it wraps the Java class, and two references to
 * one class are equal.
 */
public final class d_2 implements c_2 {
    public final Class a;

    public d_2(Class jClass) {
        this.a = jClass;
    }

    @Override
    public final Class a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof d_2) && this.a.equals(((d_2) other).a);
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
