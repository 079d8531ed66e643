/*
 * Contract for turning one Glide Resource into another, given the load options.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource toTranscode, Options options);
}
