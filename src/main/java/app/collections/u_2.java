/*
 * Checks that an object is a function of a required arity and raises ClassCastException otherwise.
 * a() lets null through, b() works out the arity, and c() builds and throws the error.
 */
package app.collections;

public abstract class u_2 {

    public static void a(int expectedArity, Object target) {
        if (target != null && !b(expectedArity, target)) {
            c(target, "kotlin.jvm.functions.Function" + expectedArity);
            throw null;
        }
    }

    public static boolean b(int expectedArity, Object target) {
        if (!(target instanceof kotlin.Function)) {
            return false;
        }
        // A g_2 reports its own arity, Function0 through Function4 map to 0 to 4, and anything
        // else gets -1, so a Function5 fails a check for 5.
        int arity = target instanceof g_2 ? ((g_2) target).getArity() : target instanceof kotlin.jvm.functions.Function0 ? 0 : target instanceof kotlin.jvm.functions.Function1 ? 1 : target instanceof kotlin.jvm.functions.Function2 ? 2 : target instanceof kotlin.jvm.functions.Function3 ? 3 : target instanceof kotlin.jvm.functions.Function4 ? 4 : -1;
        return arity == expectedArity;
    }

    public static void c(Object target, String typeName) {
        String name = target == null ? "null" : target.getClass().getName();
        ClassCastException classCastException = new ClassCastException(name + " cannot be cast to " + typeName);
        kotlin.jvm.internal.TypeIntrinsics.throwCce(classCastException);
        // This throw ensures c never returns normally, even if throwCce does not throw.
        throw classCastException;
    }
}
