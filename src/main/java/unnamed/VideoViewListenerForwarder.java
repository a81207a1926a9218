/*
 * Relays playback events to the listener set on the wrapped video view, doing work on the view
 * first for start and completion; each event is forwarded only when a listener is set.
 */
package unnamed;

import com.norrebex.persona.ui.widget.PersonaVideoView;

public final class VideoViewListenerForwarder implements VideoListener {

  public final PersonaVideoView video;

  public VideoViewListenerForwarder(PersonaVideoView video) {
    this.video = video;
  }

  @Override
  public final void onStart() {
    // Applies the view's current mute mode again and resets playback before the listener hears of
    // the start.
    video.setMuteMode(video.muteMode);
    video.resetPlayback();
    VideoListener listener = video.getListener();
    if (listener != null) {
      listener.onStart();
    }
  }

  @Override
  public final void onPause() {
    VideoListener listener = video.getListener();
    if (listener != null) {
      listener.onPause();
    }
  }

  @Override
  public final void onStop() {
    VideoListener listener = video.getListener();
    if (listener != null) {
      listener.onStop();
    }
  }

  @Override
  public final void onComplete() {
    // The player's state is set before the listener is told of completion.
    video.player.setPlaybackState(5, 0L);
    VideoListener listener = video.getListener();
    if (listener != null) {
      listener.onComplete();
    }
  }
}
