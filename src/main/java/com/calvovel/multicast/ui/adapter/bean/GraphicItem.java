/*
 * A parcelable value object for one graphic entry. It carries identity (id, uuid), kind and
 * background mode, an image path and URI, text with colour and font attributes, a list position, a
 * selection flag, a font file, geometry, a device id and two timestamps. equals and hashCode cover
 * the same 22 fields, toString prints all of them except the two timestamps, and writeToParcel
 * writes every field in constructor order for CREATOR to read back.
 */
package com.calvovel.multicast.ui.adapter.bean;

import creators.ParcelCreator;

import util.HashingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import strings.ErrorCallback;

import java.util.UUID;

public final class GraphicItem implements Parcelable {
    /**
     * Under the Parcelable contract this creator has to read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Creator<GraphicItem> CREATOR = new ParcelCreator(6);

    public final String fontFilePath;

    public int id;
    public final UUID uuid;
    public int type;
    public int bgMode;
    public String imgPath;
    public final int x;
    /**
     * This is the only reference field that may be null: the constructor does not check it,
     * hashCode maps null to 0, and equals compares it null-safely.
     */
    public Uri imgUri;
    public final int y;
    public String text;
    public String bgColor;
    public final int width;
    public String fontColor;
    public final int height;
    public float fontStrokeWidth;
    public int fontStyle;
    public String deviceId;
    public int textAnim;
    public int position;
    public boolean selected;
    public long createdTime;
    public long modifiedTime;

    /**
     * Throws through Intrinsics when uuid or any of the six String parameters is null; imgUri
     * alone may be null. Numbers are stored as given, with no range checks.
     */
    public GraphicItem(int id, UUID uuid, int type, int bgMode, String imgPath, Uri imgUri,
                       String text, String bgColor, String fontColor, float fontStrokeWidth, int fontStyle,
                       int textAnim, int position, boolean selected, String fontFilePath, int x, int y,
                       int width, int height, String deviceId, long createdTime, long modifiedTime) {
        super();
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(bgColor, "bgColor");
        Intrinsics.checkNotNullParameter(fontColor, "fontColor");
        Intrinsics.checkNotNullParameter(fontFilePath, "fontFilePath");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");

        this.id = id;
        this.uuid = uuid;
        this.type = type;
        this.bgMode = bgMode;
        this.imgPath = imgPath;
        this.imgUri = imgUri;
        this.text = text;
        this.bgColor = bgColor;
        this.fontColor = fontColor;
        this.fontStrokeWidth = fontStrokeWidth;
        this.fontStyle = fontStyle;
        this.textAnim = textAnim;
        this.position = position;
        this.selected = selected;
        this.fontFilePath = fontFilePath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.deviceId = deviceId;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    /**
     * Each string setter keeps the constructor's non-null rule for its field by throwing on null.
     */
    public final void setBgColor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.bgColor = str;
    }

