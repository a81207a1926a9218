/*
 * Contract that turns a rectangle's bounds into a single float measure.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMetric {

	float measure(final RectF bounds);
}
