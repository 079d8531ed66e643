package app.collections;

import java.io.Serializable;

public abstract class b_2 extends kotlin.jvm.internal.CallableReference implements kotlin.reflect.KCallable, Serializable {
    /**
     * Transient, so it is null after deserialization; n_2.e fills it again on first use.
     */
    public transient kotlin.reflect.KCallable a;
    public final Object b;
    public final Class c;
    public final String d;
    public final String e;
    public final boolean f;

    public b_2(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        // The served CallableReference answers the KCallable members from the reflected form.
        super(receiver, owner, name, signature, isTopLevel);
        this.b = receiver;
        this.c = owner;
        this.d = name;
        this.e = signature;
        this.f = isTopLevel;
    }

    public abstract kotlin.reflect.KCallable a();

    // Wraps the owner in a plain class reference when flagged, otherwise asks the factory.
    public final c_2 d() {
        Class owner = this.c;
        c_2 classReference;
        if (this.f) {
            // Reading r_2.a forces r_2's static initializer to run before the plain reference is
            // built.
            r_2.a.getClass();
            classReference = new m_2(owner);
        } else {
            classReference = r_2.a(owner);
        }
        return classReference;
    }
}
