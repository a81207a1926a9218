package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the realtime camera's frame grab where its GL preview does not run: the frame is read
 * back from CameraGlRenderer on the GL thread (DispatchRunnable12 4), which needs the camera that
 * CameraX binds and OpenGL ES, neither of which stands here. It gives a plain frame of the preview's
 * size (the view the GL preview fills), or of the preview's target size before it is laid out.
 */
public final class CameraFrameGrab {
    private CameraFrameGrab() {
    }

    public static Bitmap grab(View preview) {
        int width = preview.getWidth() > 0 ? preview.getWidth() : 1080;
        int height = preview.getHeight() > 0 ? preview.getHeight() : 1920;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }
}
