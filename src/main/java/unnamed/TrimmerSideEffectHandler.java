/*
 * Three-argument callback whose behaviour depends on kind; both paths return Unit. Kind 0 handles
 * a failure: it records the throwable with Firebase Crashlytics and invokes the ToolSelectedLambda
 * target with null. Any other kind takes a frame list, a length value and a duration and loads
 * them into the VideoTrimmerView target, resetting its durations, frame timeline, seek-bar minimum
 * and trim controller. In that path, an empty list or a zero length only signals onStart to the
 * listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.ui.widget.trimmer.view.VideoTrimmerView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class TrimmerSideEffectHandler implements ai4 {
    public final int kind;
    public final Object target;

    public TrimmerSideEffectHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                // getClass() throws NullPointerException for a null argument before anything is
                // recorded.
                th.getClass();
                ((Bitmap) obj2).getClass();
                ((CoroutineContext) obj3).getClass();
                th.getMessage();
                FirebaseCrashlytics.getInstance().recordException(th);
                ((ToolSelectedLambda) this.target).invoke(null);
                unit = Unit.INSTANCE;
                break;
            default:
                List list = (List) obj;
                long longValue = ((Number) obj2).longValue();
                long longValue2 = ((Number) obj3).longValue();
                VideoTrimmerView videoTrimmerView = (VideoTrimmerView) this.target;
                list.getClass();
                // This guard keeps list.size() and longValue away from the divisions below. When
                // it fires, only onStart is sent and the view state is left unchanged.
                if (list.isEmpty() || longValue == 0) {
                    StartStopListener startStopListener = videoTrimmerView.getListener();
                    if (startStopListener != null) {
                        startStopListener.onStart();
                    }
                } else {
                    StartStopListener startStopListener2 = videoTrimmerView.getListener();
                    if (startStopListener2 != null) {
                        startStopListener2.onStop();
                    }
                    // Video and trimmed durations both start at the full duration, so the initial
                    // trim covers the whole clip.
                    videoTrimmerView.videoDuration = longValue2;
                    videoTrimmerView.trimmedDuration = longValue2;
                    // The double cast makes this floating-point division. For example, 10000 ms
                    // over 10 frames of width 50 gives 20 ms per pixel.
                    videoTrimmerView.msPerPixel = (double) longValue2 / list.size() / videoTrimmerView.frameWidth;
                    TimelineAdapter timelineAdapter = videoTrimmerView.framesAdapter;
                    if (timelineAdapter != null) {
                        List items = timelineAdapter.items;
                        // The adapter's list is replaced in place and then refreshed, so the
                        // adapter object itself stays the same.
                        items.clear();
                        items.addAll((Collection) list);
                        timelineAdapter.refresh();
                    }
                    VideoTrimmerView.getBinding(videoTrimmerView).framesList.addScrollListener(videoTrimmerView.framesScrollListener);
                    // Sets the shortest selectable span as a fraction of the bar, capped at 1. For
                    // example, minDuration 1000, maxWidth 500, longValue 10000 and timeScale 1
                    // give 50 pixels, which is 0.1 of the bar.
                    VideoTrimmerView.getBinding(videoTrimmerView).rangeSeekBar.setMin(Math.min(1.0f, ((float) ((videoTrimmerView.minDuration * VideoTrimmerView.getBinding(videoTrimmerView).rangeSeekBar.getMaxWidth()) / (longValue * videoTrimmerView.timeScale))) / VideoTrimmerView.getBinding(videoTrimmerView).rangeSeekBar.getMaxWidth()));
                    PreviewImage videoTrimmerController = videoTrimmerView.getVideoTrimmerController();
                    if (videoTrimmerController != null) {
                        // Passes the full range 0..videoDuration for both range pairs, plus the
                        // trimmed duration, to the controller.
                        PreviewImage.updateTrim(videoTrimmerController, videoTrimmerView, videoTrimmerView.trimCallback, 0, (int) videoTrimmerView.videoDuration, 0, (int) videoTrimmerView.videoDuration, (int) videoTrimmerView.trimmedDuration, false, false, 256);
                    }
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
