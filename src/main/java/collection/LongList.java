package collection;

import java.io.IOException;
import java.io.InputStream;

/** Where an animated image's bytes come from (a resource, a file, ...). */
public interface LongList {
    InputStream obtain() throws IOException;
}
