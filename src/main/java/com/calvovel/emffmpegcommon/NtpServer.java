/*
 * Keeps the handle from native init; startServer passes it with the fixed port 2021 and the given
 * start position, and returns the native result.
 */
package com.calvovel.emffmpegcommon;

public final class NtpServer {
    public final long nativeHandle;

    public NtpServer() {
        nativeHandle = nativeInit();
    }

    public final boolean startServer(long startPosMs) {
        return nativeStartServer(nativeHandle, 2021, startPosMs);
    }

    private native long nativeInit();
    private native boolean nativeStartServer(long handle, int port, long startPosMs);

    static {
        System.loadLibrary("ntp_server");
    }
}
