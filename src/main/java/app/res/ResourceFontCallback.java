package app.res;

import androidx.core.content.res.ResourcesCompat;

/** androidx's ResourcesCompat.FontCallback, with the failure report that TextAppearance posts. */
public abstract class ResourceFontCallback extends ResourcesCompat.FontCallback {
    /** Reports reason to onFontRetrievalFailed on the main thread. */
    public final void failAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
