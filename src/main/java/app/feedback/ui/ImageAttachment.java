/*
 * Holds one attached image: a required uri plus an optional name and size. Equality and hashing
 * cover all three fields, so two picks of the same uri count as duplicates only when name and size
 * also match. UnselectedImageFilter relies on this when it checks the adapter list.
 */
package app.feedback.ui;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ImageAttachment {
    public final Uri uri;
    public final String name;
    public final Long size;

    public ImageAttachment(Uri uri, String str, Long size) {
        // A null uri throws at construction, naming the field imageUri.
        Intrinsics.checkNotNullParameter(uri, "imageUri");
        this.uri = uri;
        this.name = str;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAttachment)) {
            return false;
        }
        ImageAttachment imageAttachment = (ImageAttachment) obj;
        if (!Intrinsics.areEqual(this.uri, imageAttachment.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, imageAttachment.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.size, imageAttachment.size);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; a null name or size contributes 0, matching equals,
        // which treats two nulls as equal.
        int hash = this.uri.hashCode() * 31;
        String str = this.name;
        int combined = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Long size = this.size;
        return combined + (size != null ? size.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Image(imageUri=" + this.uri + ", imageName=" + this.name + ", imageSize=" + this.size + ")";
    }
}
