/*
 * Looks up transcoders in a list of TranscoderEntry values, each pairing a source type, a target
 * type and a Transcoder. Both lookups first give the identity answer when the resource class
 * already fits the wanted class, then scan the entries in list order. The methods are synchronized
 * on the instance, so lookups do not interleave.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList transcoders;

    /**
     * Both kinds create an empty list, so kind does not change the result.
     */
    public TranscoderRegistry(int kind) {
        switch (kind) {
            case 1:
                transcoders = new ArrayList<>();
                return;
            default:
                transcoders = new ArrayList<>();
                return;
        }
    }

    public synchronized Transcoder findTranscoder(Class resourceClass, Class transcodeClass) {
        // A resource class that is already a subtype of the wanted class needs no conversion, so
        // IDENTITY returns the resource as is.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return ByteBufferTranscoder.IDENTITY;
        }

        Iterator iterator = this.transcoders.iterator();
        while (iterator.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) iterator.next();
            // The first entry whose source accepts the resource class and whose target fits the
            // wanted class wins, so list order decides between overlapping entries.
            if (entry.sourceType.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.targetType)) {
                return entry.transcoder;
            }
        }

        // Unlike findTargetTypes, which returns an empty list, a failed lookup here throws.
        throw new IllegalArgumentException(
            "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    public synchronized ArrayList findTargetTypes(Class resourceClass, Class dataClass) {
        ArrayList candidates = new ArrayList();

        if (dataClass.isAssignableFrom(resourceClass)) {
            candidates.add(dataClass);
            return candidates;
        }

        Iterator iterator = this.transcoders.iterator();
        while (iterator.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) iterator.next();
            if (entry.sourceType.isAssignableFrom(resourceClass) && dataClass.isAssignableFrom(entry.targetType)) {
                // contains keeps each target type once even when several entries share it.
                if (!candidates.contains(entry.targetType)) {
                    candidates.add(entry.targetType);
                }
            }
        }

        return candidates;
    }
}
