package com.norrebex.gradient.photo.mirenor.api.domain;

import unnamed.CommonUtils;
import unnamed.EmptyAnnotations;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonFieldOptions;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonTypeAdapter;

/**
 * Reads and writes RoutingHost as a JSON object. The keys host, timeout_sec and priority are all
 * required and may not be null.
 */
public final class RoutingHostJsonAdapter extends JsonTypeAdapter {
   public final JsonFieldOptions options;
   public final JsonTypeAdapter stringAdapter;
   public final JsonTypeAdapter intAdapter;

   public RoutingHostJsonAdapter(JsonAdapterRegistry moshi) {
      super();
      // The key order fixes the indexes: 0 is host, 1 is timeout_sec and 2 is priority.
      JsonFieldOptions names = JsonFieldOptions.of("host", "timeout_sec", "priority");

      this.options = names;
      Class stringType = String.class;
      EmptyAnnotations noAnnotations = EmptyAnnotations.INSTANCE;
      this.stringAdapter = moshi.adapterFor(stringType, noAnnotations, "host");
      Class intType = Integer.TYPE;
      // One primitive int adapter serves both timeout_sec and priority.
      this.intAdapter = moshi.adapterFor(intType, noAnnotations, "timeoutSec");
   }

   @Override
   public String toString() {
      // 33 is the exact length of the text.
      return CommonUtils.concatWithCapacity(33, "GeneratedJsonAdapter(RoutingHost)");
   }

   @Override
   public Object fromJson(JsonInput reader) {
      reader.beginObject();
      String host = null;
      Integer timeoutSec = null;
      Integer priority = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown keys are skipped with their values. A repeated key keeps its last value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            host = (String)this.stringAdapter.fromJson(reader);
            if (host == null) {
               throw JsonAdapters.unexpectedNull("host", "host", reader);
            }
            break;
         case 1:
            timeoutSec = (Integer)this.intAdapter.fromJson(reader);
            // The adapter still returns a boxed Integer, so a JSON null is caught here. The first
            // argument is the property name and the second is the JSON key.
            if (timeoutSec == null) {
               throw JsonAdapters.unexpectedNull("timeoutSec", "timeout_sec", reader);
            }
            break;
         case 2:
            priority = (Integer)this.intAdapter.fromJson(reader);
            if (priority == null) {
               throw JsonAdapters.unexpectedNull("priority", "priority", reader);
            }
         }
      }

      reader.endObject();
      // Absent keys are reported in the order host, timeout_sec, priority.
      if (host == null) {
         throw JsonAdapters.missingProperty("host", "host", reader);
      } else if (timeoutSec == null) {
         throw JsonAdapters.missingProperty("timeoutSec", "timeout_sec", reader);
      } else {
         int timeoutSecValue = ((Number)timeoutSec).intValue();
         if (priority == null) {
            throw JsonAdapters.missingProperty("priority", "priority", reader);
         } else {
            int priorityValue = ((Number)priority).intValue();
            return new RoutingHost(host, timeoutSecValue, priorityValue);
         }
      }
   }

   @Override
   public void toJson(JsonOutput writer, Object source) {
      RoutingHost value = (RoutingHost)source;
      if (value != null) {
         writer.beginObject();
         writer.name("host");
         this.stringAdapter.toJson(writer, value.getHost());
         // The key written is timeout_sec, not the property name.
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
