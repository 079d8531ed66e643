package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.calvovel.multicast.util.PreferenceUtils$getAccessPassword$type$1;
import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import ui.util.DebouncedClickListener;

/**
 * The app's preference store and click helper (R8 placed these statics in Glide's package). The
 * store is the app's default SharedPreferences, the file SplashActivity also reads. PreferenceStore,
 * PreferenceStorage, PreferenceUtil, AppPrefs and PrefUtils are the same store under other names.
 */
public class c_2 {
    /** True once init has opened the store; every reader checks it first. */
    public static boolean l;
    public static boolean initialized;
    public static boolean inited;
    private static SharedPreferences preferences;

    c_2() {
    }

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        l = initialized = inited = true;
    }

    public static SharedPreferences l() {
        if (!l) {
            throw new IllegalStateException("get err: has not inited");
        }
        return preferences;
    }

    public static SharedPreferences getPreferences() {
        return l();
    }

    public static SharedPreferences preferences() {
        return l();
    }

    /** Saves one value under key, by its type. */
    public static void x(Object value, String key) {
        SharedPreferences.Editor editor = l().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("This type can not be saved into SharedPreferences: " + value);
        }
        editor.apply();
    }

    public static void savePref(Object value, String key) {
        x(value, key);
    }

    /** Stores a camera's access password in the deviceId → password map that AccessPasswordCheck reads. */
    public static void z(String deviceId, String password) {
        Gson gson = new Gson();
        HashMap<String, String> map = gson.fromJson(l().getString("pref_access_password_map", "{}"),
                new PreferenceUtils$getAccessPassword$type$1().getType());
        map.put(deviceId, password);
        x(gson.toJson(map), "pref_access_password_map");
    }

    /** Click listener that drops a second click within 500 ms. */
    public static void A(View view, Function0<?> action) {
        view.setOnClickListener(new DebouncedClickListener(view, 500L, action));
    }

    /** continuation.intercepted(): the continuation wrapped for its dispatcher. */
    public static <T> Continuation<T> r(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
