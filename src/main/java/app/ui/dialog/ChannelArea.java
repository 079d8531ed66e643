/*
 * Immutable value holding a channel id, a name and a code, with equality, hashing and text form
 * all built from those three fields.
 */
package app.ui.dialog;

import util.HashingUtil;

public final class ChannelArea {
    public final int channelId;
    public final String code;
    public final String name;

    /**
     * Arguments arrive as name, id, code, unlike the field order, so callers must pass the name
     * first. Name and code should be non-null, because equals and hashCode call methods on both.
     */
    public ChannelArea(String str, int i, String str2) {
        this.channelId = i;
        this.name = str;
        this.code = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelArea)) {
            return false;
        }
        ChannelArea channelArea = (ChannelArea) obj;
        if (this.channelId != channelArea.channelId) {
            return false;
        }
        if (!this.name.equals(channelArea.name)) {
            return false;
        }
        if (!this.code.equals(channelArea.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode() + HashingUtil.combine(this.channelId * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelArea(id=");
        sb.append(this.channelId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", code=");
        return HashingUtil.appendAndBuild(sb, this.code, ")");
    }
}
