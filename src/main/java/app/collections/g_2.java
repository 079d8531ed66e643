/*
 * Extends kotlin.Function with getArity, which u_2.b compares against an expected parameter count.
 */
package app.collections;

public interface g_2 extends kotlin.Function {
    int getArity();
}
