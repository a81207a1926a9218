/*
 * Abstract base for shapes that report their bounds as a RectF.
 */
package unnamed;

import android.graphics.RectF;

public abstract class BoundedShape {
    public abstract RectF bounds();
}
