package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The error listener of FeedFragment's banner video (videoUri, a raw resource): the failure is
 * recorded with the video's uri and the video view is hidden, so the banner's preview image set
 * beside it stays on screen. The error counts as handled.
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final FeedFragment fragment;
    public final String videoUri;

    public VideoErrorListener(FeedFragment fragment, String videoUri) {
        this.fragment = fragment;
        this.videoUri = videoUri;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        FirebaseCrashlytics.getInstance().recordException(
                new RuntimeException("Video error " + what + "/" + extra + ": " + videoUri));
        FeedBinding binding = fragment.viewBinding;
        if (binding != null) {
            binding.video.setVisibility(View.GONE);
        }
        return true;
    }
}
