package com.calvovel.multicast.ui.features.devicepush.util;

import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 加载直播平台信息时使用的列表类型
 */
public final class LivePlatformUtil$loadPlatformsFromAsset$objectType$1 extends TypeToken<ArrayList<PlatformInfo>> {
}
