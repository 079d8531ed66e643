/*
 * Holds one platform's description as mapped from JSON by the Gson key names, with its server list
 * and optional recommended encoder settings, and carries it between Android components as a
 * Parcel. PlatformInfo, Recommended, BitrateMatrix and Server each write their fields in a fixed
 * order in writeToParcel, and the matching creator classes must read them back in exactly that
 * order. Nullable boxed values and the nullable bitrate list are prefixed by a 0 or 1 presence
 * flag, while the server list is prefixed only by its size. Every field is final; copyWithServers
 * builds a new instance that differs only in its servers.
 */
package com.calvovel.multicast.ui.features.devicepush.platforminfo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ErrorCallback;

public final class PlatformInfo implements Parcelable {
    /**
     * Android uses this to rebuild instances; PlatformInfoCreator reads fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<PlatformInfo> CREATOR = new PlatformInfoCreator();

    /**
     * Required: the constructor rejects null, and hashCode calls name.hashCode() without a null
     * check.
     */
    @SerializedName(value = "name")
    private final String name;

    /**
     * Nullable; in the parcel it is a presence flag followed by 1 for true or 0 for false.
     */
    @SerializedName(value = "common")
    private final Boolean common;

    @SerializedName(value = "stream_key_link")
    private final String streamKeyLink;

    /**
     * Required like name; in the parcel it is its size followed by each Server, with no presence
     * flag, so a null list cannot be written.
     */
    @SerializedName(value = "servers")
    private final List<Server> servers;

    /**
     * Optional; in the parcel a 0 flag stands for null, and a 1 flag is followed by the
     * Recommended fields.
     */
    @SerializedName(value = "recommended")
    private final Recommended recommended;

    @SerializedName(value = "alt_names")
    private final List<String> altNames;

    @SerializedName(value = "more_info_link")
    private final String moreInfoLink;

    /**
     * Nullable integer, parcelled with the same presence-flag scheme as common.
     */
    @SerializedName(value = "custom_url")
    private final Integer customUrl;

    /**
     * Only name and servers are checked, and a null in either throws before any field is set;
     * every other argument may be null.
     */
    public PlatformInfo(String name,
                        Boolean common,
                        String streamKeyLink,
                        List<Server> servers,
                        Recommended recommended,
                        List<String> altNames,
                        String moreInfoLink,
                        Integer customUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.name = name;
        this.common = common;
        this.streamKeyLink = streamKeyLink;
        this.servers = servers;
        this.recommended = recommended;
        this.altNames = altNames;
        this.moreInfoLink = moreInfoLink;
        this.customUrl = customUrl;
    }

    /**
     * Returns a new instance that takes every field of the given one except servers, leaving the
     * source unchanged. The name check throws if the source has no name, and the constructor
     * rejects a null servers argument. Values are assigned directly, so recommended and altNames
     * are the same objects as in the source.
     */
    public static PlatformInfo copyWithServers(PlatformInfo platformInfo, ArrayList<Server> servers) {
        Intrinsics.checkNotNullParameter(platformInfo.name, "name");
        return new PlatformInfo(platformInfo.name,
                platformInfo.common,
                platformInfo.streamKeyLink,
                servers,
                platformInfo.recommended,
                platformInfo.altNames,
                platformInfo.moreInfoLink,
                platformInfo.customUrl
        );
    }

    public Integer getCustomUrl() {
        return this.customUrl;
    }

