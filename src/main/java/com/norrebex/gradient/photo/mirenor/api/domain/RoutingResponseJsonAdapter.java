package com.norrebex.gradient.photo.mirenor.api.domain;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.EmptyAnnotations;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonFieldOptions;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonTypeAdapter;
import unnamed.ShaderUtil;

/**
 * Reads and writes RoutingResponse. The keys ttl_sec, hosts and api_hosts are all required and may
 * not be null.
 */
public final class RoutingResponseJsonAdapter extends JsonTypeAdapter {
   public final JsonFieldOptions options;
   public final JsonTypeAdapter longAdapter;
   public final JsonTypeAdapter listOfRoutingHostAdapter;

   public RoutingResponseJsonAdapter(JsonAdapterRegistry moshi) {
      super();
      // The key order fixes the indexes: 0 is ttl_sec, 1 is hosts and 2 is api_hosts.
      JsonFieldOptions names = JsonFieldOptions.of("ttl_sec", "hosts", "api_hosts");

      this.options = names;
      Class longType = Long.TYPE;
      EmptyAnnotations noAnnotations = EmptyAnnotations.INSTANCE;
      this.longAdapter = moshi.adapterFor(longType, noAnnotations, "ttlSec");

      // Both hosts and api_hosts use this adapter, and both are lists of RoutingHost.
      this.listOfRoutingHostAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, RoutingHost.class), noAnnotations, "hosts");
   }

   @Override
   public String toString() {
      // 37 is the exact length of the text.
      return CommonUtils.concatWithCapacity(37, "GeneratedJsonAdapter(RoutingResponse)");
   }

   @Override
   public Object fromJson(JsonInput reader) {
      reader.beginObject();
      Long ttlSec = null;
      List hosts = (List)null;
      List apiHosts = (List)null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown keys are skipped with their values. A repeated key keeps its last value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            ttlSec = (Long)this.longAdapter.fromJson(reader);
            // A JSON null fails at once. An absent key fails only after endObject.
            if (ttlSec == null) {
               throw JsonAdapters.unexpectedNull("ttlSec", "ttl_sec", reader);
            }
            break;
         case 1:
            hosts = (List)this.listOfRoutingHostAdapter.fromJson(reader);
            // An empty array passes, because only null is rejected.
            if (hosts == null) {
               throw JsonAdapters.unexpectedNull("hosts", "hosts", reader);
            }
            break;
         case 2:
            apiHosts = (List)this.listOfRoutingHostAdapter.fromJson(reader);
            if (apiHosts == null) {
               throw JsonAdapters.unexpectedNull("apiHosts", "api_hosts", reader);
            }
         }
      }

      reader.endObject();
      // Absent keys are reported in the order ttl_sec, hosts, api_hosts.
      if (ttlSec == null) {
         throw JsonAdapters.missingProperty("ttlSec", "ttl_sec", reader);
      } else {
         long ttlSecValue = ((Number)ttlSec).longValue();
         if (hosts == null) {
            throw JsonAdapters.missingProperty("hosts", "hosts", reader);
         } else if (apiHosts == null) {
            throw JsonAdapters.missingProperty("apiHosts", "api_hosts", reader);
         } else {
            return new RoutingResponse(ttlSecValue, hosts, apiHosts);
         }
      }
   }

   @Override
   public void toJson(JsonOutput writer, Object source) {
      RoutingResponse value = (RoutingResponse)source;
      if (value != null) {
         writer.beginObject();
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
