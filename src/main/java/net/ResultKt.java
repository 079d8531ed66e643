package net;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/** Helpers for the text of a web API reply. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The JSON reply indented for reading; text that is not JSON comes back as it is. */
    public static String prettyPrint(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (RuntimeException notJson) {
            return json;
        }
    }

    /** Logs a socket reply before it is decoded (JsonResponseHandler), indented for reading. */
    public static void log(String json) {
        Log.d("ResultKt", prettyPrint(json));
    }

    /** The bytes a string of hex digit pairs spells: "0902800000" gives 09 02 80 00 00. */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
