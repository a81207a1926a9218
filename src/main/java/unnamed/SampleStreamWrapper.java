/*
 * Per-track read view over a ChunkSampleHolder: each method uses the SampleQueue at index track in
 * the owner's sampleQueues and reads or moves its readIndex under the queue's lock. readData and
 * skipData return early while the owner reports a pending reset, call prepareTrack before touching
 * the queue, and call updateTrackState when they produce nothing. maybeThrowError surfaces stored
 * errors from the queue's DRM session or the owner's loader.
 */
package unnamed;

import java.io.IOException;

public final class SampleStreamWrapper implements SampleStream {

  public final ChunkSampleHolder owner;
  public final int track;
  public final boolean supportsFormat;

  public SampleStreamWrapper(
          ChunkSampleHolder owner, int track, boolean supportsFormat) {

    this.owner = owner;
    this.track = track;
    this.supportsFormat = supportsFormat;
  }

  @Override
  public final void maybeThrowError() {
    try {
      int track = this.track;
      ChunkSampleHolder owner = this.owner;
      SampleQueue queue = owner.sampleQueues[track];
      TypedHolder drmSession = queue.drmSession;
      // A DRM session whose getVersion is 1 takes priority: its snapshot exception is null-checked
      // and thrown before any loader error is looked at.
      if (drmSession != null && drmSession.getVersion() == 1) {
        DrmSessionException error = queue.drmSession.getSnapshot();
        error.getClass();
        throw error;
      } else {
        DataHolder loader = owner.loader;
        int minRetryCount = owner.retryPolicy.getMinRetryCount(owner.loadErrorCount);
        IOException fatalError = (IOException) loader.tertiary;
        if (fatalError != null) {
          throw fatalError;
        } else {
          LoadTask task = (LoadTask) loader.secondary;
          if (task != null) {
            // Integer.MIN_VALUE from the policy means the task's own defaultMinRetryCount applies.
            if (minRetryCount == Integer.MIN_VALUE) {
              minRetryCount = task.defaultMinRetryCount;
            }

            IOException currentError = task.currentError;
            // The task's error is thrown only once its errorCount exceeds the threshold; with
            // threshold 3, the fourth error is thrown and the first three are not.
            if (currentError != null && task.errorCount > minRetryCount) {
              throw currentError;
            }

          }
        }
      }
    } catch (Throwable thrown) {
      // Rethrown unchanged so an IOException leaves this method without being declared or wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final int skipData(long positionUs) {
    ChunkSampleHolder owner = this.owner;
    int track = this.track;
    if (owner.isPendingReset()) {
      return 0;
    }
    owner.prepareTrack(track);
    SampleQueue queue = owner.sampleQueues[track];
    boolean loadingFinished = owner.loadingFinished;
    int skipCount;
    found:
    {
      synchronized (queue) {
        int relativeIndex = queue.getRelativeIndex(queue.readIndex);
        int readIndex = queue.readIndex;
        int writeIndex = queue.writeIndex;
        // Skipping needs at least one unread sample and a target at or after the time of the
        // sample at readIndex; otherwise the count stays 0.
        if (readIndex != writeIndex && positionUs >= queue.timesUs[relativeIndex]) {
          if (positionUs > queue.largestReadTimeUs && loadingFinished) {
            // Past the largest read time with loading finished, every unread sample is skipped:
            // readIndex 3 and writeIndex 8 give 5.
            skipCount = writeIndex - readIndex;
            break found;
          }
          skipCount = queue.advanceTo(relativeIndex, writeIndex - readIndex, positionUs, true);
          // advanceTo returns -1 when it finds no suitable sample, which is treated as skipping
          // nothing.
          if (skipCount != -1) {
            break found;
          }
        }
      }
      skipCount = 0;
    }

    // The count is applied in a second locked block, checked to be non-negative and not to move
    // readIndex past writeIndex.
    synchronized (queue) {
      Assertions.checkState(skipCount >= 0 && queue.readIndex + skipCount <= queue.writeIndex);
      queue.readIndex += skipCount;
    }

    if (skipCount == 0) {
      owner.updateTrackState(track);
    }

    return skipCount;
  }

  @Override
  public final int getSupportFlags() {
    boolean supportsFormat = this.supportsFormat;
    byte flags = 4;
    if (!supportsFormat) {
      flags = 0;
    }

    return flags;
  }

  @Override
  public final int readData(
          TaggedDispatcher2 formatHolder, DecoderInputBuffer buffer, int readFlags) {
    ChunkSampleHolder owner = this.owner;
    int track = this.track;
    if (owner.isPendingReset()) {
      return -3;
    } else {
      owner.prepareTrack(track);
      SampleQueue queue = owner.sampleQueues[track];
      boolean loadingFinished = owner.loadingFinished;
      queue.getClass();
      boolean formatRequired;
      if ((readFlags & 2) != 0) {
        formatRequired = true;
      } else {
        formatRequired = false;
      }

      SampleMetadata metadata = queue.metadata;
      int result;
      read:
      synchronized (queue) {
        buffer.noData = false;
        int relativeStartIndex = queue.relativeStartIndex;
        int readIndex = queue.readIndex;
        int absoluteIndex = relativeStartIndex + readIndex;
        int endIndex = queue.endIndex;
        boolean pastEnd;
        if (endIndex != -1 && absoluteIndex >= endIndex) {
          pastEnd = true;
        } else {
          pastEnd = false;
        }

        if (readIndex != queue.writeIndex) {
          int endTimeUs;
          boolean pastEndTime;
          if (endIndex == -1 && (endTimeUs = queue.endTimeUs) != -1 && absoluteIndex >= endTimeUs) {
            pastEndTime = true;
          } else {
            pastEndTime = false;
          }

          if (!pastEndTime && !pastEnd) {
            Format2 format = ((SampleNode) queue.nodes.get(absoluteIndex)).format;
            // A sample is returned only when no format is forced and the sample's format is
            // already the downstream format; otherwise that format is emitted first and -5
            // returned.
            if (!formatRequired && format == queue.downstreamFormat) {
              int relativeIndex = queue.getRelativeIndex(queue.readIndex);
              // An incomplete sample sets noData on the buffer and returns -3 without moving
              // readIndex.
              if (!queue.isSampleComplete(relativeIndex)) {
                buffer.noData = true;
                result = -3;
                break read;
              }

              buffer.flags = queue.flags[relativeIndex];
              // Flag 536870912 is added when this is the last written sample and loading or
              // upstream has finished.
              if (queue.readIndex == queue.writeIndex - 1
                      && (loadingFinished || queue.upstreamFinished)) {
                buffer.addFlag(536870912);
              }

              buffer.timeUs = queue.timesUs[relativeIndex];
              metadata.offset = queue.offsets[relativeIndex];
              metadata.size = queue.sizes[relativeIndex];
              metadata.cryptoData = queue.cryptoDataIndexes[relativeIndex];
              result = -4;
              break read;
            }

            queue.readFormat(format, formatHolder);
            result = -5;
            break read;
          }
        }

        // With no readable sample, a finished or past-end queue yields flags 4 and time
        // Long.MIN_VALUE, returned as -4.
        if (loadingFinished || queue.upstreamFinished || pastEnd) {
          buffer.flags = 4;
          buffer.timeUs = Long.MIN_VALUE;
          result = -4;
          break read;
        }

        Format2 upstreamFormat = queue.upstreamFormat;
        // No upstream format, or one already sent downstream when none is forced, leaves nothing
        // to report, so -3 is returned.
        if (upstreamFormat == null
                || !formatRequired && upstreamFormat == queue.downstreamFormat) {
          result = -3;
          break read;
        }

        queue.readFormat(upstreamFormat, formatHolder);
        result = -5;
      }

      // Sample data is read only for -4 results whose buffer lacks flag 4, so the finished-queue
      // case above copies no data.
      if (result == -4 && !buffer.isFlagSet(4)) {
        boolean peek;
        if ((readFlags & 1) != 0) {
          peek = true;
        } else {
          peek = false;
        }

        // Bit 4 in readFlags skips copying the data; bit 1 peeks, so neither lastAllocation nor
        // readIndex advances.
        if ((readFlags & 4) == 0) {
          SampleDataQueue dataQueue = queue.dataQueue;
          Allocation2 allocation = dataQueue.lastAllocation;
          if (peek) {
            SampleDataQueue.readBuffer(
                    allocation, buffer, metadata, dataQueue.allocator);
          } else {
            dataQueue.lastAllocation =
                    SampleDataQueue.readBuffer(
                            allocation, buffer, metadata, dataQueue.allocator);
          }
        }

        if (!peek) {
          queue.readIndex += 1;
        }
      }

      if (result == -3) {
        owner.updateTrackState(track);
      }

      return result;
    }
  }

  @Override
  public final boolean isReady() {
    ChunkSampleHolder owner = this.owner;
    boolean ready;
    if (!owner.isPendingReset() && owner.sampleQueues[this.track].isLoaded(owner.loadingFinished)) {
      ready = true;
    } else {
      ready = false;
    }

    return ready;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
