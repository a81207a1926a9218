/*
 * Builds the v1_push_delivery analytics event, whose parameter map always holds push_outcome and
 * adds push_number, push_text_id and push_lapsed only when each is non-null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PushDeliveryEvent extends AnalyticsEvent6 {
    public PushDeliveryEvent(String pushOutcome, Integer pushNumber, Integer pushTextID, String pushLapsed) {
        // Merges nest left to right and a null argument contributes an empty map, e.g. giving only
        // pushNumber yields push_outcome and push_number.
        super(
                "v1_push_delivery",
                false,
                MapFactory.merge(MapFactory.merge(MapFactory.merge(MapsKt.mapOf(new Pair("push_outcome", pushOutcome)), pushNumber != null ? MapsKt.mapOf(new Pair("push_number", pushNumber)) : MapFactory.emptyMap()), pushTextID != null ? MapsKt.mapOf(new Pair("push_text_id", pushTextID)) : MapFactory.emptyMap()), pushLapsed != null ? MapsKt.mapOf(new Pair("push_lapsed", pushLapsed)) : MapFactory.emptyMap()),
                false,
                24);
    }
}
