package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * One activity result of the face gallery (FaceGalleryLaunchCoroutine), handed to the presenter's
 * coroutine (ActionInvoker 1, PresenterCoroutine), which sends it a callback for the picked
 * media. Written from those callers: send passes a successful pick or capture on as the
 * "media_files" bundle, for the same request codes as GalleryPickerFragment's result handling.
 */
public final class ActivityResultData {
    public final int resultCode;
    public final int requestCode;
    public final Context context;
    public final Intent data;

    public ActivityResultData(int resultCode, int requestCode, Context context, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.context = context;
        this.data = data;
    }

    public final void send(Function1 callback) {
        if (this.resultCode != -1) {
            return;
        }
        switch (this.requestCode) {
            case 1006:
            case 1007:
            case 1008:
            case 1013:
            case 1017:
                MediaPickerUtils.handlePickResult(this.context, this.data, callback);
                break;
            default:
                break;
        }
    }
}
