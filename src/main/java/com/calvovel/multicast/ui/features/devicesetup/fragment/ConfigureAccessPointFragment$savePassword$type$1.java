/*
 * Captures the HashMap<String, String> generic type so Gson sees String keys and values.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ConfigureAccessPointFragment$savePassword$type$1 extends TypeToken<HashMap<String, String>> {}
