package unnamed;

import androidx.compose.runtime.IntState;

import kotlin.Pair;

/**
 * Two int states held as one pair. SwitchFunction kind 17 saves them as a two-element list,
 * first then second.
 */
public final class ProviderPair {
    public final Pair<IntState, IntState> pair;

    public ProviderPair(IntState first, IntState second) {
        this.pair = new Pair<>(first, second);
    }
}
