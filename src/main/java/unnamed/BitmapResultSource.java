package unnamed;

import android.graphics.Bitmap;

/** Told when a mask bitmap for an item id has loaded and when the loaded masks are cleared (MakeupToolPresenter). */
public interface BitmapResultSource {
    void onMaskLoaded(Bitmap bitmap, String id);

    void onCleared();
}
