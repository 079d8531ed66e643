/*
 * Glide transcoder with two modes: mode 0 returns the resource unchanged and backs the shared
 * IDENTITY instance, while any other mode reads the ByteBuffer behind a GifDrawable resource and
 * wraps its bytes in a BytesResource.
 */
package app.transcode;


import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;



import java.nio.ByteBuffer;

public final class ByteBufferTranscoder implements Transcoder {
    public static final ByteBufferTranscoder IDENTITY = new ByteBufferTranscoder(0);
    public final int mode;

    public ByteBufferTranscoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        switch (this.mode) {
            case 0:
                return resource;
            default:
                // Any mode other than 0 expects the resource to hold a GifDrawable; another type
                // fails the cast.
                ByteBuffer backing = ((GifDrawable) resource.get()).getBuffer();
                return new BytesResource(ByteBufferUtil.toBytes(backing));
        }
    }
}
