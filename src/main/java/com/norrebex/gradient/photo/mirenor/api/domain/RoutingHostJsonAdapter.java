/*
 * Converts between a JSON object and RoutingHost, mapping the snake_case key timeout_sec to the
 * timeoutSec property while host and priority keep their names. The constructor resolves one
 * String adapter and one primitive int adapter from Moshi, and the int adapter serves both integer
 * keys. fromJson collects boxed Integers so an absent key stays distinguishable from a zero value.
 * It checks presence once the object ends and unboxes before building the RoutingHost. toJson
 * writes host, timeout_sec and priority in that order.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class RoutingHostJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   /**
    * Shared by timeout_sec and priority; it is resolved for Integer.TYPE, the primitive int type.
    */
   public final JsonAdapter intAdapter;

   public RoutingHostJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of("host", "timeout_sec", "priority");

      this.options = names;
      Class stringType = String.class;
      java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
      this.stringAdapter = moshi.adapter(stringType, noAnnotations, "host");
      Class intType = Integer.TYPE;
      this.intAdapter = moshi.adapter(intType, noAnnotations, "timeoutSec");
   }

   @Override
   public String toString() {
      return new StringBuilder(33).append("GeneratedJsonAdapter(RoutingHost)").toString();
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String host = null;
      // Kept boxed: null means the key has not been seen yet, since 0 is a value either key could
      // carry.
      Integer timeoutSec = null;
      Integer priority = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // selectName leaves an unrecognized name unread, so it is skipped first and then its
            // value, whatever its shape.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            host = (String)this.stringAdapter.fromJson(reader);
            if (host == null) {
               throw Util.unexpectedNull("host", "host", reader);
            }
            break;
         case 1:
            timeoutSec = (Integer)this.intAdapter.fromJson(reader);
            if (timeoutSec == null) {
               // The error carries both the property name and the JSON key, here timeoutSec and
               // timeout_sec, so messages can be traced to either side.
               throw Util.unexpectedNull("timeoutSec", "timeout_sec", reader);
            }
            break;
         case 2:
            priority = (Integer)this.intAdapter.fromJson(reader);
            if (priority == null) {
               throw Util.unexpectedNull("priority", "priority", reader);
            }
         }
      }

      reader.endObject();
      if (host == null) {
         throw Util.missingProperty("host", "host", reader);
      } else if (timeoutSec == null) {
         throw Util.missingProperty("timeoutSec", "timeout_sec", reader);
      } else {
         // Unboxing sits between the checks, so errors come in the order host, timeoutSec,
         // priority; for example {"host":"a","timeout_sec":5} passes the first two and fails on
         // priority.
         int timeoutSecValue = ((Number)timeoutSec).intValue();
         if (priority == null) {
            throw Util.missingProperty("priority", "priority", reader);
         } else {
            int priorityValue = ((Number)priority).intValue();
            return new RoutingHost(host, timeoutSecValue, priorityValue);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object source) throws IOException {
      RoutingHost value = (RoutingHost)source;
      if (value != null) {
         // No null checks are made on the getter results here; the delegates receive whatever the
         // value holds.
         writer.beginObject();
         writer.name("host");
         this.stringAdapter.toJson(writer, value.getHost());
         writer.name("timeout_sec");
         this.intAdapter.toJson(writer, value.getTimeoutSec());
         writer.name("priority");
         this.intAdapter.toJson(writer, value.getPriority());
         writer.endObject();
      } else {
         ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
