/*
 * Stands in for a media period that is built later. Callers can prepare it and hold a pending seek
 * before createPeriod asks the MediaSourceConfig for the real period. That period then gets the
 * stored position, a replayed maybeThrowPrepareError and, if a callback waits, prepare. Most calls
 * forward straight to the inner period and need it to exist; getNextLoadPositionUs, addListener,
 * isPlaying, maybeThrowPrepareError, reevaluateBuffer and prepare also work without it. Results of
 * preparation come back through onSuccess and onFailure and reach the outer callback with this
 * wrapper as the argument.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class DeferredMediaPeriod implements MediaPeriodContract, ResultCallback3 {

  public final long startPositionUs;

  public final MediaPeriodId periodId;
  public MediaSourceConfig source;
  public MediaPeriodContract period;
  public ResultCallback3 callback;
  /**
   * Set from outside; the value -9223372036854775807 means no seek is pending.
   */
  public long pendingSeekPositionUs;
  /**
   * Set by maybeThrowPrepareError, so a period created later gets that call replayed.
   */
  public boolean prepared;

  public final Allocator allocator;

  public DeferredMediaPeriod(MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
    this.periodId = periodId;
    this.allocator = allocator;
    this.startPositionUs = startPositionUs;
    pendingSeekPositionUs = -9223372036854775807L;
  }

  @Override
  public final long adjustSeekPositionUs(long positionUs) {
    MediaPeriodContract period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    return period.adjustSeekPositionUs(positionUs);
  }

  @Override
  public final long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    long pendingSeekPositionUs = this.pendingSeekPositionUs;
    // The pending seek replaces positionUs only when the caller asks for the start position. With
    // start 0 and pending 5000000, positionUs 0 becomes 5000000, but 2000000 stays as it is.
    // Either way the pending value is cleared, so it applies at most once.
    if (pendingSeekPositionUs != -9223372036854775807L && positionUs == startPositionUs) {
      positionUs = pendingSeekPositionUs;
    }
    this.pendingSeekPositionUs = -9223372036854775807L;
    MediaPeriodContract period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    return period.selectTracks(
        selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
  }

  @Override
  public final long getBufferedPositionUs() {
    MediaPeriodContract period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    return period.getBufferedPositionUs();
  }

  @Override
  public final long getDurationMillis() {
    PlaybackControl period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    return period.getDurationMillis();
  }

  @Override
  public final long getNextLoadPositionUs(long positionUs) {
    MediaPeriodContract period = this.period;
    // Returns Long.MIN_VALUE while no inner period exists.
    return period != null ? period.getNextLoadPositionUs(positionUs) : Long.MIN_VALUE;
  }

  @Override
  public final long getPosition() {
    PlaybackControl period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    return period.getPosition();
  }

  @Override
  public final TrackGroupArray getTrackGroups() {
    MediaPeriodContract period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    return period.getTrackGroups();
  }

  @Override
  public final boolean addListener(LoadCondition listener) {
    PlaybackControl period = this.period;
    return period != null && period.addListener(listener);
  }

  @Override
  public final boolean isPlaying() {
    PlaybackControl period = this.period;
    return period != null && period.isPlaying();
  }

  @Override
  public final void maybeThrowPrepareError() {
    prepared = true;
    MediaPeriodContract period = this.period;
    if (period != null) {
      period.maybeThrowPrepareError();
    }
  }

  @Override
  public final void onFailure(MediaPeriodContract period) {
    ResultCallback3 callback = this.callback;
    String tag = Util.DEVICE_DEBUG_INFO;
    callback.onFailure(this);
  }

  /**
   * Passes this wrapper, not the inner period, to the callback stored by prepare, which must
   * already be set.
   */
  @Override
  public final void onSuccess(PlaybackControl playbackControl) {
    MediaPeriodContract period = (MediaPeriodContract) playbackControl;
    ResultCallback3 callback = this.callback;
    String tag = Util.DEVICE_DEBUG_INFO;
    callback.onSuccess(this);
  }

  /**
   * Needs source to be set, since getClass throws NullPointerException on null. The period starts
   * at the pending seek, or at startPositionUs if none is pending. The pending seek is not cleared
   * here, so selectTracks can still apply it.
   */
  public final void createPeriod(MediaPeriodId id) {
    long pendingSeek = this.pendingSeekPositionUs;
    if (pendingSeek == -9223372036854775807L) {
      pendingSeek = startPositionUs;
    }
    MediaSourceConfig source = this.source;
    source.getClass();
    MediaPeriodContract period = this.period = source.createPeriod(id, this.allocator, pendingSeek);
    if (prepared) {
      period.maybeThrowPrepareError();
    }
    if (callback != null) {
      // Prepares at the same position the period was created with, and this wrapper receives the
      // result.
      this.period.prepare(this, pendingSeek);
    }
  }

  @Override
  public final void setPosition(long positionUs) {
    PlaybackControl period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    period.setPosition(positionUs);
  }

  @Override
  public final long seekToUs(long positionUs, SeekSettings seekSettings) {
    MediaPeriodContract period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    return period.seekToUs(positionUs, seekSettings);
  }

  @Override
  public final void reevaluateBuffer() {
    MediaPeriodContract period = this.period;
    if (period != null) {
      period.reevaluateBuffer();
    } else {
      // With no inner period, the call goes to source.maybeThrowError instead, if a source is set.
      MediaSourceConfig source = this.source;
      if (source != null) {
        source.maybeThrowError();
      }
    }
  }

  @Override
  public final void discardBuffer(long positionUs) {
    MediaPeriodContract period = this.period;
    String tag = Util.DEVICE_DEBUG_INFO;
    period.discardBuffer(positionUs);
  }

  /**
   * Stores the callback even when no period exists yet, so createPeriod can start preparation
   * later. The positionUs argument is replaced by the pending seek or by startPositionUs.
   */
  @Override
  public final void prepare(ResultCallback3 callback, long positionUs) {
    this.callback = callback;
    MediaPeriodContract period = this.period;
    if (period != null) {
      long pendingSeek = this.pendingSeekPositionUs;
      period.prepare(this, pendingSeek == -9223372036854775807L ? startPositionUs : pendingSeek);
    }
  }
}
