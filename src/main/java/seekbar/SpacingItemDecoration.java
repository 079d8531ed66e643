package seekbar;

/** The spacing decoration (app.seekbar.util.SpacingItemDecoration) under the name these callers use. */
public class SpacingItemDecoration extends app.seekbar.util.SpacingItemDecoration {
    public SpacingItemDecoration(float spacing, int spanCount, boolean includeEdge) {
        super(spacing, spanCount, includeEdge);
    }

    public SpacingItemDecoration(float spacing, int spanCount) {
        super(spacing, spanCount);
    }

    public SpacingItemDecoration(float spacing) {
        super(spacing);
    }
}
