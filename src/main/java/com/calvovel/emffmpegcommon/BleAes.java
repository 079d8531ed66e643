/*
 * Wraps a native cipher: the constructor keeps the handle from native initialization, and encrypt
 * and decrypt pass that handle along with the caller's array.
 */
package com.calvovel.emffmpegcommon;

public final class BleAes {
    public long nativeHandle;

    public BleAes(int insBits, int keyBits, byte[] keyBytes) {
        nativeHandle = 0;
        nativeHandle = nativeInitialize(insBits, keyBits, keyBytes);
    }

    /**
     * Works on data in place over its full length; a null array throws before reaching native
     * code.
     */
    public final void encrypt(byte[] data) {
        nativeEncrypt(nativeHandle, data, data.length);
    }

    public final void decrypt(byte[] data) {
        nativeDecrypt(nativeHandle, data, data.length);
    }

    private native long nativeInitialize(int insBits, int keyBits, byte[] keyBytes);

    private native void nativeEncrypt(long nativeHandle, byte[] data, int dataLength);

    private native void nativeDecrypt(long nativeHandle, byte[] data, int dataLength);

    static {
        System.loadLibrary("ble_aes");
    }
}
