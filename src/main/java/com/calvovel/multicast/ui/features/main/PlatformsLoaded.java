/*
 * UiState keeping only the loading flag; the platform list is null-checked but not stored.
 */
package com.calvovel.multicast.ui.features.main;

import java.util.ArrayList;

public final class PlatformsLoaded implements UiState {
    public final boolean loading;

    public PlatformsLoaded(ArrayList livePlatformBeans, boolean loading) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(livePlatformBeans, "livePlatformBeans");
        this.loading = loading;
    }
}
