/*
 * Builds JsonMsg objects from JSON text through the shared Gson held by JsonMsg. It is also the
 * Parcelable creator that rebuilds a JsonMsg from a Parcel or makes typed arrays of them.
 */
package app.multicast;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.connectivity.udp.JsonMsg;
import com.calvovel.multicast.connectivity.udp.JsonMsgCreatorFromJsonType;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;

public final class JsonMsgCreator implements Parcelable.Creator {

    public static JsonMsg fromJson(String json) {
        // Parses into a LinkedTreeMap. JSON that maps to null, such as the literal null, fails
        // checkNotNull with NullPointerException.
        Intrinsics.checkNotNullParameter(json, "json");
        Type type = new JsonMsgCreatorFromJsonType().getType();
        LinkedTreeMap map = (LinkedTreeMap) JsonMsg.gson.fromJson(json, type);
        Intrinsics.checkNotNull(map);
        return new JsonMsg(map);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "parcel");
        return new JsonMsg(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is a real JsonMsg[], even though the declared return type is Object[].
        return new JsonMsg[size];
    }
}
