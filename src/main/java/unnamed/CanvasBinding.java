package unnamed;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.cyberagent.android.gpuimage.GLTextureView;

/**
 * Views of the layers canvas (layout view_canvas): the root frame and the GL texture view the
 * layers are drawn into.
 */
public final class CanvasBinding implements ViewBinding {
    public final FrameLayout root;
    public final GLTextureView glView;

    public CanvasBinding(FrameLayout root, GLTextureView glView) {
        this.root = root;
        this.glView = glView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
