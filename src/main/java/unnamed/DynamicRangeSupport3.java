/*
 * Describes a camera that supports standard dynamic range only. It gives no DynamicRangeProfiles
 * object and offers SDR as the one available range, built once in a static set.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport3 implements DynamicRangeSupport {
    public static final ServiceBinder profilesProvider = new ServiceBinder(24, new DynamicRangeSupport3());
    public static final Set<DynamicRangeQuery> supportedRanges;

    static {
        supportedRanges = kotlin.collections.SetsKt.setOf(DynamicRangeQuery.SDR);
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public final Set<DynamicRangeQuery> getAvailableRanges() {
        return supportedRanges;
    }

    @Override
    public final Set<DynamicRangeQuery> getRangesFor(final DynamicRangeQuery dynamicRange) {
        dynamicRange.getClass();
        // Checks.check receives whether the query equals SDR, with a message naming the query. For
        // SDR the method returns the same one-element set.
        Checks.check(DynamicRangeQuery.SDR.equals(dynamicRange), "DynamicRange is not supported: " + dynamicRange);
        return DynamicRangeSupport3.supportedRanges;
    }
}
