/*
 * Writes audio data to an AudioTrack without blocking and estimates how far playback has got.
 * writeBuffer counts what was written, getWrittenFrameCount turns that count into frames, and
 * getPositionUs combines the track's playhead, a latency read through reflection and
 * AudioTimestamp samples into a smoothed position that never passes the written duration. Polling
 * state lives in the shared PositionTracker and its TimestampPoller, which getPositionUs reads and
 * updates on each call. The constructor also attaches an optional capability tracker and, for
 * offloaded tracks, a stream event callback on the constructing thread's looper.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class AudioTrackSink {
  public static ScheduledExecutorService releaseExecutor;
  public static int activeCount;
  public static final Object lock = new Object();

  public boolean stalled;
  /** Counts written bytes while the output is PCM. */
  public long framesWritten;
  /** Counts written encoded frames while the output is not PCM. */
  public long bytesWritten;
  /**
   * Last tunneling presentation time passed to write; it is reused when a caller passes
   * Long.MIN_VALUE.
   */
  public long lastPresentationTime;
  /** Frames carried by one encoded access unit. */
  public int frameSize;
  /**
   * Underrun count seen by the previous writeBuffer on the owning thread; a larger value from the
   * track means a new underrun.
   */
  public int lastUnderrunCount;
  public final AudioTrack audioTrack;
  public final AudioOutputConfig config;
  public final RouterHelper callback;
  /**
   * Records the thread that built this sink; writeBuffer checks underruns only when it is called
   * on that thread.
   */
  public final EventDispatcher threadOwner;
  public final boolean isPcmEncoding;
  /**
   * Bytes per PCM frame, or -1 for encoded output.
   */
  public final int pcmFrameBytes;
  public final PositionTracker positionTracker;
  public BitmapProcessor4 offloadTracker;
  /**
   * Holds the looper handler, the offload stream callback and this sink for offloaded tracks, and
   * is null otherwise.
   */
  public final DataHolder streamCallbackHolder;

  public AudioTrackSink(AudioTrack audioTrack, AudioOutputConfig config, RouterHelper callback, HandlerFactory clock) {
    this.audioTrack = audioTrack;
    this.config = config;
    this.callback = callback;
    this.threadOwner = new EventDispatcher(Thread.currentThread());

    this.isPcmEncoding = Util.isEncodingLinearPcm(config.encoding);
    // Channel count from the set bits of the mask times bytes per sample; a stereo mask with
    // 16-bit samples gives 2 * 2 = 4 bytes per frame.
    this.pcmFrameBytes = isPcmEncoding
      ? Integer.bitCount(config.channelMask) * Util.getPcmFrameSize(config.encoding, 1)
      : -1;
    // The PositionListener gives the tracker a route back to this sink, which getPositionUs uses
    // to read the written frame count for warning messages.
    this.positionTracker =
      new PositionTracker(
        new PositionListener(5, this),
        clock,
        audioTrack,
        config.encoding,
        this.pcmFrameBytes,
        config.bufferSize
      );

    // Capability tracking is set up only when a callback is supplied; otherwise offloadTracker
    // stays null.
    if (callback != null) {
      this.offloadTracker = new BitmapProcessor4(audioTrack, callback);
    }

    if (audioTrack.isOffloadedPlayback()) {
      this.streamCallbackHolder = new DataHolder();
      this.streamCallbackHolder.tertiary = this;
      // The handler is bound to the current thread's looper and wrapped in the runner passed to
      // registerStreamEventCallback.
      Handler handler = (Handler) (this.streamCallbackHolder.primary = Util.createHandlerForCurrentLooper());
      OffloadStreamCallback streamEventCallback = new OffloadStreamCallback(this.streamCallbackHolder);
      this.streamCallbackHolder.secondary = streamEventCallback;
      this.audioTrack.registerStreamEventCallback(
        new HandlerRunner(0, handler),
        streamEventCallback
      );
    } else {
      this.streamCallbackHolder = null;
    }
  }

  // AudioTrack current position in microseconds
  public final long getPositionUs() {
    // The written count is read first, so the end-of-stream cap below uses the amount queued on
    // entry.
    final long writtenFrameCount = this.getWrittenFrameCount();
    final PositionTracker positionTracker = this.positionTracker;
    final int sampleRate = positionTracker.sampleRate;
    final TimestampPoller playheadOffsetCalculator = positionTracker.timestampPoller;
    final AudioTrack audioTrack = positionTracker.audioTrack;
    // All polling in this labelled block runs only while the track is playing; break sample skips
    // the rest of it when the playhead still reads zero.
    sample:
    {
      if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
        final long[] getLatencyMethodLatencyUsArray = positionTracker.playheadOffsets;

        final long systemTimeUs = System.nanoTime() / 1000L;
        // Playhead offsets are sampled at most every 30 ms into a ring of 10 slots, and the
        // smoothed offset is their mean.
        if (systemTimeUs - positionTracker.lastPlayheadSampleTimeUs >= 30_000L) {
          final long audioTrackPlaybackPositionUs =
            Util.sampleCountToDurationUs(
              positionTracker.getPlaybackHeadPosition(),
              sampleRate
            );

          if (audioTrackPlaybackPositionUs == 0L) {
            break sample;
          }

          // Each offset is the playhead time, scaled to playout time by the speed, minus the
          // system time.
          getLatencyMethodLatencyUsArray[positionTracker.nextPlayheadOffsetIndex] =
            Util.getPlayoutDurationForMediaDuration(
              audioTrackPlaybackPositionUs,
              positionTracker.playbackSpeed
            ) - systemTimeUs;
          positionTracker.nextPlayheadOffsetIndex = (positionTracker.nextPlayheadOffsetIndex + 1) % 10;
          if (positionTracker.playheadOffsetCount < 10) {
            positionTracker.playheadOffsetCount += 1;
          }
          positionTracker.lastPlayheadSampleTimeUs = systemTimeUs;
          positionTracker.smoothedPlayheadOffsetUs = 0L;

          // Each entry is divided before it is added, so rounding happens per entry: offsets -1000
          // and -2000 give -500 + -1000 = -1500.
          for (int i = 0; i < positionTracker.playheadOffsetCount; ++i) {
            positionTracker.smoothedPlayheadOffsetUs +=
              getLatencyMethodLatencyUsArray[i] / positionTracker.playheadOffsetCount;
          }
        }

        // The old latency is kept so that a change forces an immediate timestamp poll below.
        final long currentTrackLatency = positionTracker.latencyUs;
        if (positionTracker.latencyCheckEnabled) {
          final Method getLatencyMethod = positionTracker.getLatencyMethod;
          // Latency is read again at most every 500 ms.
          if (getLatencyMethod != null
            && systemTimeUs - positionTracker.lastLatencySampleTimeUs >= 500_000L) {
            try {
              Integer latencyMs = (Integer) getLatencyMethod.invoke(audioTrack, (Object[]) null);
              // Reported latency in ms minus the buffer duration: 150 ms with a 100000 us buffer
              // gives 50000 us, and negative results clamp to 0.
              positionTracker.latencyUs = latencyMs.intValue() * 1000L - positionTracker.bufferSizeUs;
              positionTracker.latencyUs = Math.max(positionTracker.latencyUs, 0L);
              if (positionTracker.latencyUs > 10_000_000L) {
                AppLog.logWarning(
                  "Ignoring impossibly large audio latency: " + positionTracker.latencyUs
                );
                positionTracker.latencyUs = 0L;
              }
            } catch (Exception e) {
              // Give up on the latency method after it fails.
              positionTracker.getLatencyMethod = null;
            }
            positionTracker.lastLatencySampleTimeUs = systemTimeUs;
          }
        }

        final boolean trackLatencyChanged = currentTrackLatency != positionTracker.latencyUs;
        final float currentClockSpeed = positionTracker.playbackSpeed;
        final long currentClockAnchor = positionTracker.getPlayheadPositionUs(systemTimeUs);
        final TimestampTracker audioTimestampPoller = playheadOffsetCalculator.tracker;
        final int timestampSampleRate = playheadOffsetCalculator.sampleRate;

        // Timestamps are polled on the poller's own interval, or at once when the latency changed.
        if (trackLatencyChanged
          || systemTimeUs - playheadOffsetCalculator.lastSampleTimeUs >= playheadOffsetCalculator.sampleIntervalUs) {
          playheadOffsetCalculator.lastSampleTimeUs = systemTimeUs;
          final AudioTimestamp audioTimestamp = audioTimestampPoller.audioTimestamp;
          final boolean timestampUpdated = audioTimestampPoller.audioTrack.getTimestamp(audioTimestamp);

          if (timestampUpdated) {
            long framePosition = audioTimestamp.framePosition;
            long lastRawPositionFrames = audioTimestampPoller.lastRawPositionFrames;
            // A raw frame position lower than the last one is either an expected reset, whose old
            // total is folded into the accumulator, or a 32-bit wrap.
            if (lastRawPositionFrames > framePosition) {
              if (audioTimestampPoller.expectPositionReset) {
                audioTimestampPoller.accumulatedRawPositionFrames += lastRawPositionFrames;
                audioTimestampPoller.expectPositionReset = false;
              } else {
                audioTimestampPoller.wrapCount += 1L;
              }
            }

            audioTimestampPoller.lastRawPositionFrames = framePosition;
            // Extends the raw position to 64 bits: with one wrap and raw 100 the position is
            // 4294967296 + 100 = 4294967396, plus any accumulated frames.
            audioTimestampPoller.positionFrames = framePosition
              + audioTimestampPoller.accumulatedRawPositionFrames
              + (audioTimestampPoller.wrapCount << 32);
          }

          if (timestampUpdated) {
            final PositionListener listener = playheadOffsetCalculator.listener;
            final long systemClockUs2 = audioTimestamp.nanoTime / 1000L;
            final long stamp = audioTimestampPoller.positionFrames;
            final long timestampTimeUs = audioTimestampPoller.audioTimestamp.nanoTime / 1000L;
            final long timestampPositionUs = Util.sampleCountToDurationUs(stamp, timestampSampleRate);
            // Position extrapolated from the timestamp to now, checked against the playhead-based
            // position.
            final long me10504 =
              Util.getMediaDurationForPlayoutDuration(systemTimeUs - timestampTimeUs, currentClockSpeed)
                + timestampPositionUs;

            // A timestamp more than 5 s off the system clock, or one whose extrapolated position
            // is more than 5 s off the playhead estimate, moves the poller to state 4; a good
            // timestamp while in state 4 returns it to 0.
            if (Math.abs(systemClockUs2 - systemTimeUs) > 5_000_000L) {
              String message =
                "Spurious audio timestamp (system clock mismatch): "
                  + audioTimestampPoller.positionFrames
                  + ", "
                  + systemClockUs2
                  + ", "
                  + systemTimeUs
                  + ", "
                  + currentClockAnchor
                  + ", "
                  + ((AudioTrackSink) listener.target).getWrittenFrameCount();
              HashSet registeredModules = ModuleRegistry.registeredModules;
              AppLog.logWarning(message);
              playheadOffsetCalculator.updateState(4);
            } else if (Math.abs(me10504 - currentClockAnchor) > 5_000_000L) {
              String message =
                "Spurious audio timestamp (frame position mismatch): "
                  + audioTimestampPoller.positionFrames
                  + ", "
                  + systemClockUs2
                  + ", "
                  + systemTimeUs
                  + ", "
                  + currentClockAnchor
                  + ", "
                  + ((AudioTrackSink) listener.target).getWrittenFrameCount();
              HashSet registeredModules = ModuleRegistry.registeredModules;
              AppLog.logWarning(message);
              playheadOffsetCalculator.updateState(4);
            } else if (playheadOffsetCalculator.state == 4) {
              playheadOffsetCalculator.updateState(0);
            }
          }

          // State 0 waits for a timestamp newer than initializeSystemTimeUs, 1 waits for a second
          // timestamp that confirms the first, 2 means timestamps are used for the position, and 3
          // is entered when none arrive or agree in time. State 4 is only left through the check
          // above.
          switch (playheadOffsetCalculator.state) {
            case 0:
              if (timestampUpdated) {
                final long e10 = audioTimestamp.nanoTime;
                // Only timestamps taken at or after the poller's initialize time can start the
                // anchor.
                if (e10 / 1_000L >= playheadOffsetCalculator.initializeSystemTimeUs) {
                  playheadOffsetCalculator.initialPositionFrames = audioTimestampPoller.positionFrames;
                  playheadOffsetCalculator.initialSystemTimeUs = e10 / 1_000L;
                  playheadOffsetCalculator.updateState(1);
                }
              } else if (systemTimeUs - playheadOffsetCalculator.initializeSystemTimeUs > 500_000L) {
                // No timestamp within 500 ms.
                playheadOffsetCalculator.updateState(3);
              }
              break;
            case 1:
              if (timestampUpdated) {
                final long initialPositionFrames = playheadOffsetCalculator.initialPositionFrames;
                if (audioTimestampPoller.positionFrames > initialPositionFrames) {
                  // Compare the new timestamp with the position predicted from the first one.
                  final long currentAnchor =
                    Util.sampleCountToDurationUs(initialPositionFrames, timestampSampleRate);
                  final long previousAnchor =
                    currentAnchor
                      + Util.getMediaDurationForPlayoutDuration(
                        systemTimeUs - playheadOffsetCalculator.initialSystemTimeUs,
                        currentClockSpeed);
                  final long latestFrames = audioTimestampPoller.positionFrames;
                  final long latestTimeUs = audioTimestampPoller.audioTimestamp.nanoTime / 1000L;
                  final long latestPositionUs =
                    Util.sampleCountToDurationUs(latestFrames, timestampSampleRate);
                  final long elapsedTimeOffset =
                    Util.getMediaDurationForPlayoutDuration(systemTimeUs - latestTimeUs, currentClockSpeed)
                      + latestPositionUs;
                  // The anchor is confirmed when the two extrapolations agree within 1 ms.
                  if (Math.abs(elapsedTimeOffset - previousAnchor) < 1000L) {
                    playheadOffsetCalculator.updateState(2);
                    break;
                  }
                }

                if (systemTimeUs - playheadOffsetCalculator.initializeSystemTimeUs > 2_000_000L) {
                  // No two consistent timestamps within 2 s.
                  playheadOffsetCalculator.updateState(3);
                } else {
                  // Otherwise the newest timestamp becomes the anchor for the next comparison.
                  playheadOffsetCalculator.initialPositionFrames = audioTimestampPoller.positionFrames;
                  playheadOffsetCalculator.initialSystemTimeUs = audioTimestamp.nanoTime / 1000L;
                }
              } else {
                playheadOffsetCalculator.updateState(0); // reset
              }
              break;
            case 2:
              if (!timestampUpdated) {
                playheadOffsetCalculator.updateState(0); // reset
              }
              break;
            case 3:
              if (timestampUpdated) {
                playheadOffsetCalculator.updateState(0); // reset
              }
              break;
            case 4:
              break;
            default:
              MultiAdapter.throwIllegalState();
              return 0L;
          }
        }
      }
    }

    // A fresh clock read; it can differ from the one used inside the polling block.
    final long systemTimeUs = System.nanoTime() / 1000L;
    final boolean useTimestamp = playheadOffsetCalculator.state == 2;
    long currentPositionUs;
    // State 2 extrapolates from the last timestamp: its frames in microseconds plus the
    // speed-scaled time since it was taken. Every other state falls back to the playhead offset
    // estimate.
    if (useTimestamp) {
      final float speed = positionTracker.playbackSpeed;
      final TimestampTracker timestampTracker = playheadOffsetCalculator.tracker;
      final long timestampFrames = timestampTracker.positionFrames;
      final long systemClockUs = timestampTracker.audioTimestamp.nanoTime / 1000L;
      final long me10504 = Util.sampleCountToDurationUs(
        timestampFrames,
        playheadOffsetCalculator.sampleRate
      );
      currentPositionUs = Util.getMediaDurationForPlayoutDuration(systemTimeUs - systemClockUs, speed) + me10504;
    } else {
      currentPositionUs = positionTracker.getPlayheadPositionUs(systemTimeUs);
    }

    final long me13103 = Util.sampleCountToDurationUs(
      writtenFrameCount,
      sampleRate
    );

    // Reaching the written duration returns exactly that duration, marks the tracker ended and
    // resets timestamp polling to state 0.
    if (currentPositionUs >= me13103) {
      positionTracker.markEnded();
      playheadOffsetCalculator.updateState(0);
      return me13103;
    }

    final int playState = audioTrack.getPlayState();
    if (playState == AudioTrack.PLAYSTATE_PLAYING) {
      // Playhead positions are reported only once the poller has left states 0 and 1; timestamp
      // positions are always reported.
      if (!useTimestamp) {
        final int state = playheadOffsetCalculator.state;
        if (state != 0 && state != 1) {
          positionTracker.reportPosition(currentPositionUs);
        }
      } else {
        positionTracker.reportPosition(currentPositionUs);
      }

      final long lastSystemTimeUs = positionTracker.lastPositionSystemTimeUs;
      // Smoothing is skipped while lastPositionSystemTimeUs holds Long.MIN_VALUE + 1.
      if (lastSystemTimeUs != -9223372036854775807L) {
        // Smooth the position towards the one extrapolated from the previous call.
        final long positionDeltaUs = currentPositionUs - positionTracker.lastPositionUs;
        final long elapsedUs =
          Util.getMediaDurationForPlayoutDuration(systemTimeUs - lastSystemTimeUs, positionTracker.playbackSpeed);
        final long expectedPositionUs = positionTracker.lastPositionUs + elapsedUs;
        final long driftUs = Math.abs(expectedPositionUs - currentPositionUs);
        if (positionDeltaUs != 0L && driftUs < 1_000_000L) {
          // The value is held within 10% of the elapsed time around the expected position: last
          // 1000000 us plus 20000 us elapsed gives 1020000 us, so a raw 1025000 is clamped to
          // 1022000.
          final long maxAdjustmentUs = elapsedUs * 10L / 100L;
          currentPositionUs =
            Util.constrainValue(
              currentPositionUs,
              expectedPositionUs - maxAdjustmentUs,
              expectedPositionUs + maxAdjustmentUs);
        }
      }

      // Saved for the next call's smoothing.
      positionTracker.lastPositionSystemTimeUs = systemTimeUs;
      positionTracker.lastPositionUs = currentPositionUs;
    } else if (playState == AudioTrack.PLAYSTATE_STOPPED) {
      positionTracker.reportPosition(currentPositionUs);
    }
    return currentPositionUs;
  }

  /**
   * For PCM the byte count is turned into frames, rounding up: 10 bytes at 4 bytes per frame gives
   * (10 + 3) / 4 = 3. Encoded output already counts frames in bytesWritten.
   */
  public final long getWrittenFrameCount() {
    if (this.isPcmEncoding) {
      long PCM_BLOCK = this.pcmFrameBytes;
      return (this.framesWritten + PCM_BLOCK - 1) / PCM_BLOCK;
    }
    return this.bytesWritten;
  }

  /**
   * Applies a {@link LogSessionHolder} to this {@link AudioTrackSink}.
   */
  public final void applyLogSessionId(LogSessionHolder logSessionId) {
    // Log session ids are applied only from API 31, and a value equal to
    // MultiAdapter.noLogSessionId() is not applied.
    if (Build.VERSION.SDK_INT >= 31) {
      LogSessionId nativeLogSessionId = logSessionId.getLogSessionId();
      if (!nativeLogSessionId.equals(MultiAdapter.noLogSessionId())) {
        this.audioTrack.setLogSessionId(nativeLogSessionId);
      }
    }
  }

  public final boolean writeBuffer(ByteBuffer buffer, int encodedAccessUnitCount, long presentationTimeUs)
    throws AudioWriteException {
    AudioOutputConfig audioTrackConfig = this.config;
    boolean bufferEncoded = this.isPcmEncoding;

    // Frames per access unit are measured once, from the first encoded buffer, and reused for
    // every later buffer.
    if (!bufferEncoded && this.frameSize == 0) {
      this.frameSize = AudioFrameCounter.framesPerBuffer(buffer, audioTrackConfig.encoding);
    }

    EventDispatcher threadOwner = this.threadOwner;
    AudioTrack audioTrack = this.audioTrack;
    // Underrun checks and their event happen only on the thread that built the sink.
    if (Thread.currentThread() == threadOwner.thread) {
      this.getWrittenFrameCount();
      int underrunCount = audioTrack.getUnderrunCount();
      boolean underrunOccurred = underrunCount > this.lastUnderrunCount;
      this.lastUnderrunCount = underrunCount;
      if (underrunOccurred) {
        threadOwner.sendEvent(-1, new ListenerCall(21));
      }
    }

    int remaining = buffer.remaining();
    int written;
    // Tunneled writes take a presentation time in nanoseconds; Long.MIN_VALUE reuses the last time
    // given.
    if (audioTrackConfig.tunneling) {
      if (presentationTimeUs == Long.MIN_VALUE) {
        presentationTimeUs = this.lastPresentationTime;
      } else {
        this.lastPresentationTime = presentationTimeUs;
      }
      written = audioTrack.write(buffer, buffer.remaining(), AudioTrack.WRITE_NON_BLOCKING, 1000L * presentationTimeUs);
    } else {
      written = audioTrack.write(buffer, buffer.remaining(), AudioTrack.WRITE_NON_BLOCKING);
    }

    // A negative result is an error: two specific codes mark the track as failed, which resets the
    // output's capabilities to DEFAULT and tells its listener; AudioWriteException is thrown in
    // either case.
    if (written < 0) {
      boolean trackFailed = written == -6 || written == -32;
      if (trackFailed) {
        RouterHelper callback = this.callback;
        if (callback != null) {
          AudioOutput output = (AudioOutput) callback.owner;
          CapabilitiesListener listener = output.listener;
          if (listener != null) {
            listener.onCapabilitiesChanged(output.capabilities = OutputCapabilities.DEFAULT);
          }
        }
      }
      throw new AudioWriteException(written, trackFailed);
    }

    boolean writtenFully = written == remaining;
    // PCM adds every written byte, even on a partial write; encoded output adds frameSize times
    // the access unit count only when the whole buffer was taken.
    if (bufferEncoded) {
      this.framesWritten += (long) written;
      return writtenFully;
    }
    if (writtenFully) {
      this.bytesWritten = (long) this.frameSize * encodedAccessUnitCount + this.bytesWritten;
    }
    return writtenFully;
  }
}
