package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.persona.ui.widget.trimmer.view.TrimmerMode;
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView;

import java.util.ArrayList;
import java.util.List;

import controller.TrimmerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The video trimmer's controller state, made by the video editor fragment for its context:
 * the video uri, thumbnail options and frame strip VideoEditorLambda 0 sets, the callback whose target is
 * the VideoEditorPresenter that the trimmer's scrubbing pauses, and the presenter the trimmer's range goes to.
 */
public final class ThumbnailState implements PreviewImage, TrimmerController {
    public final Context context;
    public Uri uri;
    public Object options;
    public TaggedWrapper callback;
    public FrameStrip frameStrip;
    // The editor's presenter (set when it first attaches): the trimmer's range and position go to it.
    public VideoEditorPresenter presenter;

    public ThumbnailState(Context context) {
        this.context = context;
    }

    /**
     * The trimmer's thumbnails: thumbnailCount frames of the strip, evenly over from..to (the whole video when
     * unset), with the time one of them covers and the length they cover; none while the strip is not made.
     */
    @Override
    public void requestThumbnails(long startMillis, int thumbnailWidth, int thumbnailCount, Integer from, Integer to,
            Function3<? super List<Bitmap>, ? super Long, ? super Long, Unit> callback) {
        FrameStrip strip = this.frameStrip;
        if (strip == null || strip.frames.isEmpty() || thumbnailCount <= 0) {
            callback.invoke(new ArrayList<Bitmap>(), 0L, 0L);
            return;
        }
        long start = from != null ? from : 0L;
        long end = to != null ? to : strip.durationMs;
        long length = end - start;
        ArrayList<Bitmap> thumbnails = new ArrayList<>(thumbnailCount);
        for (int i = 0; i < thumbnailCount; i++) {
            long time = start + i * length / thumbnailCount;
            int index = strip.frameDurationMs > 0 ? (int) Math.min(strip.frames.size() - 1, time / strip.frameDurationMs) : 0;
            thumbnails.add((Bitmap) strip.frames.get(index));
        }
        callback.invoke(thumbnails, length / thumbnailCount, length);
    }

    /**
     * The trimmer's range or position changed: the presenter keeps the range as its trim (in the video's time, as
     * VideoTrimSyncListener sets a launch trim) and the player seeks to the position; a drag of the position pauses it.
     */
    @Override
    public void update(VideoTrimmerView trimmer, TrimmerMode mode, int rangeStart, int rangeEnd, int position,
            int rangeDuration, int videoDuration, boolean moving) {
        VideoEditorPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        long offset = trimmer.getInStart() != null ? trimmer.getInStart() : 0L;
        presenter.setTrim(offset + rangeStart, offset + rangeEnd);
        if (moving) {
            presenter.userSeeking = true;
            presenter.getViewState().pauseVideo(false);
        }
        presenter.seekPositionMs = position;
        presenter.getViewState().seekTo(position, moving, false);
    }

    /** The trimmer's play button: the player pauses while it plays, else plays ("playVideo"). */
    @Override
    public void onPlayerAction(VideoTrimmerView trimmer) {
        VideoEditorPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        presenter.getViewState().isVideoPlaying(playing -> {
            if (Boolean.TRUE.equals(playing)) {
                presenter.getViewState().pauseVideo(false);
            } else {
                presenter.getViewState().showRetryButton();
            }
            return Unit.INSTANCE;
        });
    }
}
