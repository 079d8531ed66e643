package app.media;

public final class PlaybackGuard {

  public final PlayerCore target;

  public PlaybackGuard(PlayerCore target) {
    this.target = target;
  }

  /**
   * Sends message 2 to the target's dispatcher when the target's pending flag is set.
   */
  public final void dispatchPending() {
    // A null target passed to the constructor fails here with NullPointerException.
    PlayerCore target = this.target;
    if (target.pending)
      target.dispatcher.dispatch(2);
  }

}
