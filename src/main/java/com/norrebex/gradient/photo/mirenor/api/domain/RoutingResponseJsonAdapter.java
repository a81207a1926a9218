/*
 * Converts between a JSON object and RoutingResponse, whose ttl_sec key holds a long and whose
 * hosts and api_hosts keys each hold an array of RoutingHost objects. A single List<RoutingHost>
 * adapter, resolved from Moshi with RoutingHost as its element type, handles both arrays. Each
 * element is therefore parsed by whatever adapter that Moshi instance supplies for RoutingHost.
 * fromJson gathers the three values, requires all of them once the object closes, and unboxes
 * ttl_sec before building the response. toJson emits the keys in the same order.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class RoutingResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter longAdapter;
   public final JsonAdapter listOfRoutingHostAdapter;

   public RoutingResponseJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of("ttl_sec", "hosts", "api_hosts");

      this.options = names;
      Class longType = Long.TYPE;
      java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
      // Resolved for the primitive long type, so ttl_sec values are read as whole numbers into a
      // 64-bit range.
      this.longAdapter = moshi.adapter(longType, noAnnotations, "ttlSec");

      // Reused for both arrays, since hosts and api_hosts share one element type.
      this.listOfRoutingHostAdapter = moshi.adapter(Types.newParameterizedType(List.class, RoutingHost.class), noAnnotations, "hosts");
   }

   @Override
   public String toString() {
      return new StringBuilder(37).append("GeneratedJsonAdapter(RoutingResponse)").toString();
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Boxed so null marks an absent key; any number read, including 0, counts as present.
      Long ttlSec = null;
      List hosts = (List)null;
      List apiHosts = (List)null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown keys are dropped: the name first, because selectName does not consume it on
            // -1, then the value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            ttlSec = (Long)this.longAdapter.fromJson(reader);
            if (ttlSec == null) {
               throw Util.unexpectedNull("ttlSec", "ttl_sec", reader);
            }
            break;
         case 1:
            hosts = (List)this.listOfRoutingHostAdapter.fromJson(reader);
            if (hosts == null) {
               throw Util.unexpectedNull("hosts", "hosts", reader);
            }
            break;
         case 2:
            // An empty array is accepted and yields an empty list; only JSON null or an absent key
            // makes api_hosts fail.
            apiHosts = (List)this.listOfRoutingHostAdapter.fromJson(reader);
            if (apiHosts == null) {
               throw Util.unexpectedNull("apiHosts", "api_hosts", reader);
            }
         }
      }

      reader.endObject();
      // Checks run in the order ttlSec, hosts, apiHosts, so that is the order in which missing
      // keys are reported.
      if (ttlSec == null) {
         throw Util.missingProperty("ttlSec", "ttl_sec", reader);
      } else {
         // The boxed Long is unboxed once here; for example "ttl_sec": 300 becomes 300L in the
         // constructor.
         long ttlSecValue = ((Number)ttlSec).longValue();
         if (hosts == null) {
            throw Util.missingProperty("hosts", "hosts", reader);
         } else if (apiHosts == null) {
            throw Util.missingProperty("apiHosts", "api_hosts", reader);
         } else {
            return new RoutingResponse(ttlSecValue, hosts, apiHosts);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object source) throws IOException {
      RoutingResponse value = (RoutingResponse)source;
      if (value != null) {
         writer.beginObject();
         // Keys are written under their snake_case JSON names, not the property names, matching
         // the options table used for reading.
         writer.name("ttl_sec");
         this.longAdapter.toJson(writer, value.getTtlSec());
         writer.name("hosts");
         this.listOfRoutingHostAdapter.toJson(writer, value.getHosts());
         writer.name("api_hosts");
         this.listOfRoutingHostAdapter.toJson(writer, value.getApiHosts());
         writer.endObject();
      } else {
         ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
