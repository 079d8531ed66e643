/*
 * Callback for asset loading: one call signals a compressed asset, the other carries a result code
 * with its payload.
 */
package app.asset.loader;

import java.io.Serializable;

public interface ResultCallback {

    void onCompressedAsset();
    void onResult(int resultCode, Serializable result);
}
