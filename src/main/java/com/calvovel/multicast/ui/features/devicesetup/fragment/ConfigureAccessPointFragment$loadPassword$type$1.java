/*
 * Captures the HashMap<String, String> type so Gson can read saved passwords.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ConfigureAccessPointFragment$loadPassword$type$1 extends TypeToken<HashMap<String, String>> {}
