package com.calvovel.emffmpegcommon.components;

/**
 * Both methods take the push url first, so one implementation can tell streams apart.
 */
public interface PushCallback {
    void onPushError(String url, int errorCode, String errorMessage);

    void onRegisterBitrateListenCallback(String url, double bitrate, int code);
}
