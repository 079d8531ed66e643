/*
 * Base for function references that adds the synthetic flag g, a lazily cached reflected form, and
 * equality built from owner, name, signature and receiver. e() resolves the reflected form once
 * through a() and stores it in the inherited field a; equals and toString then rely on it.
 */
package app.collections;

public abstract class n_2 extends b_2 implements kotlin.reflect.KFunction {
    public final boolean g;

    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags becomes the top-level flag, e.g. flags 3 gives true and flags 2 gives
        // false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.g = false;
    }

    // Returns this for synthetic Java properties, otherwise the cached reflected form.
    public final kotlin.reflect.KCallable e() {
        kotlin.reflect.KCallable reflected;
        if (this.g) {
            reflected = this;
        } else {
            reflected = this.a;
            if (reflected == null) {
                reflected = a();
                this.a = reflected;
            }
        }
        return reflected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof n_2)) {
            // Other kotlin.reflect.KFunction types are asked to compare themselves with this object's reflected
            // form.
            if (obj instanceof kotlin.reflect.KFunction) {
                return obj.equals(e());
            }
            return false;
        }
        n_2 other = (n_2) obj;
        // The receiver is left out of hashCode; this stays consistent because equal objects still
        // share the other three parts.
        return d().equals(other.d()) && this.d.equals(other.d) && this.e.equals(other.e) && kotlin.jvm.internal.Intrinsics.areEqual(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        // Example: owner, name and signature hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int hash = (d().hashCode() * 31 + this.d.hashCode()) * 31;
        return this.e.hashCode() + hash;
    }

    @Override
    public final String toString() {
        kotlin.reflect.KCallable reflected = e();
        // When a distinct reflected form exists, its text is used instead of the fallback label.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.d + " (Kotlin reflection is not available)";
    }
}
