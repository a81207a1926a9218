package unnamed;

import android.graphics.PointF;

public abstract class PointFMath {
    /**
     * Each helper returns a new PointF and leaves both inputs unchanged, e.g.
     * subtract((3,4),(1,1)) gives (2,3).
     */
    public static final PointF subtract(PointF $this$subtract, PointF p2) {
        return new PointF($this$subtract.x - p2.x, $this$subtract.y - p2.y);
    }

    public static final PointF add(PointF $this$add, PointF p2) {

        return new PointF($this$add.x + p2.x, $this$add.y + p2.y);
    }

    public static final PointF scale(PointF $this$scale, float factor) {

        return new PointF($this$scale.x * factor, $this$scale.y * factor);
    }
}
