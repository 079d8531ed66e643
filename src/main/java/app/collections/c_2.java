package app.collections;

/**
 * A declaration container backed by a Java class (kotlin.jvm.internal.ClassBasedDeclarationContainer
 * in the Kotlin runtime): a() gives that class. m_2 implements it; b_2.d() returns one.
 */
public interface c_2 {
    Class a();
}
