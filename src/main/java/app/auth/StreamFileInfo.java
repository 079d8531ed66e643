/*
 * Holder that ties a file, a name and a ParcelFileDescriptor together. All three fields are final
 * and are set only in the constructor.
 */
package app.auth;

import android.os.ParcelFileDescriptor;

import java.io.File;

public final class StreamFileInfo {

    public final File file;
    public final String name;
    public final ParcelFileDescriptor descriptor;

    public StreamFileInfo(File file, String name, ParcelFileDescriptor parcelFileDescriptor) {
        this.file = file;
        this.name = name;
        this.descriptor = parcelFileDescriptor;
    }
}
