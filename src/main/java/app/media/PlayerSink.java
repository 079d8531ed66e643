/*
 * Contract for a sink that holds an EventHandler and reports readiness and duration.
 */
package app.media;

import playback.EventHandler;

public interface PlayerSink {

  void setHandler(EventHandler handler);

  EventHandler getHandler();

  boolean isReady();

  long getDuration();

}
