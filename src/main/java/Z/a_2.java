/*
 * Declares an empty final subclass of M6.f_2 that adds no members.
 */
package Z;

import M6.f_2;

public final class a_2 extends f_2 {
}
