package animation;

/** Told when an animated drawable has played its last loop. */
public interface AnimationListener {
    void onAnimationEnd();
}
