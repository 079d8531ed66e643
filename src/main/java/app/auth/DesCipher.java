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

    public static String decrypt(String data) {
        Y6.j_2.e(data, "data");
        byte[] decode = Base64.decode(data, 0);
        Y6.j_2.d(decode, "decode(...)");
        String result = "";
        try {
            Cipher instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            Charset charset = g7.a_2.a;
            byte[] bytes = "01020304".getBytes(charset);
            Y6.j_2.d(bytes, "getBytes(...)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
            instance.init(2, createDesKey("YOUR_DES_KEY"), ivParameterSpec);
            byte[] doFinal = instance.doFinal(decode);
            Y6.j_2.b(doFinal);
            result = new String(doFinal, charset);
        } catch (Exception e) {
        }
        return result;
    }

    public static String encrypt(String data) {
        Y6.j_2.e(data, "data");
        Charset charset = g7.a_2.a;
        byte[] bytes = data.getBytes(charset);
        Y6.j_2.d(bytes, "getBytes(...)");
        String result = "";
        try {
            Cipher instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            Y6.j_2.d(instance, "getInstance(...)");
            byte[] ivBytes = "01020304".getBytes(charset);
            Y6.j_2.d(ivBytes, "getBytes(...)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            instance.init(1, createDesKey("YOUR_DES_KEY"), ivParameterSpec);
            byte[] doFinal = instance.doFinal(bytes);
            Y6.j_2.d(doFinal, "doFinal(...)");
            result = Base64.encodeToString(doFinal, 0);
        } catch (Exception e) {
        }
        return result;
    }

    public static SecretKey createDesKey(String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] bytes = key.getBytes(g7.a_2.a);
        Y6.j_2.d(bytes, "getBytes(...)");
        DESKeySpec dESKeySpec = new DESKeySpec(bytes);
        SecretKeyFactory instance = SecretKeyFactory.getInstance("DES");
        Y6.j_2.d(instance, "getInstance(...)");
        SecretKey generateSecret = instance.generateSecret(dESKeySpec);
        Y6.j_2.d(generateSecret, "generateSecret(...)");
        return generateSecret;
    }
}
