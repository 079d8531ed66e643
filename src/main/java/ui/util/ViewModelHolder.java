/*
 * Holds one process-wide PUBLICATION-mode lazy built from DefaultValueProvider(10); racing first
 * reads may each compute it, but all see the first stored value.
 */
package ui.util;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.main.DefaultValueProvider;

public abstract class ViewModelHolder {
    public static final Object lazyProvider = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(10));
}
