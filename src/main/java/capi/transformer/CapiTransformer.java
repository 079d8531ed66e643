/*
 * Holds process-wide static state for transforming app events for a Conversions API endpoint.
 * configure stores the credentials and starts a new list of transformed events. HTTP status codes
 * are grouped into sets treated as success and as retryable.
 */
package capi.transformer;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.Logger;
import com.facebook.LoggingBehavior;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds the configuration infrastructure for CAPI Transformation capabilities
 */
public abstract class CapiTransformer {
    private static final int SUCCESS_CODE = 200;
    private static final int NON_APPLICABLE_CODE = 202;

    /**
     * Filled in the static block with 200 and 202.
     */
    public static final HashSet successCodes;
    /**
     * Filled in the static block with 503, 504 and 429, at class load and before any reader sees
     * the set.
     */
    public static final HashSet retryableCodes;

    public static CloudBridgeCredentials cloudBridgeCredentials;
    public static int retryCount;

    public static List transformedEvents;

    /**
     * Throws an uninitialized-property exception while transformedEvents is null, so configure
     * must run before this is called.
     */
    public static List getTransformedEvents() {
        List events = transformedEvents;
        if (events == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
            throw null;
        }

        return events;
    }

    public static final void configure(String datasetID, String url, String accessKey) {
        Intrinsics.checkNotNullParameter(url, "url");
        // the access key is not written to the log
        Logger.Companion.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetID, url, "<hidden>");
        cloudBridgeCredentials = new CloudBridgeCredentials(datasetID, url, accessKey);
        // Each call to configure replaces the list, so events gathered under earlier credentials
        // are dropped.
        transformedEvents = new ArrayList<>();
    }

    static {
        successCodes = SetsKt.hashSetOf(new Integer[]{SUCCESS_CODE, NON_APPLICABLE_CODE});
        retryableCodes = SetsKt.hashSetOf(new Integer[]{503, 504, 429});
    }
}
