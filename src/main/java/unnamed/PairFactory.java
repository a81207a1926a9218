package unnamed;

import kotlin.Pair;

/** Builds analytics parameter pairs: the value comes first, the parameter name second; the pair is keyed by the name. */
public final class PairFactory {
    private PairFactory() {
    }

    public static Pair of(Object value, String name) {
        return new Pair(name, value);
    }
}
