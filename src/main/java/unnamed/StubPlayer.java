/*
 * Provides a BasePlayer in which every player override except getApplicationLooper ends by
 * throwing. Each throwing method first calls Thread.currentThread() and then runs throw null,
 * which raises a NullPointerException at runtime. addListener instead calls listener.getClass()
 * before its throw, so a null listener fails one step earlier. Subclasses cannot change any of
 * this because every override is final. The only thing left to them is the protected constructor,
 * which passes 0 to BasePlayer.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

/** A stub player whose operations all fail; it has no application looper. */
public abstract class StubPlayer extends BasePlayer {

  @Override
  public final void release() {
    Thread.currentThread();
    // throw null raises NullPointerException, so release ends abruptly and never returns to the
    // caller.
    throw null;
  }

  @Override
  public final int getPlaybackState() {
    Thread.currentThread();
    // No playback state is ever returned; a caller reading it gets NullPointerException rather
    // than a state value.
    throw null;
  }

  @Override
  public final void setVideoTextureView(TextureView textureView) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final VideoSize getVideoSize() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final int getRepeatMode() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void setVolume(float volume) {
    Thread.currentThread();
    // Setters fail the same way as getters, so no volume or other setting is ever stored.
    throw null;
  }

  @Override
  public final long getContentPosition() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final long getContentBufferedPosition() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final int getCurrentPeriodIndex() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void setPlaylistMetadata(PlaylistMetadata playlistMetadata) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final int getCurrentMediaItemIndex() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void setRepeatMode(int repeatMode) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void removeListener(androidx.media3.common.Player.Listener listener) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void setVideoSurfaceView(SurfaceView surfaceView) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final int getItemCount() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean isPlayingAd() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final long getTotalBufferedDuration() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final Timeline getCurrentTimeline() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final long getBufferedPosition() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final PlaybackParameters getPlaybackParameters() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void prepare() {
    Thread.currentThread();
    // prepare cannot start playback; it throws before doing any work, like the other control
    // methods.
    throw null;
  }

  @Override
  public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean isLoading() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final long getCurrentLiveOffset() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final long getCurrentPosition() {
    // Position queries fail too, so no timing value, not even zero, ever comes back.
    Thread.currentThread();
    throw null;
  }

  @Override
  public final long getDuration() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void clearVideoSurfaceView(SurfaceView surfaceView) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void setTrackSelectionParameters(TrackSelectionParameters parameters) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final AudioAttributes getAudioAttributes() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void setPlayWhenReady(boolean playWhenReady) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final TrackGroups getCurrentTrackGroups() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
    Thread.currentThread();
    // Seeking fails for every index and position, whatever values are passed.
    throw null;
  }

  @Override
  public final DeviceInfo getDeviceInfo() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final int getNextMediaItemIndex() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final int getPreviousMediaItemIndex() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final PlayerError getPlayerError() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final Looper getApplicationLooper() {
    // Unlike every other override this returns normally, handing back null instead of a looper.
    return null;
  }

  @Override
  public final TrackSelectionParameters getTrackSelectionParameters() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void clearVideoTextureView(TextureView textureView) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final MediaMetadata getMediaMetadata() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean getPlayWhenReady() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void setShuffleModeEnabled(boolean shuffleModeEnabled) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final long getContentDuration() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void addListener(androidx.media3.common.Player.Listener listener) {
    // getClass() dereferences the listener, so a null argument fails here before the throw below;
    // either way no listener is registered.
    listener.getClass();
    throw null;
  }

  protected StubPlayer() {
    // Passes 0 to the BasePlayer constructor, the only setup this class performs.
    super(0);
  }
}
