/*
 * Scroll callback taking density, a size and two arrays; gain defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface NestedScrollHandler {
	default float getGain() {
		return 0.0f;
	}

	void onScrolled(Density density, int size, int[] sizes, int[] positions);
}
