/*
 * Base for serializable function objects that keep a fixed arity set at construction and build
 * their text through s_2.a.
 */
package app.collections;

import java.io.Serializable;

public abstract class k_2 implements g_2, Serializable {
    public final int a;

    public k_2(int arity) {
        this.a = arity;
    }

    @Override
    public final int getArity() {
        return this.a;
    }

    @Override
    public final String toString() {
        // Reading r_2.a makes r_2 pick its factory before s_2.a runs.
        r_2.a.getClass();
        String rendered = s_2.a(this);
        // A null result from s_2.a throws here, so toString never returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
