/*
 * Mutable pair of a Conversions API section and an optional user-and-app-data field, with equality
 * and hashing over both.
 */
package capi.transformer;

import com.facebook.appevents.cloudbridge.ConversionsAPISection;
import com.facebook.appevents.cloudbridge.ConversionsAPIUserAndAppDataField;

/**
 * Contains a section and _might_ contain a field
 */
public final class SectionFieldMapping {
    /**
     * No constructor sets these fields, so both start null and callers assign them directly.
     */
    public ConversionsAPISection section;
    public ConversionsAPIUserAndAppDataField field;

    @Override
    public String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }

    @Override
    public int hashCode() {
        // section must be set before hashing because it is dereferenced without a null check,
        // while a null field contributes 0.
        int result = this.section.hashCode();
        ConversionsAPIUserAndAppDataField field = this.field;
        return result * 31 + (field != null ? field.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SectionFieldMapping)) {
                return false;
            }

            SectionFieldMapping other = (SectionFieldMapping) obj;
            // Members are compared by reference identity, not by equals.
            if (this.section != other.section) {
                return false;
            }

            if (this.field != other.field) {
                return false;
            }
        }

        return true;
    }
}
