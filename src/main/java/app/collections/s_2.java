package app.collections;

/**
 * The reflection factory that r_2 uses when kotlin-reflect is absent
 * (kotlin.jvm.internal.ReflectionFactory in the Kotlin runtime). a renders a lambda for k_2's
 * toString as its function interface, e.g. "Function1<java.lang.String, kotlin.Unit>".
 */
public class s_2 {
    private static final String KOTLIN_JVM_FUNCTIONS = "kotlin.jvm.functions.";

    public static String a(g_2 lambda) {
        String result = lambda.getClass().getGenericInterfaces()[0].toString();
        return result.startsWith(KOTLIN_JVM_FUNCTIONS) ? result.substring(KOTLIN_JVM_FUNCTIONS.length()) : result;
    }
}
