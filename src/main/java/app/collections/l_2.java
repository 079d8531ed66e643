/*
 * Function reference that is also a one-argument function. Its a() returns this object, and
 * computeReflected hands that to the inherited getReflected that the four modifier queries cast to
 * KFunction. f() guards invoke: it throws when the synthetic flag g is set or when e() yields this
 * object. With a() returning this, e() yields this unless the field a was assigned elsewhere, so
 * invoke reaches the KotlinReflectionNotSupportedError.
 */
package app.collections;

public final class l_2 extends n_2 implements kotlin.reflect.KFunction, kotlin.jvm.functions.Function1 {
    @Override
    public final kotlin.reflect.KCallable a() {
        r_2.a.getClass();
        return this;
    }

    public final void f() {
        if (this.g) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        kotlin.reflect.KCallable reflected = e();
        if (reflected == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((l_2) reflected).f();
    }

    @Override
    public final Object invoke(Object value) {
        f();
        throw null;
    }

    public l_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected final kotlin.reflect.KCallable computeReflected() {
        return a();
    }

    /**
     * Each of these four queries reads from getReflected(), so a failure there surfaces here as
     * well.
     */
    @Override
    public final boolean isInline() {
        return ((kotlin.reflect.KFunction) getReflected()).isInline();
    }

    @Override
    public final boolean isExternal() {
        return ((kotlin.reflect.KFunction) getReflected()).isExternal();
    }

    @Override
    public final boolean isOperator() {
        return ((kotlin.reflect.KFunction) getReflected()).isOperator();
    }

    @Override
    public final boolean isInfix() {
        return ((kotlin.reflect.KFunction) getReflected()).isInfix();
    }
}
