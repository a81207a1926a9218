package unnamed;

/**
 * Stand-in for the video editor's export render (VideoEditorPresenter.render, which
 * VideoEditorPresenterLambda 10 calls right after logging "video_rendering_started"): the pipeline
 * that renders the edited video to a file stands nowhere in the sources. It renders nothing and
 * writes no file; each render is reported as failed with the tree's "video_rendering_failed" event.
 */
public final class VideoExport {
    private VideoExport() {
    }

    public static void render(AnalyticsTracker2 tracker) {
        tracker.track(new TrackingEvent2());
    }
}
