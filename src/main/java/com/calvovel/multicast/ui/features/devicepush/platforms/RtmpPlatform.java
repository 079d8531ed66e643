/*
 * Concrete RTMP platform that adds nothing to CommonPlatform, so it reuses that class's null check
 * and parceling.
 */
package com.calvovel.multicast.ui.features.devicepush.platforms;

import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo;

public final class RtmpPlatform extends CommonPlatform {
    public RtmpPlatform(PlatformInfo platformInfo) {
        super(platformInfo);
    }
}
