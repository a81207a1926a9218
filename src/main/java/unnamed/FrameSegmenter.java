package unnamed;

import android.graphics.Bitmap;

/** Written from its one reader, CoroutineTask kind 6 (BitmapTextureRenderer's per-frame segmentation): the members it calls. */
public interface FrameSegmenter {
    Object prepare(Bitmap bitmap, long timeoutMs);

    void start();

    boolean isRunning();
}
