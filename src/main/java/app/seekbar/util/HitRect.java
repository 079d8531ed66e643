package app.seekbar.util;

/** The touch box of one of PositionSelector's nine positions, in the view's pixels. */
public final class HitRect {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public HitRect(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
