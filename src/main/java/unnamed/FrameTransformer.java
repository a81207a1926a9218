/*
 * Declares a single operation that turns a measure scope, a list of measurables and long
 * constraints into a SizedSurface.
 */
package unnamed;

import java.util.List;

public interface FrameTransformer {

    public abstract SizedSurface transform(MeasureScope2 receiver, List measurables, long constraints);
}