    public String getMoreInfoLink() {
        return this.moreInfoLink;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this
     * instance's equals and hashCode.
     */
    public List<Server> getServers() {
        return this.servers;
    }

    public String getStreamKeyLink() {
        return this.streamKeyLink;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual, which treats two nulls as equal; lists
     * compare element by element through their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformInfo)) {
            return false;
        }
        PlatformInfo platformInfo = (PlatformInfo) other;
        return Intrinsics.areEqual(this.name, platformInfo.name)
                && Intrinsics.areEqual(this.common, platformInfo.common)
                && Intrinsics.areEqual(this.streamKeyLink, platformInfo.streamKeyLink)
                && Intrinsics.areEqual(this.servers, platformInfo.servers)
                && Intrinsics.areEqual(this.recommended, platformInfo.recommended)
                && Intrinsics.areEqual(this.altNames, platformInfo.altNames)
                && Intrinsics.areEqual(this.moreInfoLink, platformInfo.moreInfoLink)
                && Intrinsics.areEqual(this.customUrl, platformInfo.customUrl);
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme and uses 0 for a null
     * optional field, so equal instances hash alike. name and servers are dereferenced directly,
     * relying on the constructor's null checks.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        result = (result + (this.common == null ? 0 : this.common.hashCode())) * 31;
        result = (result + (this.streamKeyLink == null ? 0 : this.streamKeyLink.hashCode())) * 31;
        result = (this.servers.hashCode() + result) * 31;
        result = (result + (this.recommended == null ? 0 : this.recommended.hashCode())) * 31;
        result = (result + (this.altNames == null ? 0 : this.altNames.hashCode())) * 31;
        result = (result + (this.moreInfoLink == null ? 0 : this.moreInfoLink.hashCode())) * 31;
        return result + (this.customUrl == null ? 0 : this.customUrl.hashCode());
    }

    @Override
    public String toString() {
        return "PlatformInfo(name=" + this.name + ", common=" + this.common + ", streamKeyLink=" + this.streamKeyLink
                + ", servers=" + this.servers + ", recommended=" + this.recommended + ", altNames=" + this.altNames
                + ", moreInfoLink=" + this.moreInfoLink + ", customUrl=" + this.customUrl + ")";
    }

    /**
     * Writes name, common, streamKeyLink, servers, recommended, altNames, moreInfoLink and
     * customUrl in that order. Adding, removing or reordering a field here needs the same change
     * in PlatformInfoCreator. For example, common=false writes the ints 1, 0, and customUrl=null
     * writes a single 0.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        Boolean common = this.common;
        // The presence flag comes first: 0 alone means null; otherwise 1 is followed by the value
        // as 1 or 0.
        if (common == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(common.booleanValue() ? 1 : 0);
        }
        dest.writeString(this.streamKeyLink);
        List<Server> servers = this.servers;
        // The size comes first so the reader knows how many Server records follow. There is no
        // null flag, which matches servers being required.
        dest.writeInt(servers.size());
        Iterator<Server> iterator = servers.iterator();
        while (iterator.hasNext()) {
            // Each Server writes itself inline rather than through writeParcelable, so no class
            // name is stored and the reader must call Server.CREATOR directly.
            iterator.next().writeToParcel(dest, flags);
        }
        Recommended recommended = this.recommended;
        if (recommended == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            recommended.writeToParcel(dest, flags);
        }
        // A null list is written as a negative length, which createStringArrayList reads back as
        // null, so null and empty stay distinct.
        dest.writeStringList(this.altNames);
        dest.writeString(this.moreInfoLink);
        Integer customUrl = this.customUrl;
        if (customUrl == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(customUrl.intValue());
        }
    }

    /**
     * Optional encoder hints in which every field may be null. Several JSON keys contain spaces,
     * such as "max video bitrate", and Gson matches them only if the JSON has exactly that text.
     */
    public static final class Recommended implements Parcelable {
        public static final Parcelable.Creator<Recommended> CREATOR = new RecommendedCreator();

        @SerializedName(value = "keyint")
        private final Integer keyint;

        @SerializedName(value = "max video bitrate")
        private final Integer maxVideoBitrate;

        @SerializedName(value = "max audio bitrate")
        private final Integer maxAudioBitrate;

        @SerializedName(value = "x264opts")
        private final String x264opts;

        @SerializedName(value = "profile")
        private final String profile;

        @SerializedName(value = "supported resolutions")
        private final List<String> supportedResolutions;

        @SerializedName(value = "max fps")
        private final Integer maxFps;

        /**
         * Unlike PlatformInfo.servers, this list may be null, so its parcel form carries a
         * presence flag before the size.
         */
        @SerializedName(value = "bitrate matrix")
        private final List<BitrateMatrix> bitrateMatrix;

        @SerializedName(value = "output")
        private final String output;

        @SerializedName(value = "bframes")
        private final Integer bframes;

        /**
         * Performs no null checks, so any combination of absent values is accepted.
         */
        public Recommended(Integer keyint,
                           Integer maxVideoBitrate,
                           Integer maxAudioBitrate,
                           String x264opts,
                           String profile,
                           List<String> supportedResolutions,
                           Integer maxFps,
                           List<BitrateMatrix> bitrateMatrix,
                           String output,
                           Integer bframes) {
            this.keyint = keyint;
            this.maxVideoBitrate = maxVideoBitrate;
            this.maxAudioBitrate = maxAudioBitrate;
            this.x264opts = x264opts;
            this.profile = profile;
            this.supportedResolutions = supportedResolutions;
            this.maxFps = maxFps;
            this.bitrateMatrix = bitrateMatrix;
            this.output = output;
            this.bframes = bframes;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        /**
         * Ten-field comparison that matches hashCode; nulls compare equal to nulls.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Recommended)) {
                return false;
            }
            Recommended recommended = (Recommended) other;
            return Intrinsics.areEqual(this.keyint, recommended.keyint)
                    && Intrinsics.areEqual(this.maxVideoBitrate, recommended.maxVideoBitrate)
                    && Intrinsics.areEqual(this.maxAudioBitrate, recommended.maxAudioBitrate)
                    && Intrinsics.areEqual(this.x264opts, recommended.x264opts)
                    && Intrinsics.areEqual(this.profile, recommended.profile)
                    && Intrinsics.areEqual(this.supportedResolutions, recommended.supportedResolutions)
                    && Intrinsics.areEqual(this.maxFps, recommended.maxFps)
                    && Intrinsics.areEqual(this.bitrateMatrix, recommended.bitrateMatrix)
                    && Intrinsics.areEqual(this.output, recommended.output)
                    && Intrinsics.areEqual(this.bframes, recommended.bframes);
        }

        /**
         * Uses the same scheme as PlatformInfo.hashCode, but every field is null-checked because
         * none is required; an instance whose fields are all null hashes to 0.
         */
        @Override
        public int hashCode() {
            int result = (this.keyint == null ? 0 : this.keyint.hashCode()) * 31;
            result = (result + (this.maxVideoBitrate == null ? 0 : this.maxVideoBitrate.hashCode())) * 31;
            result = (result + (this.maxAudioBitrate == null ? 0 : this.maxAudioBitrate.hashCode())) * 31;
            result = (result + (this.x264opts == null ? 0 : this.x264opts.hashCode())) * 31;
            result = (result + (this.profile == null ? 0 : this.profile.hashCode())) * 31;
            result = (result + (this.supportedResolutions == null ? 0 : this.supportedResolutions.hashCode())) * 31;
            result = (result + (this.maxFps == null ? 0 : this.maxFps.hashCode())) * 31;
            result = (result + (this.bitrateMatrix == null ? 0 : this.bitrateMatrix.hashCode())) * 31;
            result = (result + (this.output == null ? 0 : this.output.hashCode())) * 31;
            return result + (this.bframes == null ? 0 : this.bframes.hashCode());
        }

        @Override
        public String toString() {
            return "Recommended(keyint=" + this.keyint + ", maxVideoBitrate=" + this.maxVideoBitrate
                    + ", maxAudioBitrate=" + this.maxAudioBitrate + ", x264opts=" + this.x264opts
                    + ", profile=" + this.profile + ", supportedResolutions=" + this.supportedResolutions
                    + ", maxFps=" + this.maxFps + ", bitrateMatrix=" + this.bitrateMatrix
                    + ", output=" + this.output + ", bframes=" + this.bframes + ")";
        }

        /**
         * The order here must match RecommendedCreator.createFromParcel: keyint, maxVideoBitrate,
         * maxAudioBitrate, x264opts, profile, supportedResolutions, maxFps, bitrateMatrix, output,
         * bframes.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Each nullable Integer becomes either a 0 flag or a 1 flag followed by its value; for
            // example keyint=2 writes 1, 2 and keyint=null writes 0.
            Integer keyint = this.keyint;
            if (keyint == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(keyint.intValue());
            }
            Integer maxVideoBitrate = this.maxVideoBitrate;
            if (maxVideoBitrate == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(maxVideoBitrate.intValue());
            }
            Integer maxAudioBitrate = this.maxAudioBitrate;
            if (maxAudioBitrate == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(maxAudioBitrate.intValue());
            }
            dest.writeString(this.x264opts);
            dest.writeString(this.profile);
            dest.writeStringList(this.supportedResolutions);
            Integer maxFps = this.maxFps;
            if (maxFps == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(maxFps.intValue());
            }
            // When the list is present, two ints come before the entries: flag 1, then the count.
            // For example, two entries write 1, 2, then each entry's res, fps and maxBitrate.
            List<BitrateMatrix> bitrateMatrix = this.bitrateMatrix;
            if (bitrateMatrix == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(bitrateMatrix.size());
                Iterator<BitrateMatrix> iterator = bitrateMatrix.iterator();
                while (iterator.hasNext()) {
                    iterator.next().writeToParcel(dest, flags);
                }
            }
            dest.writeString(this.output);
            Integer bframes = this.bframes;
            if (bframes == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(bframes.intValue());
            }
        }

        /**
         * Pairs a resolution string and a frame rate with a maximum bitrate; only res can be
         * null-checked, because fps and maxBitrate are primitive ints.
         */
        public static final class BitrateMatrix implements Parcelable {
            public static final Parcelable.Creator<BitrateMatrix> CREATOR = new BitrateMatrixCreator();

            @SerializedName(value = "res")
            private final String res;

            @SerializedName(value = "fps")
            private final int fps;

            @SerializedName(value = "max bitrate")
            private final int maxBitrate;

            /**
             * res is required; fps and maxBitrate accept any int, including zero or negative
             * values, without checks.
             */
            public BitrateMatrix(String res, int fps, int maxBitrate) {
                Intrinsics.checkNotNullParameter(res, "res");
                this.res = res;
                this.fps = fps;
                this.maxBitrate = maxBitrate;
            }

            /**
             * Checks res, then fps, then maxBitrate, and returns false at the first difference.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof BitrateMatrix)) {
                        return false;
                    }
                    BitrateMatrix bitrateMatrix = (BitrateMatrix) other;
                    if (!Intrinsics.areEqual(this.res, bitrateMatrix.res)) {
                        return false;
                    }
                    if (!(this.fps == bitrateMatrix.fps)) {
                        return false;
                    }
                    return this.maxBitrate == bitrateMatrix.maxBitrate;
                }
                return true;
            }

            /**
             * Example: res "a" (hash 97), fps 30 and maxBitrate 6000 give (97*31+30)*31+6000 =
             * 100147.
             */
            public int hashCode() {
                String res = this.res;
                return ((((res != null ? res.hashCode() : 0) * 31) + this.fps) * 31) + this.maxBitrate;
            }

            public String toString() {
                return ErrorCallback.appendAndBuild(new StringBuilder("BitrateMatrix(res=").append(this.res)
                        .append(", fps=").append(this.fps).append(", maxBitrate="), this.maxBitrate, ")");
            }

            @Override // android.os.Parcelable
            public int describeContents() {
                return 0;
            }

            /**
             * Writes three values with no flags, since res is required and the ints are
             * primitives; BitrateMatrixCreator reads string, int, int in this order.
             */
            @Override // android.os.Parcelable
            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeString(this.res);
                dest.writeInt(this.fps);
                dest.writeInt(this.maxBitrate);
            }
        }
    }

    /**
     * A name and URL pair, both required by the constructor.
     */
    public static final class Server implements Parcelable {
        public static final Parcelable.Creator<Server> CREATOR = new ServerCreator();

        @SerializedName(value = "name")
        private final String name;

        @SerializedName(value = "url")
        private final String url;

        /**
         * A null name or url throws, so ServerCreator also fails on a parcel that carries a null
         * string in either slot.
         */
        public Server(String name, String url) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return this.name;
        }

        public String getUrl() {
            return this.url;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Server)) {
                    return false;
                }
                Server server = (Server) other;
                return Intrinsics.areEqual(this.name, server.name) && Intrinsics.areEqual(this.url, server.url);
            }
            return true;
        }

        /**
         * The name hash times 31 plus the url hash; for example, name "a" and url "b" give
         * 97*31+98 = 3105.
         */
        public int hashCode() {
            String name = this.name;
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            String url = this.url;
            return hashCode + (url != null ? url.hashCode() : 0);
        }

        public String toString() {
            return "Server(name=" + this.name + ", url=" + this.url + ")";
        }

        /**
         * Writes name then url, the order in which ServerCreator reads them back.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.url);
        }
    }
}
