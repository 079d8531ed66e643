/*
 * Holds one shared WebViewManagerState, created once at class initialization with an empty
 * ArrayList for entries and an AtomicInteger counter starting at 0.
 */
package holders;

import webview.WebViewManagerState;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class StateHolder {
    public static final WebViewManagerState instance;

    static {
        WebViewManagerState webViewManagerHolder = new WebViewManagerState(2, false);
        webViewManagerHolder.entries = new ArrayList();
        webViewManagerHolder.counter = new AtomicInteger(0);
        instance = webViewManagerHolder;
    }
}
