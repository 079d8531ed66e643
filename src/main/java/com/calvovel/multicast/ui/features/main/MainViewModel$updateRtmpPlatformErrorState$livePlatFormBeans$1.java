/*
 * Gson TypeToken that captures List<LivePlatformBean.RTMPUrlBean>, so that generic list can be
 * deserialized despite type erasure.
 */
package com.calvovel.multicast.ui.features.main;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MainViewModel$updateRtmpPlatformErrorState$livePlatFormBeans$1 extends TypeToken<List<LivePlatformBean.RTMPUrlBean>> {
}
