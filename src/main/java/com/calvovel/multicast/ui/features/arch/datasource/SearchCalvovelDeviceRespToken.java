package com.calvovel.multicast.ui.features.arch.datasource;

import com.calvovel.multicast.connectivity.udp.msg.SearchCalvovelDeviceResp;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken keeps the type argument SearchCalvovelDeviceResp readable at runtime for
 * Gson.
 */
public final class SearchCalvovelDeviceRespToken extends TypeToken<SearchCalvovelDeviceResp> {
}
