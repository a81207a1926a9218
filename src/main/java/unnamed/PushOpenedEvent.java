/*
 * Analytics event for an opened push, named v1_push_opened. Its properties always contain the
 * push_kind key; push_number, push_text_id and push_lapsed are added only when their arguments are
 * non-null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushOpenedEvent extends AnalyticsEvent6 {

   public PushOpenedEvent(String pushKind, Integer pushNumber, Integer pushTextId, String pushLapsed) {
      super("v1_push_opened", false, properties(pushKind, pushNumber, pushTextId, pushLapsed), false, 24);
   }

   /**
    * Grows the map one key at a time, merging an empty map in place of each null value, so absent
    * fields are left out rather than stored as null. For example, pushNumber 3 with pushTextId and
    * pushLapsed null yields only push_kind and push_number.
    */
   private static Map properties(String pushKind, Integer pushNumber, Integer pushTextId, String pushLapsed) {
      Map kindMap = MapsKt.mapOf(new Pair("push_kind", pushKind));
      Map lapsedMap = null;
      Map numberMap;
      if(pushNumber != null) {
         numberMap = MapsKt.mapOf(new Pair("push_number", pushNumber));
      } else {
         numberMap = null;
      }

      LinkedHashMap withNumber = MapFactory.plus(kindMap, numberMap == null ? MapFactory.emptyMap() : numberMap);
      Map textIdMap;
      if(pushTextId != null) {
         textIdMap = MapsKt.mapOf(new Pair("push_text_id", pushTextId));
      } else {
         textIdMap = null;
      }

      LinkedHashMap withTextId = MapFactory.plus(withNumber, textIdMap == null ? MapFactory.emptyMap() : textIdMap);
      if(pushLapsed != null) {
         lapsedMap = MapsKt.mapOf(new Pair("push_lapsed", pushLapsed));
      }

      return MapFactory.plus(withTextId, lapsedMap == null ? MapFactory.emptyMap() : lapsedMap);
   }
}
