package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushOpenedEvent extends AnalyticsEvent6 {

   /**
    * Builds the v1_push_opened parameters. push_kind is always present; each other key is added
    * only when its argument is non-null.
    */
   public PushOpenedEvent(String pushKind, Integer pushNumber, Integer pushTextId, String pushLapsed) {
      Map kindMap = MapsKt.mapOf(new Pair("push_kind", pushKind));
      Map lapsedMap = null;
      Map numberMap;
      if(pushNumber != null) {
         numberMap = Properties.singletonMap(pushNumber.intValue(), "push_number");
      } else {
         numberMap = null;
      }

      // A missing part is replaced by an empty map, so plus just copies the map so far.
      LinkedHashMap withNumber = MapUtils.plus(kindMap, numberMap == null ? MapUtils.emptyMap() : numberMap);
      Map textIdMap;
      if(pushTextId != null) {
         textIdMap = Properties.singletonMap(pushTextId.intValue(), "push_text_id");
      } else {
         textIdMap = null;
      }

      LinkedHashMap withTextId = MapUtils.plus(withNumber, textIdMap == null ? MapUtils.emptyMap() : textIdMap);
      if(pushLapsed != null) {
         lapsedMap = MapsKt.mapOf(new Pair("push_lapsed", pushLapsed));
      }

      super("v1_push_opened", false, MapUtils.plus(withTextId, lapsedMap == null ? MapUtils.emptyMap() : lapsedMap), false, 24);
   }
}
