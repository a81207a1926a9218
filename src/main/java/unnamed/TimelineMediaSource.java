/*
 * Wraps a child source, mediaSource, and shows a placeholder timeline until the child reports a
 * real one. Periods are built as DeferredMediaPeriod objects. Once a timeline is known they are
 * created at once; otherwise the latest is parked in pendingPeriod and child preparation starts.
 * onTimelineChanged then creates that period after publishing the new timeline through
 * refreshTimeline. The snapshot's windowUid and periodUid let the placeholder uid
 * TimelineSnapshot.EMPTY be swapped for the real one on the way in, and swapped back in
 * toInternalPeriodId.
 */
package unnamed;

import androidx.media3.common.Timeline;

import android.util.Pair;

public final class TimelineMediaSource extends BaseMediaSource {
    /**
     * When true, prepareSource leaves the child unprepared, and preparation waits for the first
     * createMediaPeriod.
     */
    public final boolean allowsDynamicWindow;
    /**
     * Once set, later timelines keep the snapshot's existing window and period uids instead of
     * taking new ones.
     */
    public boolean hasInitialTimeline;
    /**
     * True after the child has reported a timeline since the last prepare; releaseSource clears
     * it.
     */
    public boolean hasTimeline;

    public final Window window;
    public final Period2 period;

    public TimelineSnapshot timeline;
    public DeferredMediaPeriod pendingPeriod;
    public boolean prepareRequested;

    public TimelineMediaSource(MediaSourceConfig mediaSourceConfig, boolean z) {
        super(mediaSourceConfig);
        // Only a config that reports a single window can defer preparation.
        this.allowsDynamicWindow = z && mediaSourceConfig.isSingleWindow();
        this.window = new Window();
        this.period = new Period2();
        Timeline initialTimeline = mediaSourceConfig.getInitialTimeline();
        if (initialTimeline != null) {
            // An initial timeline is used as given with null uids, and hasInitialTimeline keeps
            // those uids through later timeline changes.
            this.timeline = new TimelineSnapshot(initialTimeline, null, null);
            this.hasInitialTimeline = true;
            return;
        }
        MediaItem3 mediaItem = mediaSourceConfig.getMediaItem();
        ShuffledTimeline shuffledTimeline = new ShuffledTimeline(mediaItem);
        Object windowUid = Window.PLACEHOLDER_UID;
        Object periodUid = TimelineSnapshot.EMPTY;
        this.timeline = new TimelineSnapshot(shuffledTimeline, windowUid, periodUid);
    }

    @Override
    public void prepareSource() {
        if (!this.allowsDynamicWindow) {
            this.prepareRequested = true;
            prepareChildSource();
        }
    }

    @Override
    public DeferredMediaPeriod createMediaPeriod(MediaPeriodId mediaPeriodId, MediaAllocator allocator, long startPositionUs) {
        DeferredMediaPeriod mediaPeriod = new DeferredMediaPeriod(mediaPeriodId, allocator, startPositionUs);
        PlayerState.checkState(mediaPeriod.source == null);
        mediaPeriod.source = this.mediaSource;
        if (this.hasTimeline) {
            Object periodUid = mediaPeriodId.periodUid;
            Object snapshotUid = this.timeline.periodUid;
            // Equivalent to snapshotUid != null && periodUid.equals(EMPTY): only a placeholder uid
            // is swapped for the real one.
            if (!(snapshotUid == null || !periodUid.equals(TimelineSnapshot.EMPTY))) {
                periodUid = snapshotUid;
            }
            mediaPeriod.createPeriod(mediaPeriodId.withPeriodUid(periodUid));
        } else {
            this.pendingPeriod = mediaPeriod;
            // The flag starts preparation at most once per prepare cycle, whichever of
            // prepareSource or this call comes first.
            if (!this.prepareRequested) {
                this.prepareRequested = true;
                prepareChildSource();
            }
        }
        return mediaPeriod;
    }

    public boolean updatePendingPosition(long seekPositionUs) {
        DeferredMediaPeriod mediaPeriod = this.pendingPeriod;
        // Requires pendingPeriod to be set, and returns false when its uid is not in the current
        // timeline.
        int periodIndex = this.timeline.getIndexOfPeriod(mediaPeriod.periodId.periodUid);
        if (periodIndex == -1) {
            return false;
        }
        this.timeline.getPeriod(periodIndex, this.period, false);
        long durationUs = this.period.durationUs;
        // A seek at or past a known duration is pulled back to the last microsecond: duration
        // 5_000_000 and seek 6_000_000 give 4_999_999, and duration 0 gives 0. A duration equal to
        // Long.MIN_VALUE + 1 skips the clamp.
        mediaPeriod.pendingSeekPositionUs = durationUs != -9223372036854775807L && seekPositionUs >= durationUs ? Math.max(0L, durationUs - 1) : seekPositionUs;
        return true;
    }

