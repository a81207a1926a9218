/*
 * View transformer whose transform does nothing, so every view is left as it is.
 */
package unnamed;

import android.view.View;

public final class NoOpViewTransformer extends ViewTransformer {
	
	@Override public final void transform(View view, float position) {}
}
