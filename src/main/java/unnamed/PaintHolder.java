package unnamed;

import android.graphics.Paint;

public abstract class PaintHolder {
    // Anti-aliasing and bitmap filtering flags
    public static final Paint paint = new Paint(3);
}
