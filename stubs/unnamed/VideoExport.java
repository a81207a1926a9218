package unnamed;

/**
 * Stand-in for the video editor's export render (VideoEditorPresenter.render, which
 * VideoEditorPresenterLambda 10 calls right after logging "video_rendering_started"): the pipeline
 * that renders the edited video to a file stands nowhere in the sources. It renders nothing and
 * writes no file: each render fails with an exception, which the presenter reports.
 */
public final class VideoExport {
    private VideoExport() {
    }

    public static void render() {
        throw new IllegalStateException("video export: the render pipeline stands nowhere");
    }
}
