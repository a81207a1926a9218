package unnamed.unbuiltkinds;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.*;

/**
 * Moved verbatim from unnamed.AppUtils (see README: unbuilt kinds): the no-argument
 * constructor (mode 8) and the static parseJsonMap. No file calls either; the constructor needs
 * CapacityMap, ObserverSet and SetCapacityUtils.EMPTY, and parseJsonMap needs RequestOptions, which
 * stand nowhere under any name. Left out of the build.
 */
final class AppUtilsUnbuiltKinds {
   public final int mode;

   /**
    * Sets mode 8. The map and set built here are not kept.
    */
   AppUtilsUnbuiltKinds() {
      this.mode = 8;
      new CapacityMap(16);
      long[] emptySlots = SetCapacityUtils.EMPTY;
      new ObserverSet();
   }

   /**
    * Same parsing as parseJsonLinkedMap, but the map is wrapped in RequestOptions.
    */
   public static RequestOptions parseJsonMap(String json) {
      try {
         json.getClass();
         Map values = (Map) (new LinkedHashMap());
         JSONObject object = new JSONObject(json);
         Iterator keys = object.keys();
         keys.getClass();

         while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = object.getString(key);
            values.put(key, value);
         }

         RequestOptions result = new RequestOptions(values);
         return result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
