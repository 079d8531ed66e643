package animation;

/** A drawable that a frame loader renders frames into. */
public interface AnimationTarget {
}
