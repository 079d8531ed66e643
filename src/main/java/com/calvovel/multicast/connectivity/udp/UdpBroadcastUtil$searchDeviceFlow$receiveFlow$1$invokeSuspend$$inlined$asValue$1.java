package com.calvovel.multicast.connectivity.udp;

import com.calvovel.multicast.connectivity.udp.msg.SearchCalvovelDeviceResp;
import com.google.gson.reflect.TypeToken;

/**
 * The TypeToken subclass keeps SearchCalvovelDeviceResp as a runtime type, so Gson can deserialize
 * the generic target.
 */
public final class UdpBroadcastUtil$searchDeviceFlow$receiveFlow$1$invokeSuspend$$inlined$asValue$1
        extends TypeToken<SearchCalvovelDeviceResp> {
}
