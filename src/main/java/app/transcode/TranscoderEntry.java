package app.transcode;

/** One registration of a TranscoderRegistry: transcoder turns sourceType resources into targetType. */
public final class TranscoderEntry {
    public final Class sourceType;
    public final Class targetType;
    public final Transcoder transcoder;

    public TranscoderEntry(Class sourceType, Class targetType, Transcoder transcoder) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.transcoder = transcoder;
    }
}
