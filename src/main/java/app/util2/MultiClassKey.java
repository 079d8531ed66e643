/*
 * Key made of up to three classes, for use where a combination of classes must be looked up in a
 * hash-based map. equals and hashCode agree on all three fields, and the no-argument constructor
 * leaves them unset for later assignment.
 */
package app.util2;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey() {
    }

    public MultiClassKey(Class first, Class second, Class third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        // The first two classes are dereferenced directly, so both must be set before equals or
        // hashCode is called; only the third may be null.
        if (!this.firstClass.equals(multiClassKey.firstClass) || !this.secondClass.equals(multiClassKey.secondClass)) {
            return false;
        }
        Class cls = this.thirdClass;
        Class cls2 = multiClassKey.thirdClass;
        return Utils.nullSafeEquals(cls, cls2);
    }

    @Override
    public final int hashCode() {
        // The first two hashes are combined with factor 31 and the result is scaled by 31 again. A
        // null third class adds 0, so a key with (A, B, null) hashes to (hash(A)*31 + hash(B))*31.
        int hashCode = (((this.firstClass.hashCode() * 31) + this.secondClass.hashCode()) * 31);
        Class cls = this.thirdClass;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }
}
