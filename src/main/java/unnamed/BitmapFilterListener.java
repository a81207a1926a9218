package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

/**
 * One adjustment effect of the editor's preview: the original image and mask are handed in, the
 * slider value is set, and resolveTool builds the GL pass that draws the effect. EffectFilter and
 * the hub kinds (HairTaskFactory, EditorHub) implement it. The same five members as PhotoPreviewView, one type under
 * two names: it extends PhotoPreviewView so that ToolSpec can hand these on as previews.
 */
public interface BitmapFilterListener extends PhotoPreviewView {
    void setPreviewSize(Size size);

    void setZoom(float zoom);

    /** The mask; a node built later by resolveTool receives the last one passed. */
    void showBitmap(Bitmap bitmap);

    void showOriginalBitmap(Bitmap bitmap);

    GlShaderPass resolveTool(String toolName);
}
