package capi.transformer;

import app.collections.KotlinIntrinsics;

/**
 * It contains a section and a field
 */
public final class SectionCustomEventFieldMapping {
    public final Section section;

    public final Field field;

    /**
     * Only field is null-checked. section may be null and then counts as 0 in hashCode.
     */
    public SectionCustomEventFieldMapping(Section section, Field field) {
        KotlinIntrinsics.checkNotNullParameter(field, "field");
        this.section = section;
        this.field = field;
    }

    @Override
    public String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }

    @Override
    public int hashCode() {
        Section section = this.section;
        int result = (section == null ? 0 : section.hashCode()) * 31;
        Field field = this.field;
        return result + field.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionCustomEventFieldMapping) {
                SectionCustomEventFieldMapping other = (SectionCustomEventFieldMapping) obj;
                // Both parts are compared by reference (==), not with equals().
                return this.section == other.section && this.field == other.field;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
