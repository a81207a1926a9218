/*
 * Forwards seek requests to the owning presenter's player. skip passes -2 as the seek position.
 */
package unnamed;

public final class SeekListener implements VideoSink {
   public final PlaybackPresenter owner;

   public SeekListener(PlaybackPresenter presenter) {
      this.owner = presenter;
   }

   @Override
   public final void onSeek(long timeUs) {
      VideoPlayer player = this.owner.player;
      // Throws NullPointerException if the presenter has no player.
      player.getClass();
      player.seekTo(timeUs);
   }

   @Override
   public final void skip() {
      VideoPlayer player = this.owner.player;
      player.getClass();
      player.seekTo(-2L);
   }
}
