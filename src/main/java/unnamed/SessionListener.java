/*
 * Passes each added track to a PlaybackSession. After checking that the session is not released
 * and that the thread check passes, it queues a TrackEntry, records a PeriodEntry under the
 * source's id, and then calls the session's update.
 */
package unnamed;

public final class SessionListener implements TrackListener {

    public final PlaybackSession session;

    public SessionListener(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public void onTrackAdded(MediaPeriodKey mediaPeriodId, RenderTarget3 separatedSamplesMediaSource, long frameMetadata) {
        final PlaybackSession session = this.session;
        // released ^ true is just !released, so a released session fails the state check before
        // anything is added.
        Preconditions2.checkState(session.released ^ true);
        ThreadChecks.check();
        session.pendingTracks.add(new TrackEntry(separatedSamplesMediaSource, frameMetadata));
        session.periods.put(separatedSamplesMediaSource.id, new PeriodEntry(mediaPeriodId, frameMetadata));
        session.update();
    }
}
