package app.multicast;

import app.collections.KotlinIntrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.connectivity.udp.JsonMsg;
import com.calvovel.multicast.connectivity.udp.JsonMsg$CREATOR$fromJson$type$1;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;

public final class JsonMsgCreator implements Parcelable.Creator {

    public static JsonMsg fromJson(String json) {
        KotlinIntrinsics.checkNotNullParameter(json, "json");
        // The anonymous subclass captures the full generic map type for Gson.
        Type type = new JsonMsg$CREATOR$fromJson$type$1().getType();
        LinkedTreeMap map = (LinkedTreeMap) JsonMsg.gson.d(json, type);
        // Gson yields null for an empty or literal null document, so that input fails here and
        // builds no message.
        KotlinIntrinsics.checkNotNull(map);
        return new JsonMsg(map);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        KotlinIntrinsics.checkNotNullParameter(source, "parcel");
        return new JsonMsg(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new JsonMsg[size];
    }
}
