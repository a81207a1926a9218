package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The video trimmer's controller state, made by the video editor fragment for its context:
 * the video uri and thumbnail options VideoEditorLambda sets, and the callback whose target is
 * the VideoEditorPresenter that the trimmer's scrubbing pauses.
 */
public final class ThumbnailState implements PreviewImage {
    public final Context context;
    public Uri uri;
    public Object options;
    public TaggedWrapper callback;

    public ThumbnailState(Context context) {
        this.context = context;
    }
}
