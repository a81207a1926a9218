package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the lips contour's compositing step (LipsToolModule.segment, type 1: the placed lip
 * mask goes in, the mask the contour preview uses comes out), whose code stands nowhere in the
 * sources. It keeps the context and the input it is given; run() hands the input on as the output.
 */
public final class CompositingTool {
    public final Context context;
    public Bitmap input;
    public Bitmap outputBitmap;

    public CompositingTool(Context context) {
        this.context = context;
    }

    public void run() {
        this.outputBitmap = this.input;
    }
}
