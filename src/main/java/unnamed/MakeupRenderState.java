package unnamed;

import android.graphics.Bitmap;

/**
 * The makeup tool's render state (MakeupToolPresenter.renderState). Its one writer, BackgroundTask kind 0, resets
 * its bitmap to the presenter's source bitmap when the tool opens. The name RenderState is a GL framebuffer target,
 * so this one has its own name.
 */
public final class MakeupRenderState {
    public Bitmap bitmap;
}
