package unnamed;

import android.media.MediaPlayer;

/**
 * The error listener of FeedFragment's banner video (videoUri, a raw resource). Its caller shows no
 * more than these arguments: the error counts as handled (no VideoView error dialog).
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
        return true;
    }
}
