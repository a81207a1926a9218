/*
 * Presents a clipped window, from startUs to endUs, of a wrapped media period and forwards most
 * calls to it. Positions and durations from the wrapped period are limited to that window, and
 * seek tolerances are narrowed to it before they are passed down. selectTracks unwraps
 * ClippingSampleStream entries, lets the wrapped period select tracks on the inner streams, then
 * wraps new or replaced streams again. A pending seek position is reported once through
 * getBufferedPositionUs, which also tracks the last value it returned. The period acts as the
 * wrapped period's prepare callback and forwards results to the caller's callback with itself as
 * the period.
 */
package unnamed;

import java.util.Objects;

/** Wraps a {@link MediaPeriodContract} and clips its {@link SampleStream}s to provide a subset of it. */
public final class ClippingMediaPeriod implements MediaPeriodContract, ResultCallback3 {

    /** The wrapped period. */
    public final MediaPeriodContract mediaPeriod;

    /**
     * When true, updateClippingPositions asks the wrapped period for its next load position at
     * endUs and derives endsAtKeyFrame from the answer.
     */
    public final boolean allowsPeriodUpdate;

    /**
     * Set by prepare and required non-null by onSuccess and onFailure, so prepare must be called
     * before the wrapped period reports back.
     */
    public ResultCallback3 callback;
    /**
     * Indexed in step with the streams array from the last selectTracks call, and null where no
     * stream is selected.
     */
    public ClippingSampleStream[] clippingStreams;

    /**
     * Holds the unset marker -9223372036854775807L unless a seek position is still to be reported;
     * hasPendingSeek compares against that marker.
     */
    public long pendingSeekUs;
    public PrepareException pendingError;

    public long startUs;
    public long endUs;
    /**
     * Value most recently returned by getBufferedPositionUs, so an unchanged position is not
     * returned twice.
     */
    public long lastReturnedPositionUs;
    public boolean prepareRequested;
    /**
     * Once true, hasPendingSeek stays false even if pendingSeekUs is set again.
     */
    public boolean seekReported;
    /**
     * If false, positions at or past endUs are turned into Long.MIN_VALUE; if true, they are
     * capped at endUs.
     */
    public boolean endsAtKeyFrame;

    /**
     * Creates a new clipping media period that provides a clipped view of the specified {@code
     * mediaPeriod}'s sample streams.
     *
     * @param mediaPeriod The media period to clip.
     * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
     * @param startUs The clipping start time, in microseconds.
     * @param endUs The clipping end time, in microseconds, or {@link Long#MIN_VALUE} to indicate the
     *     end of the period.
     * @param allowsPeriodUpdate Whether the wrapped period is asked for its end position when the
     *     clipping positions are set.
     */
    public ClippingMediaPeriod(
            MediaPeriodContract mediaPeriod,
            boolean enableInitialDiscontinuity,
            long startUs,
            long endUs,
            boolean allowsPeriodUpdate) {
        this.mediaPeriod = mediaPeriod;
        clippingStreams = new ClippingSampleStream[0];
        // An enabled initial discontinuity is queued as a pending seek to startUs.
        pendingSeekUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        lastReturnedPositionUs = -9223372036854775807L;
        this.allowsPeriodUpdate = allowsPeriodUpdate;
        // Must run last: it reads mediaPeriod and allowsPeriodUpdate, which are assigned above.
        updateClippingPositions(startUs, endUs);
    }

    @Override
    public long getPosition() {
        long position = mediaPeriod.getPosition();
        if (!endsAtKeyFrame) {
            // For example, with endUs 10000 and a wrapped position of 12000, this returns
            // Long.MIN_VALUE, while the key-frame branch below returns 10000.
            return (position == Long.MIN_VALUE || (endUs != Long.MIN_VALUE && position >= endUs)) ? Long.MIN_VALUE : position;
        }
        return (endUs == Long.MIN_VALUE || position == Long.MIN_VALUE) ?
                position : Math.min(endUs, position);
    }

    @Override
    public void setPosition(long position) {
        mediaPeriod.setPosition(position);
    }

