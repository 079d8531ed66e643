package com.bumptech.glide;

import java.util.List;

/** buildList { ... } as the record quality dialogs call it (d_2.n / d_2.a under other names). */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static <T> List<T> createList() {
        return d_2.n();
    }

    public static <T> List<T> build(List<T> builder) {
        return d_2.a(builder);
    }
}
