/*
 * Stand-in for the native library "ble_aes" (com.calvovel.emffmpegcommon.BleAes): the AES cipher of the
 * Bluetooth LE setup link. The work is done by OpenSSL's libcrypto.
 *
 * nativeInitialize(insBits, keyBits, keyBytes) makes one context and returns it as the handle:
 *   - insBits is the cipher block size in bits; AES has 128-bit blocks whatever it says.
 *   - keyBits is the AES key size (128, 192 or 256); any other value takes the key size from the array
 *     (16, 24 or 32 bytes; a shorter array is zero-padded to 16 bytes).
 *   - keyBytes holds the key; when 16 more bytes follow the key they are the IV and the cipher runs in
 *     CBC mode, each call starting again from that IV; otherwise it runs in ECB mode.
 * nativeEncrypt / nativeDecrypt work in place over whole 16-byte blocks without padding (the callers
 * zero-pad to whole blocks); a trailing partial block is left as it is.
 *
 * LIBS: -lcrypto
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>

typedef struct {
    unsigned char key[32];
    unsigned char iv[16];
    int keyLen;
    int cbc;
} BleAesCtx;

static const EVP_CIPHER *cipher_of(const BleAesCtx *c) {
    switch (c->keyLen) {
    case 24: return c->cbc ? EVP_aes_192_cbc() : EVP_aes_192_ecb();
    case 32: return c->cbc ? EVP_aes_256_cbc() : EVP_aes_256_ecb();
    default: return c->cbc ? EVP_aes_128_cbc() : EVP_aes_128_ecb();
    }
}

JNIEXPORT jlong JNICALL Java_com_calvovel_emffmpegcommon_BleAes_nativeInitialize(JNIEnv *env, jobject thiz,
        jint insBits, jint keyBits, jbyteArray keyBytes) {
    (void) thiz;
    (void) insBits;
    BleAesCtx *c = calloc(1, sizeof(BleAesCtx));
    if (c == NULL) return 0;
    jsize n = keyBytes ? (*env)->GetArrayLength(env, keyBytes) : 0;
    if (keyBits == 128 || keyBits == 192 || keyBits == 256) c->keyLen = keyBits / 8;
    else c->keyLen = n >= 32 ? 32 : n >= 24 ? 24 : 16;
    jbyte *k = n > 0 ? (*env)->GetByteArrayElements(env, keyBytes, NULL) : NULL;
    if (k != NULL) {
        memcpy(c->key, k, n < c->keyLen ? n : c->keyLen);
        if (n >= c->keyLen + 16) {
            memcpy(c->iv, k + c->keyLen, 16);
            c->cbc = 1;
        }
        (*env)->ReleaseByteArrayElements(env, keyBytes, k, JNI_ABORT);
    }
    return (jlong) (intptr_t) c;
}

static void aes_crypt(JNIEnv *env, jlong handle, jbyteArray data, jint length, int enc) {
    BleAesCtx *c = (BleAesCtx *) (intptr_t) handle;
    if (c == NULL || data == NULL) return;
    jsize n = (*env)->GetArrayLength(env, data);
    if (length > n) length = n;
    int whole = length > 0 ? length - length % 16 : 0;
    if (whole == 0) return;
    jbyte *buf = (*env)->GetByteArrayElements(env, data, NULL);
    if (buf == NULL) return;
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int outLen = 0, finLen = 0, ok = 0;
    unsigned char *out = malloc(whole + 16);
    if (ctx != NULL && out != NULL
            && EVP_CipherInit_ex(ctx, cipher_of(c), NULL, c->key, c->cbc ? c->iv : NULL, enc) == 1
            && EVP_CIPHER_CTX_set_padding(ctx, 0) == 1
            && EVP_CipherUpdate(ctx, out, &outLen, (unsigned char *) buf, whole) == 1
            && EVP_CipherFinal_ex(ctx, out + outLen, &finLen) == 1
            && outLen + finLen == whole) {
        memcpy(buf, out, whole);
        ok = 1;
    }
    free(out);
    EVP_CIPHER_CTX_free(ctx);
    (*env)->ReleaseByteArrayElements(env, data, buf, ok ? 0 : JNI_ABORT);
}

JNIEXPORT void JNICALL Java_com_calvovel_emffmpegcommon_BleAes_nativeEncrypt(JNIEnv *env, jobject thiz,
        jlong handle, jbyteArray data, jint length) {
    (void) thiz;
    aes_crypt(env, handle, data, length, 1);
}

JNIEXPORT void JNICALL Java_com_calvovel_emffmpegcommon_BleAes_nativeDecrypt(JNIEnv *env, jobject thiz,
        jlong handle, jbyteArray data, jint length) {
    (void) thiz;
    aes_crypt(env, handle, data, length, 0);
}