    @Override
    public long getDurationMillis() {
        long duration = this.mediaPeriod.getDurationMillis();
        if (!this.endsAtKeyFrame) {
            return (duration == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && duration >= this.endUs)) ? Long.MIN_VALUE : duration;
        }
        return (this.endUs == Long.MIN_VALUE || duration == Long.MIN_VALUE) ?
                duration : Math.min(this.endUs, duration);
    }

    @Override
    public boolean isPlaying() {
        return mediaPeriod.isPlaying();
    }

    @Override
    public boolean addListener(PlaybackListener listener) {
        return mediaPeriod.addListener(listener);
    }

    @Override
    public void reevaluateBuffer() {
        // A stored prepare error is thrown here before the wrapped period is asked to reevaluate.
        PrepareException exception = this.pendingError;
        if (exception != null) {
            throw exception;
        }
        this.mediaPeriod.reevaluateBuffer();
    }

    @Override
    public void prepare(ResultCallback3 callback, long timeUs) {
        this.callback = callback;
        // Passes this period as the callback so results come back through onSuccess and onFailure.
        this.mediaPeriod.prepare(this, timeUs);
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        this.clippingStreams = new ClippingSampleStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];

        for(int i = 0; i < streams.length; ++i) {
            // The cast requires that every non-null entry is a ClippingSampleStream created by
            // this period.
            this.clippingStreams[i] = (ClippingSampleStream)streams[i];
            childStreams[i] = this.clippingStreams[i] != null ? this.clippingStreams[i].stream : null;
        }

        long selectedPositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The larger of the selected and requested positions, capped at endUs; for example,
        // requested 5000, selected 4000 and endUs 4500 give 4500.
        long afterSeekPositionUs = Math.max(selectedPositionUs, positionUs);
        if (endUs != Long.MIN_VALUE) {
            afterSeekPositionUs = Math.min(afterSeekPositionUs, endUs);
        }
        boolean hasEnabledOrReplacedStream = false;

        for(int i = 0; i < streams.length; ++i) {
            ClippingSampleStream clippingSampleStreams = this.clippingStreams[i];
            if (childStreams[i] == null) {
                this.clippingStreams[i] = null;
            } else if (clippingSampleStreams == null || clippingSampleStreams.stream != childStreams[i]) {
                boolean enableInitialDiscontinuity;
                if (hasPendingSeek()) {
                    // A discontinuity is flagged when the wrapped period moved back from the
                    // requested position, never for a position of 0, and otherwise only when the
                    // selected format's sample MIME type differs from its container MIME type.
                    if (selectedPositionUs < positionUs) {
                        enableInitialDiscontinuity = true;
                    } else if (selectedPositionUs == 0L) {
                        enableInitialDiscontinuity = false;
                    } else {
                        TrackSelection selection = selections[i];
                        if (selection != null) {
                            Format2 selectedFormat = selection.getSelectedFormat();
                            boolean isFragmentedSelected = !MimeTypeUtil.areEqual(selectedFormat.sampleMimeType, selectedFormat.containerMimeType);
                            enableInitialDiscontinuity = isFragmentedSelected;
                        } else {
                            enableInitialDiscontinuity = false;
                        }
                    }
                } else {
                    enableInitialDiscontinuity = false;
                }

                this.clippingStreams[i] = new ClippingSampleStream(this, Objects.requireNonNull(childStreams[i]), enableInitialDiscontinuity);
                hasEnabledOrReplacedStream |= enableInitialDiscontinuity;
            }

            streams[i] = this.clippingStreams[i];
        }

        // The seek stays pending only if some stream was given an initial discontinuity.
        this.pendingSeekUs = hasEnabledOrReplacedStream ? afterSeekPositionUs : -9223372036854775807L;
        // Once maybeThrowPrepareError has run, a pending seek counts as already reported.
        if (this.prepareRequested) {
            this.seekReported = true;
        }
        return afterSeekPositionUs;
    }

    /** Drops the padding at a clipped start or end from the holder's format. */
    public static void clearGaplessPaddingIfClipped(TaggedDispatcher2 dispatcher, long startUs, long endUs) {
        Format2 format = (Format2) dispatcher.format;
        Objects.requireNonNull(format);
        int paddingAtEndSamples = format.trailingPaddingSamples;
        int paddingAtStartSamples = format.leadingPaddingSamples;
        if (paddingAtStartSamples != 0 || paddingAtEndSamples != 0) {
            paddingAtStartSamples = startUs != 0L ? 0 : paddingAtStartSamples;
            paddingAtEndSamples = endUs != Long.MIN_VALUE ? 0 : paddingAtEndSamples;
            Format2Builder builder = format.toBuilder();
            builder.leadingPaddingSamples = paddingAtStartSamples;
            builder.trailingPaddingSamples = paddingAtEndSamples;
            dispatcher.format = new Format2(builder);
        }
    }

    /** Whether a seek position is pending and has not been reported yet. */
    public boolean hasPendingSeek() {
        return this.pendingSeekUs != -9223372036854775807L && !this.seekReported;
    }

    @Override
    public long adjustSeekPositionUs(long positionUs) {
        // An explicit seek replaces any pending initial seek, so no stream reports its initial
        // discontinuity.
        this.pendingSeekUs = -9223372036854775807L;
        for (ClippingSampleStream stream : this.clippingStreams) {
            if (stream != null) {
                stream.initialDiscontinuityPending = false;
            }
        }

        long adjustedPositionUs = this.mediaPeriod.adjustSeekPositionUs(positionUs);
        long startUs = this.startUs;
        long endUs = this.endUs;
        long clippedPositionUs = Math.max(adjustedPositionUs, startUs);
        // The adjusted position is clamped into [startUs, endUs], or only raised to startUs when
        // there is no end.
        return endUs != Long.MIN_VALUE ? Math.min(clippedPositionUs, endUs) : clippedPositionUs;
    }

    @Override
    public long resolveSeekPositionUs(long positionUs, SeekTolerance tolerance) {
        long startUs = this.startUs;
        // A request exactly at startUs is answered without asking the wrapped period.
        if (positionUs == startUs) {
            return startUs;
        }
        // Keep the tolerances inside the clipped range.
        long toleranceBeforeUs = MediaUtil.constrainValue(tolerance.toleranceBeforeUs, 0L, positionUs - startUs);
        long toleranceAfterUs = tolerance.toleranceAfterUs;
        long endUs = this.endUs;
        toleranceAfterUs = MediaUtil.constrainValue(toleranceAfterUs, 0L, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        // A new tolerance object is made only if one of the bounds changed.
        SeekTolerance clippedTolerance =
                toleranceBeforeUs != tolerance.toleranceBeforeUs || toleranceAfterUs != tolerance.toleranceAfterUs
                        ? new SeekTolerance(toleranceBeforeUs, toleranceAfterUs)
                        : tolerance;
        return this.mediaPeriod.resolveSeekPositionUs(positionUs, clippedTolerance);
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs;
        // Returns the pending seek at most once. Clearing it first makes the recursive call take
        // the wrapped-period path, and that call returns the wrapped position unless it equals the
        // seek position, in which case the seek position itself is returned.
        if (this.hasPendingSeek()) {
            this.seekReported = true;
            long pendingSeekUs = this.pendingSeekUs;
            this.pendingSeekUs = -9223372036854775807L;
            lastReturnedPositionUs = pendingSeekUs;
            bufferedPositionUs = this.getBufferedPositionUs();
            return bufferedPositionUs != -9223372036854775807L ? bufferedPositionUs : pendingSeekUs;
        }

        bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs != -9223372036854775807L) {
            long startUs = this.startUs;
            long endUs = this.endUs;
            bufferedPositionUs = Math.max(bufferedPositionUs, startUs);
            if (endUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, endUs);
            }
            // A clamped value equal to the last one returned gives the unset marker instead of a
            // repeat.
            if (bufferedPositionUs != this.lastReturnedPositionUs) {
                this.lastReturnedPositionUs = bufferedPositionUs;
                return bufferedPositionUs;
            }
        }

        return -9223372036854775807L;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public void maybeThrowPrepareError() {
        // Recorded so a later selectTracks marks any pending seek as reported.
        this.prepareRequested = true;
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public void discardBuffer(long positionUs) {
        mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public void onSuccess(PlaybackControl playbackControl) {
        Objects.requireNonNull(callback).onSuccess(this);
    }

    @Override
    public void onFailure(MediaPeriodContract hw) {
        // While a prepare error is stored, failures are not passed on to the callback.
        if (pendingError != null) {
            return;
        }
        Objects.requireNonNull(callback).onFailure(this);
    }

    public void updateClippingPositions(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        if (this.allowsPeriodUpdate) {
            long newEndUs = this.mediaPeriod.getNextLoadPositionUs(endUs);
            // The wrapped period must either have no next load position (Long.MIN_VALUE) or return
            // endUs unchanged; any other value fails the check. When allowsPeriodUpdate is false,
            // endsAtKeyFrame keeps its previous value.
            Checks.checkArgument(newEndUs == Long.MIN_VALUE || newEndUs == endUs, "Period updating end positions not supported, %s!=%s", newEndUs, endUs);
            this.endsAtKeyFrame = newEndUs == endUs;
        }
    }
}
