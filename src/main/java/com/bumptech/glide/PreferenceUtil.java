package com.bumptech.glide;

/** The app's preference store (c_2) under the name some callers use. */
public final class PreferenceUtil extends c_2 {
    private PreferenceUtil() {
    }
}
