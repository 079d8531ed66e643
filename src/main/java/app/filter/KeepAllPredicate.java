package app.filter;

import kotlin.jvm.functions.Function1;

/** The first stage of a list search: every item of the list goes on to the keyword test. */
public final class KeepAllPredicate implements Function1<Iterable<?>, Iterable<?>> {
    public static final KeepAllPredicate INSTANCE = new KeepAllPredicate();

    @Override
    public Iterable<?> invoke(Iterable<?> items) {
        return items;
    }
}
