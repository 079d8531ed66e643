/*
 * Single-argument predicate, shared through INSTANCE, that returns Boolean true only for
 * GraphicView instances and false for anything else, null included.
 */
package app.main;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.seekbar.util.GraphicView;

public final class GraphicItemPredicate extends Lambda
    implements Function1 {
  public static final GraphicItemPredicate INSTANCE = new GraphicItemPredicate(1);

  public GraphicItemPredicate(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p0) {
    return p0 instanceof GraphicView;
  }
}
