/*
 * Immutable value holding the dataset ID, endpoint URL and access key that
 * CapiTransformer.configure stores, with field-by-field equality and hashing.
 */
package capi.transformer;

import kotlin.jvm.internal.Intrinsics;
import util.HashingUtil;

public final class CloudBridgeCredentials {
    public final String datasetID;
    public final String cloudBridgeURL;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
        // Only the URL is checked for null; datasetID and accessKey may still be null here.
        Intrinsics.checkNotNullParameter(cloudBridgeURL, "cloudBridgeURL");
        this.datasetID = datasetID;
        this.cloudBridgeURL = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    @Override
    public String toString() {
        return "CloudBridgeCredentials(datasetID=" + this.datasetID + ", cloudBridgeURL=" + this.cloudBridgeURL + ", accessKey=" + this.accessKey + ")";
    }

    @Override
    public int hashCode() {
        // datasetID and accessKey are dereferenced directly, so hashCode throws
        // NullPointerException if either is null, while equals compares them with the
        // null-tolerant areEqual.
        int combined = HashingUtil.combineHash(this.datasetID.hashCode() * 31, 31, this.cloudBridgeURL);
        return this.accessKey.hashCode() + combined;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise all three fields must match.
        if (this != obj) {
            if (!(obj instanceof CloudBridgeCredentials)) {
                return false;
            }

            CloudBridgeCredentials other = (CloudBridgeCredentials) obj;
            if (!Intrinsics.areEqual(this.datasetID, other.datasetID)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.cloudBridgeURL, other.cloudBridgeURL)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.accessKey, other.accessKey)) {
                return false;
            }
        }

        return true;
    }
}