    public final void setFontColor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fontColor = str;
    }

    public final void setImgPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imgPath = str;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain over all 22 fields in constructor-parameter order.
        // Each step multiplies the running value by 31 and adds the next field's hash, and the
        // string fields are folded in through HashingUtil.e.
        int hashCode = id * 31;
        int typeHash = (((uuid.hashCode() + hashCode) * 31 + type) * 31 + bgMode) * 31;
        int imgPathHash = HashingUtil.e(typeHash, 31, this.imgPath);
        Uri uri = this.imgUri;
        // A null imgUri contributes 0 here.
        int imgUriHash = (imgPathHash + (uri == null ? 0 : uri.hashCode())) * 31;
        String str = this.text;
        int fontColorHash = HashingUtil.e(HashingUtil.e(HashingUtil.e(imgUriHash, 31, str), 31, this.bgColor), 31, this.fontColor);

        // floatToIntBits keeps the hash consistent with the Float.compare used in equals.
        int strokeHash = (fontColorHash + Float.floatToIntBits(this.fontStrokeWidth)) * 31;
        int fontStyleHash = (strokeHash + this.fontStyle) * 31;
        int textAnimHash = fontStyleHash + this.textAnim;
        int positionHash = (textAnimHash * 31) + this.position;
        int selectedBase = positionHash * 31;

        // The selected flag adds 1231 or 1237 as Boolean.hashCode does. fontFilePath, x, y, width,
        // height and deviceId then follow in that order.
        int deviceIdHash = HashingUtil.e((((((((HashingUtil.e(((selectedBase + (this.selected ? 1231 : 1237)) * 31), 31, this.fontFilePath) + this.x) * 31) + this.y) * 31) + this.width) * 31) + this.height) * 31, 31, this.deviceId);
        long created = this.createdTime;
        // Folds the high half of the long into the low half, as Long.hashCode does. For the
        // default createdTime of -1, the XOR gives 0xFFFFFFFF00000000, which truncates to 0.
        int createdHash = (int) (created ^ (created >>> 32));
        long modified = this.modifiedTime;
        return ((deviceIdHash + createdHash) * 31) + ((int) (modified ^ (modified >>> 32)));
    }

    @Override
    public final String toString() {
        // The fields are copied into locals first. String values appear inside single quotes, and
        // createdTime and modifiedTime are not printed even though equals compares them.
        int id = this.id;
        int type = this.type;
        int bgMode = this.bgMode;
        String imgPath = this.imgPath;
        Uri imgUri = this.imgUri;
        String text = this.text;
        String bgColor = this.bgColor;
        String fontColor = this.fontColor;
        float fontStrokeWidth = this.fontStrokeWidth;
        int fontStyle = this.fontStyle;
        int textAnim = this.textAnim;
        int position = this.position;
        boolean selected = this.selected;
        String deviceId = this.deviceId;
        StringBuilder sb = HashingUtil.n("GraphicItem(id=", id, ", uuid=");
        sb.append(this.uuid);
        sb.append(", type=");
        sb.append(type);
        sb.append(", bgMode=");
        sb.append(bgMode);
        sb.append(", imgPath='");
        sb.append(imgPath);
        sb.append("', imgUri=");
        sb.append(imgUri);
        sb.append(", text='");
        sb.append(text);
        sb.append("', bgColor='");
        ErrorCallback.p(sb, bgColor, "', fontColor='", fontColor, "', fontStrokeWidth=");
        sb.append(fontStrokeWidth);
        sb.append(", fontStyle=");
        sb.append(fontStyle);
        sb.append(", textAnim=");
        sb.append(textAnim);
        sb.append(", position=");
        sb.append(position);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", fontFilePath='");
        sb.append(this.fontFilePath);
        sb.append("', x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", deviceId='");
        sb.append(deviceId);
        sb.append("')");
        return sb.toString();
    }

    /**
     * The defaults are a fresh random UUID, -1 for type, fontStyle and textAnim, position 4, a 300
     * by 300 size at (0, 0), createdTime -1, no image URI, and empty strings apart from the two
     * colour strings. Because of the random UUID, two default-constructed items compare unequal in
     * practice.
     */
    public GraphicItem() {
        this(0, UUID.randomUUID(), -1, 0, "", null, "", "#FFFFFFFF", "#FF000000", 0.0f, -1, -1, 4, false, "", 0, 0, 300, 300, "", -1L, 0L);
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Parcel that no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks the same 22 fields hashCode uses, so equal items hash alike. Mutable fields such
        // as selected or text take part, so changing them changes both results.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphicItem)) {
            return false;
        }
        GraphicItem graphicItem = (GraphicItem) obj;
        if (this.id != graphicItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, graphicItem.uuid)) {
            return false;
        }
        if (this.type != graphicItem.type) {
            return false;
        }
        if (this.bgMode != graphicItem.bgMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgPath, graphicItem.imgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUri, graphicItem.imgUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, graphicItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgColor, graphicItem.bgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontColor, graphicItem.fontColor)) {
            return false;
        }
        // Float.compare, unlike ==, makes NaN equal NaN and tells 0.0f from -0.0f, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.fontStrokeWidth, graphicItem.fontStrokeWidth) != 0) {
            return false;
        }
        if (this.fontStyle != graphicItem.fontStyle) {
            return false;
        }
        if (this.textAnim != graphicItem.textAnim) {
            return false;
        }
        if (this.position != graphicItem.position) {
            return false;
        }
        if (this.selected != graphicItem.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFilePath, graphicItem.fontFilePath)) {
            return false;
        }
        if (this.x != graphicItem.x) {
            return false;
        }
        if (this.y != graphicItem.y) {
            return false;
        }
        if (this.width != graphicItem.width) {
            return false;
        }
        if (this.height != graphicItem.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, graphicItem.deviceId)) {
            return false;
        }
        if (this.createdTime != graphicItem.createdTime) {
            return false;
        }
        return this.modifiedTime == graphicItem.modifiedTime;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes every field in constructor order. Adding or moving a field means changing both
        // this method and the reading side in CREATOR.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        // UUID is Serializable, so it goes through writeSerializable.
        dest.writeSerializable(this.uuid);
        dest.writeInt(this.type);
        dest.writeInt(this.bgMode);
        dest.writeString(this.imgPath);
        dest.writeParcelable(this.imgUri, flags);
        dest.writeString(this.text);
        dest.writeString(this.bgColor);
        dest.writeString(this.fontColor);
        dest.writeFloat(this.fontStrokeWidth);
        dest.writeInt(this.fontStyle);
        dest.writeInt(this.textAnim);
        dest.writeInt(this.position);
        // selected is stored as the int 1 or 0, so the reading side has to read an int at this
        // point.
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeString(this.fontFilePath);
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.deviceId);
        dest.writeLong(this.createdTime);
        dest.writeLong(this.modifiedTime);
    }
}
