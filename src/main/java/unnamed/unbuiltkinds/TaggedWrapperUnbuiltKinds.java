package unnamed.unbuiltkinds;

import android.view.View;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import kotlin.Pair;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedWrapper (session 15 round b, "unbuilt kinds" rule): the
 * BrushDrawListener role (the type stands nowhere, so no file hands a TaggedWrapper on as one),
 * applyTrimState (no file calls it) and the kind-10 (Session, SessionSettings, SessionTracker)
 * constructor (no file builds it; files build TaggedWrapper only with an int kind, 6, 8, 15, 16 and
 * 26). Their bodies need BrushDrawListener, SliderEvent, UiThread and TaggedTask, which stand
 * nowhere under any name. Left out of the build.
 */
final class TaggedWrapperUnbuiltKinds implements BrushDrawListener {

    public final int kind;
    public final Object target;

    /**
     * When z is true, seeks to the trim start (0 if unset). Otherwise seeks to the trim end (the
     * full duration if unset).
     */
    public final void applyTrimState(View view, SliderEvent event, boolean z) {
        long j;
        event.getClass();
        VideoEditorPresenter presenter = (VideoEditorPresenter) this.target;
        if (z) {
            Long start = presenter.trimStartMs;
            j = start != null ? start.longValue() : 0L;
        } else {
            Long end = presenter.trimEndMs;
            j = end != null ? end.longValue() : presenter.durationMs;
        }
        presenter.seekPositionMs = j;
        MediaPreviewView.seekToDefault((VideoEditorView) presenter.getViewState(), presenter.seekPositionMs, VideoEditorPresenter.isUserChange(event), 2);
        ((VideoEditorView) presenter.getViewState()).showPosition(presenter.seekPositionMs, VideoEditorPresenter.isUserChange(event));
        // Analytics are sent only for user-driven changes. Example: start 1500 ms, end unset,
        // duration 10000 ms gives trim_start_sec 1.5, trim_end_sec 10.0, original_duration_sec
        // 10.0, trimmed_duration_sec 8.5.
        if (VideoEditorPresenter.isUserChange(event)) {
            AnalyticsTracker2 analytics = presenter.analytics;
            Long startForEvent = presenter.trimStartMs;
            float f = (startForEvent != null ? startForEvent.longValue() : 0L) / 1000.0f;
            Long endForEvent = presenter.trimEndMs;
            float longValue = (endForEvent != null ? endForEvent.longValue() : presenter.durationMs) / 1000.0f;
            float f2 = presenter.durationMs / 1000.0f;
            Long endForDuration = presenter.trimEndMs;
            float longValue2 = (endForDuration != null ? endForDuration.longValue() : presenter.durationMs) / 1000.0f;
            Long startForDuration = presenter.trimStartMs;
            analytics.track(new AllAttemptsFailedEvent("v1_video_crop_adjusted", false, MapUtils.mapOf(new Pair("trim_start_sec", Float.valueOf(f)), new Pair("trim_end_sec", Float.valueOf(longValue)), new Pair("original_duration_sec", Float.valueOf(f2)), new Pair("trimmed_duration_sec", Float.valueOf(longValue2 - ((startForDuration != null ? startForDuration.longValue() : 0L) / 1000.0f)))), false, 24));
        }
    }

    TaggedWrapperUnbuiltKinds(Session session, SessionSettings settings, SessionTracker tracker) {
        this.kind = 10;
        this.target = session;
        // The task is posted with this wrapper after `target` is set, so the task sees the
        // session.
        UiThread.post(new TaggedTask(0, this));
    }
}
