package app.seekbar.util;

/** DoubleDirectionSeekbar's listener type; the seek bar keeps none, so it has no members. */
public interface OnSeekbarChangeListener {
}
