package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The combiner IntBiFunctionAdapter hands to ConcurrentHashMap.merge, written from its one caller:
 * SuspendTaskContinuation counts failures per key with merge(key, 1, adapter), so the
 * combiner adds the stored count and the new one.
 */
public final class IntCombiners {
    public static final Function2<Object, Object, Object> combiner = (count, increment) -> (Integer) count + (Integer) increment;
}
