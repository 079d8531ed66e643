/*
 * Mutable holder for one graphic item's settings, filled through setters and read back through
 * getters. No setter validates its input or touches any other field. Any rules between fields,
 * such as which ones matter for a given type, have to be kept by the callers that fill and read
 * the item.
 */
package com.calvovel.emffmpegcommon.components;

import android.net.Uri;

import java.util.UUID;

import graphics.GraphicItemCompanion;

public final class NativeGraphicItem {
    /**
     * One shared GraphicItemCompanion instance is created when this class is first loaded and is
     * exposed to callers through this static field.
     */
    public static final GraphicItemCompanion Companion = new GraphicItemCompanion();
    /**
     * Codes for the type field, not declared in numeric order: 0 to 4 name kinds, and -1 is the
     * value every new item starts with. setType takes any int, so an item can hold a value outside
     * this set.
     */
    public static final int TYPE_FULLSCREEN_OVERLAY = 0;
    public static final int TYPE_PIP = 3;
    public static final int TYPE_SMALL_PIC = 2;
    public static final int TYPE_TEMPLATE = 4;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_UNKNOWN = -1;
    /**
     * Stays 0 unless setId is called, since the constructor leaves it alone; the uuid below is the
     * identifier that is filled in automatically.
     */
    private int id;
    private UUID uuid;
    /**
     * x, y, bgMode, fontStrokeWidth and graphicResolution are also never touched by the
     * constructor, so they start at the Java defaults of 0 or 0.0f.
     */
    private int x;
    private int y;
    private int type;
    private int bgMode;
    private String imgPath;
    /**
     * Starts null, unlike the String fields, which the constructor sets to empty strings.
     */
    private Uri imgUri;
    private String text;
    private String bgColor;
    private String fontColor;
    private String fontFilePath;
    private int fontStyle;
    private float fontStrokeWidth;
    private int textAnim;
    private int position;
    private int width;
    private int height;
    private long mediaHandle;
    private int graphicResolution;

    /**
     * Each new item gets a fresh random UUID, so separately built items have distinct identifiers
     * unless setUuid later overwrites one. The String fields start empty, so their getters return
     * non-null until a setter is given null. type, fontStyle, textAnim and mediaHandle start at
     * -1, position at 4, and width and height at 300.
     */
    public NativeGraphicItem() {
        UUID uuid = UUID.randomUUID();
        this.uuid = uuid;
        this.type = -1;
        this.imgPath = "";
        this.text = "";
        this.bgColor = "";
        this.fontColor = "";
        this.fontFilePath = "";
        this.fontStyle = -1;
        this.textAnim = -1;
        this.position = 4;
        this.width = 300;
        this.height = 300;
        this.mediaHandle = -1L;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final int getBgMode() {
        return this.bgMode;
    }

    public final String getFontColor() {
        return this.fontColor;
    }

    public final String getFontFilePath() {
        return this.fontFilePath;
    }

    public final float getFontStrokeWidth() {
        return this.fontStrokeWidth;
    }

    public final int getFontStyle() {
        return this.fontStyle;
    }

    public final int getGraphicResolution() {
        return this.graphicResolution;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final Uri getImgUri() {
        return this.imgUri;
    }

    public final long getMediaHandle() {
        return this.mediaHandle;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextAnim() {
        return this.textAnim;
    }

    public final int getType() {
        return this.type;
    }

    public final UUID getUuid() {
        return this.uuid;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setBgMode(int bgMode) {
        this.bgMode = bgMode;
    }

    public final void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public final void setFontFilePath(String fontFilePath) {
        this.fontFilePath = fontFilePath;
    }

    public final void setFontStrokeWidth(float fontStrokeWidth) {
        this.fontStrokeWidth = fontStrokeWidth;
    }

    public final void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public final void setGraphicResolution(int graphicResolution) {
        this.graphicResolution = graphicResolution;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public final void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }

    public final void setMediaHandle(long mediaHandle) {
        this.mediaHandle = mediaHandle;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextAnim(int textAnim) {
        this.textAnim = textAnim;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    /**
     * Copies each field into a local, then appends them in a fixed order that differs from
     * declaration order. String values are wrapped in single quotes, while uuid and imgUri are
     * not; a null imgUri prints as null, and graphicResolution is not included. Example: a fresh
     * item prints NativeGraphicItem(id=0, uuid=<its random UUID>, type=-1, bgMode=0, imgPath='',
     * imgUri=null, text='', and so on through width=300, height=300, mediaHandle=-1).
     */
    @Override
    public String toString() {
        int id = this.id;
        UUID uuid = this.uuid;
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
        String fontFilePath = this.fontFilePath;
        int x = this.x;
        int y = this.y;
        int width = this.width;
        int height = this.height;
        long mediaHandle = this.mediaHandle;
        StringBuilder sb = new StringBuilder("NativeGraphicItem(id=");
        sb.append(id);
        sb.append(", uuid=");
        sb.append(uuid);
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
        sb.append(bgColor);
        sb.append("', fontColor='");
        sb.append(fontColor);
        sb.append("', fontStrokeWidth=");
        sb.append(fontStrokeWidth);
        sb.append(", fontStyle=");
        sb.append(fontStyle);
        sb.append(", textAnim=");
        sb.append(textAnim);
        sb.append(", position=");
        sb.append(position);
        sb.append(", fontFilePath='");
        sb.append(fontFilePath);
        sb.append("', x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", mediaHandle=");
        sb.append(mediaHandle);
        sb.append(")");
        return sb.toString();
    }
}
