package customview;

/** The spacing decoration (app.seekbar.util.SpacingItemDecoration) under the name these callers use. */
public class ErrorCallback extends app.seekbar.util.SpacingItemDecoration {
    public ErrorCallback(float spacing, int spanCount, boolean includeEdge) {
        super(spacing, spanCount, includeEdge);
    }

    public ErrorCallback(float spacing, int spanCount) {
        super(spacing, spanCount);
    }

    public ErrorCallback(float spacing) {
        super(spacing);
    }
}
