/*
 * Processes one channel's integer samples, given density, layout direction and an output int
 * array; getGain defaults to 0.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface SampleProcessor {
    void process(Density density, int channel, int[] samples, LayoutDirection direction, int[] outDiff);

    default float getGain() {
        return 0.0F;
    }
}
