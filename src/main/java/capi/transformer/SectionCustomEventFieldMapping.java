/*
 * Pairs a Conversions API section, which may be null, with a required custom event field, and
 * defines equality and hashing over that pair.
 */
package capi.transformer;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.appevents.cloudbridge.ConversionsAPISection;
import com.facebook.appevents.cloudbridge.ConversionsAPICustomEventField;

/**
 * It contains a section and a field
 */
public final class SectionCustomEventFieldMapping {
    public final ConversionsAPISection section;

    public final ConversionsAPICustomEventField field;

    public SectionCustomEventFieldMapping(ConversionsAPISection section, ConversionsAPICustomEventField field) {
        Intrinsics.checkNotNullParameter(field, "field");
        this.section = section;
        this.field = field;
    }

    @Override
    public String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }

    @Override
    public int hashCode() {
        ConversionsAPISection section = this.section;
        // A null section hashes as 0, so the result is 31 times the section hash plus the field
        // hash.
        int result = (section == null ? 0 : section.hashCode()) * 31;
        ConversionsAPICustomEventField field = this.field;
        return result + field.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionCustomEventFieldMapping) {
                SectionCustomEventFieldMapping other = (SectionCustomEventFieldMapping) obj;
                // Both members are compared by reference with == rather than equals, so distinct
                // objects with equal values do not match.
                return this.section == other.section && this.field == other.field;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
