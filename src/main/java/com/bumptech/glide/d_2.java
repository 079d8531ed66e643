package com.bumptech.glide;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.random.RandomKt;
import kotlin.text.StringsKt;

/**
 * Statics R8 merged into one class in Glide's package: Kotlin list and stream helpers, the
 * SafeParcelReader calls of the Parcelable creators, and the app's RIST address of a camera.
 */
public final class d_2 {
    private d_2() {
    }

    /** listOf(element) */
    public static <T> List<T> C(T element) {
        return Collections.singletonList(element);
    }

    /** buildList { ... }: the builder ... */
    public static <T> List<T> n() {
        return CollectionsKt.createListBuilder();
    }

    /** ... and the read-only list it builds. */
    public static <T> List<T> a(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    /** InputStream.readBytes() */
    public static byte[] G(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    /** InputStream.copyTo(out) */
    public static long i(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static int Q(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void P(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void v(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int J(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long M(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean F(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String p(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T o(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> t(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /**
     * This phone's IPv4 address on the camera's network (the same first three octets as ip), or
     * null when the phone has none there.
     */
    public static String z(String ip) {
        String prefix = StringsKt.substringBeforeLast(ip, ".", ip) + ".";
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    String host = address.getHostAddress();
                    if (address instanceof Inet4Address && host.startsWith(prefix)) {
                        return host;
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }

    /** Random(seed).nextInt(from, until): the same port for the same camera. */
    public static int y(int from, int until, int seed) {
        return RandomKt.Random(seed).nextInt(from, until);
    }

    /**
     * The RIST address the camera's stream comes in on: this phone's address on the camera's
     * network and a port taken from the camera's last octet. "@" marks the listening side (the
     * player); the camera is sent the address without it.
     */
    public static String A(String ip) {
        int last = Integer.parseInt(StringsKt.substringAfterLast(ip, ".", ip));
        String host = z(ip);
        return "rist://@" + (host != null ? host : "") + ":" + y(37768, 65536, last);
    }
}