    @Override
    public void releasePeriod(MediaPeriodContract mediaPeriodContract) {
        DeferredMediaPeriod mediaPeriod = (DeferredMediaPeriod) mediaPeriodContract;
        // The child period exists only once createPeriod has run, so a still-pending period has
        // nothing to release in the child.
        if (mediaPeriod.period != null) {
            MediaSourceConfig mediaSourceConfig = mediaPeriod.source;
            mediaSourceConfig.releasePeriod(mediaPeriod.period);
        }
        if (mediaPeriodContract == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public void releaseSource() {
        // hasInitialTimeline and the snapshot are kept, so uids stay stable when the source is
        // prepared again.
        this.hasTimeline = false;
        this.prepareRequested = false;
        super.releaseSource();
    }

    @Override
    public void updateMediaItem(MediaItem3 mediaItem) {
        if (this.hasInitialTimeline) {
            TimelineSnapshot snapshot = this.timeline;
            Timeline innerTimeline = snapshot.inner;
            // An existing override is unwrapped first, so wrappers never nest when the item
            // changes repeatedly.
            if (innerTimeline instanceof OverriddenWindowTimeline) {
                innerTimeline = ((OverriddenWindowTimeline) innerTimeline).timeline;
            }
            OverriddenWindowTimeline overriddenWindowTimeline = new OverriddenWindowTimeline(innerTimeline, mediaItem);
            this.timeline = new TimelineSnapshot(overriddenWindowTimeline, snapshot.windowUid, snapshot.periodUid);
        } else {
            this.timeline = new TimelineSnapshot(new ShuffledTimeline(mediaItem), Window.PLACEHOLDER_UID, TimelineSnapshot.EMPTY);
        }
        this.mediaSource.updateMediaItem(mediaItem);
    }

    @Override
    public MediaPeriodId toInternalPeriodId(MediaPeriodId mediaPeriodId) {
        Object periodUid = mediaPeriodId.periodUid;
        Object snapshotUid = this.timeline.periodUid;
        // Reverses the mapping in createMediaPeriod: the real uid recorded in the snapshot goes
        // back to EMPTY, and any other uid passes through.
        if (snapshotUid != null && snapshotUid.equals(periodUid)) {
            periodUid = TimelineSnapshot.EMPTY;
        }
        return mediaPeriodId.withPeriodUid(periodUid);
    }

    @Override
    public void onTimelineChanged(Timeline newTimeline) {
        MediaPeriodId mediaPeriodId;
        // Later timelines only replace the content; no period is created, but a pending seek is
        // re-clamped to the new duration.
        if (this.hasTimeline) {
            TimelineSnapshot snapshot = this.timeline;
            this.timeline = new TimelineSnapshot(newTimeline, snapshot.windowUid, snapshot.periodUid);
            DeferredMediaPeriod mediaPeriod = this.pendingPeriod;
            if (mediaPeriod != null) {
                updatePendingPosition(mediaPeriod.pendingSeekPositionUs);
            }
            mediaPeriodId = null;
        } else if (newTimeline.isEmpty()) {
            TimelineSnapshot updatedSnapshot;
            if (this.hasInitialTimeline) {
                TimelineSnapshot snapshot = this.timeline;
                updatedSnapshot = new TimelineSnapshot(newTimeline, snapshot.windowUid, snapshot.periodUid);
            } else {
                updatedSnapshot = new TimelineSnapshot(newTimeline, Window.PLACEHOLDER_UID, TimelineSnapshot.EMPTY);
            }
            this.timeline = updatedSnapshot;
            mediaPeriodId = null;
        } else {
            Window currentWindow = this.window;
            newTimeline.getWindow(0, currentWindow);
            // The window's liveOffsetUs value serves as the fallback position.
            long defaultPositionUs = currentWindow.liveOffsetUs;
            Object windowUid = currentWindow.uid;
            DeferredMediaPeriod mediaPeriod = this.pendingPeriod;
            long positionUs;
            if (mediaPeriod != null) {
                long startPositionUs = mediaPeriod.startPositionUs;
                this.timeline.getPeriodByUid(mediaPeriod.periodId.periodUid, this.period);
                // Converts the pending start into a window position on the old timeline. If that
                // equals the old window's liveOffsetUs, the new window's value is used instead, so
                // start 0 with window offset 0 and an old value of 0 moves to the new value.
                positionUs = this.period.windowOffsetUs + startPositionUs;
                this.timeline.getWindowAt(0, currentWindow, 0L);
                if (positionUs == currentWindow.liveOffsetUs) {
                    positionUs = defaultPositionUs;
                }
            } else {
                positionUs = defaultPositionUs;
            }
            // Resolves window 0 at positionUs to a concrete period uid and a position within that
            // period in the new timeline.
            Pair periodPosition = newTimeline.getPeriodPositionUs(currentWindow, this.period, 0, positionUs);
            Object periodUid = periodPosition.first;
            long longValue = (Long) periodPosition.second;
            TimelineSnapshot updatedSnapshot;
            if (this.hasInitialTimeline) {
                TimelineSnapshot snapshot = this.timeline;
                updatedSnapshot = new TimelineSnapshot(newTimeline, snapshot.windowUid, snapshot.periodUid);
            } else {
                updatedSnapshot = new TimelineSnapshot(newTimeline, windowUid, periodUid);
            }
            this.timeline = updatedSnapshot;
            DeferredMediaPeriod pending = this.pendingPeriod;
            // The pending period is created only if its uid resolves in the new snapshot, and its
            // id gets the real uid when it held EMPTY.
            if (pending != null && updatePendingPosition(longValue)) {
                MediaPeriodId pendingId = pending.periodId;
                Object pendingUid = pendingId.periodUid;
                mediaPeriodId = pendingId.withPeriodUid(this.timeline.periodUid != null && pendingUid.equals(TimelineSnapshot.EMPTY) ? this.timeline.periodUid : pendingUid);
            } else {
                mediaPeriodId = null;
            }
        }
        // Flags are set and the timeline is published before the pending period is created, so the
        // period is built against the refreshed state.
        this.hasInitialTimeline = true;
        this.hasTimeline = true;
        refreshTimeline(this.timeline);
        if (mediaPeriodId != null) {
            DeferredMediaPeriod pending = this.pendingPeriod;
            pending.createPeriod(mediaPeriodId);
        }
    }
}
