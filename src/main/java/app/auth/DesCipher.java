/*
 * Converts strings to Base64 DES ciphertext and back, using CBC mode with PKCS5 padding, a fixed
 * eight-byte IV, and a key that createDesKey builds from a fixed string. encrypt and decrypt do
 * the same setup in mirror order. encrypt UTF-8-encodes, encrypts and then Base64-encodes. decrypt
 * Base64-decodes, decrypts and then UTF-8-decodes, so decrypt(encrypt(s)) gives back s. Any
 * exception raised inside the cipher step makes the method return an empty string instead of
 * throwing.
 */
package app.auth;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesCipher {

    /**
     * Base64 decoding runs before the try block, so malformed Base64 input throws
     * IllegalArgumentException to the caller rather than yielding an empty string.
     */
    public static String decrypt(String data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        byte[] decode = Base64.decode(data, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        String result = "";
        try {
            Cipher instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // The IV is the eight ASCII bytes of "01020304", which matches DES's eight-byte block.
            // encrypt must use the same bytes, or the first block decrypts to different bytes.
            byte[] bytes = "01020304".getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, createDesKey("YOUR_DES_KEY"), ivParameterSpec);
            byte[] doFinal = instance.doFinal(decode);
            kotlin.jvm.internal.Intrinsics.checkNotNull(doFinal);
            result = new String(doFinal, charset);
        } catch (Exception e) {
        }
        return result;
    }

    public static String encrypt(String data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = data.getBytes(charset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String result = "";
        try {
            Cipher instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            byte[] ivBytes = "01020304".getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivBytes, "getBytes(...)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            // Mode 1 is Cipher.ENCRYPT_MODE. The key string and IV must match the ones in decrypt
            // exactly for round trips to work.
            instance.init(1, createDesKey("YOUR_DES_KEY"), ivParameterSpec);
            byte[] doFinal = instance.doFinal(bytes);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output. decrypt
            // decodes with the same flag, which ignores those breaks.
            result = Base64.encodeToString(doFinal, 0);
        } catch (Exception e) {
        }
        return result;
    }

    public static SecretKey createDesKey(String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] bytes = key.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // DESKeySpec uses only the first eight bytes of the key and throws InvalidKeyException
        // when fewer than eight are given.
        DESKeySpec dESKeySpec = new DESKeySpec(bytes);
        SecretKeyFactory instance = SecretKeyFactory.getInstance("DES");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        SecretKey generateSecret = instance.generateSecret(dESKeySpec);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(generateSecret, "generateSecret(...)");
        return generateSecret;
    }
}
