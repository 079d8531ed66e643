package app.transcode;

import options.Options;

import resource.Resource;

/**
 * Converts one resource into another, configured by options.
 */
public interface Transcoder {
    Resource transcode(Resource toTranscode, Options options);
}
