/*
 * Exposes a camera's dynamic range profiles, along with the set of ranges available overall and
 * the set returned for a given query.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeSupport {

  DynamicRangeProfiles getDynamicRangeProfiles();

  Set getAvailableRanges();

  Set getRangesFor(DynamicRangeQuery query);
}
