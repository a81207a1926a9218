/*
 * Holds two static defaults shared through the class: the optional override policy and an atomic
 * integer that starts at 0.
 */
package unnamed;

import kotlinx.atomicfu.AtomicInt;
import kotlinx.atomicfu.AtomicFU;

public abstract class FilterDefaults {
    public static final OverridePolicy optionalPolicy = OverridePolicy.OPTIONAL;
    public static final AtomicInt zeroOption = AtomicFU.atomic(0);
}
