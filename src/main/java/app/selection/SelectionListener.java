package app.selection;

/**
 * The row listener of the per-camera auto-director page: it names the page whose view model takes a
 * row's change (the adapter's click handler reads {@code fragment}).
 */
public final class SelectionListener {
    public final int kind;
    public final Object fragment;

    public SelectionListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
