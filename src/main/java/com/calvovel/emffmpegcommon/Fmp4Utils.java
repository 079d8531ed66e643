/*
 * One shared instance exposes a native boolean call that takes an integer file descriptor.
 */
package com.calvovel.emffmpegcommon;

public final class Fmp4Utils {
    public static final Fmp4Utils instance = new Fmp4Utils();

    public final native boolean fixFmp4ByFd(int fd);

    static {
        System.loadLibrary("fixvideo");
    }
}
