package webview;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared state holders.StateHolder builds once: a list of entries and a counter, both set by
 * the holder. The constructor takes the kind and flag it passes; no file reads them again.
 */
public final class WebViewManagerState {
    public final int kind;
    public final boolean flag;
    public List entries;
    public AtomicInteger counter;

    public WebViewManagerState(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
