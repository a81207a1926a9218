/*
 * Kotlin predicate over FaceBox items that returns TRUE when an item has expired. Example: now
 * 100, timestamp 40, expiration 50 and ttl weight 30 give an age of 60, which is more than min(50,
 * 30) = 30, so the result is TRUE.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ExpiredItemFilter implements Function1 {
    public final Set excludedIds;
    public final double now;
    public final WeightedValues ttl;

    public ExpiredItemFilter(Set excludedIds, double now, WeightedValues ttl) {
        this.excludedIds = excludedIds;
        this.now = now;
        this.ttl = ttl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        FaceBox item = (FaceBox) p1;
        // Excluded ids always give FALSE, however old the item is.
        if (!this.excludedIds.contains(item.faceveryId)) {
            double timestamp = item.timestamp;
            double now = this.now;
            // A timestamp later than now also counts as expired.
            if (now - timestamp > Math.min(item.expiration, this.ttl.weight) || now < item.timestamp) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
