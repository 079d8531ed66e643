/*
 * Immutable value describing one auto-turn-off choice, compared and hashed by all three fields.
 */
package app.audio.source;

import text.StringConcat;

public final class AutoTurnOffItem {
    public final int on;
    public final int standbyTime;
    public final String description;

    public AutoTurnOffItem(int on, int standbyTime, String description) {
        this.on = on;
        this.standbyTime = standbyTime;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoTurnOffItem)) {
            return false;
        }
        AutoTurnOffItem other = (AutoTurnOffItem) obj;
        // The description is compared with equals, so a null description throws
        // NullPointerException here and in hashCode.
        if (this.on == other.on && this.standbyTime == other.standbyTime && this.description.equals(other.description)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: on=1 and standbyTime=30 add (1*31+30)*31 = 1891 to the description's hash.
        return this.description.hashCode() +
                (((this.on * 31) + this.standbyTime) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoTurnOffItem(on=");
        sb.append(this.on);
        sb.append(", standbyTime=");
        sb.append(this.standbyTime);
        sb.append(", description=");
        return StringConcat.finish(sb, this.description, ")");
    }
}
