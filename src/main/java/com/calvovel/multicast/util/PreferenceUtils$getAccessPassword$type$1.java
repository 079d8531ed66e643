package com.calvovel.multicast.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of the stored access password map: deviceId → password. */
public final class PreferenceUtils$getAccessPassword$type$1 extends TypeToken<HashMap<String, String>> {
}
