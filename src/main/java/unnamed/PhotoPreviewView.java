/*
 * Methods a photo preview screen offers: set zoom and preview size, show edited or original
 * bitmaps, and look up a shader pass by tool id.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

public interface PhotoPreviewView {

    void setZoom(float zoom);

    GlShaderPass resolveTool(String toolId);

    void showOriginalBitmap(Bitmap bitmap);

    void setPreviewSize(Size size);

    void showBitmap(Bitmap bitmap);

}
