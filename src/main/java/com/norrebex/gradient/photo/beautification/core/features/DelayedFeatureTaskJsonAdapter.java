/*
 * Converts DelayedFeatureTask values to and from a JSON object keyed task_uuid, state, media_url,
 * eta and label. The first two must be non-null strings, media_url and label are nullable strings
 * that share one adapter, and eta is a nullable Integer. fromJson records in a bitmask which of
 * the three nullable keys appeared. If all three did, it calls the plain constructor; otherwise it
 * passes the mask to a reflective constructor that is looked up once and cached in constructorRef.
 * toJson writes all five keys in the same order.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class DelayedFeatureTaskJsonAdapter extends JsonAdapter {
   /**
    * Indices 0 to 4 follow this order and match the switch cases in fromJson.
    */
   public final JsonReader.Options options;
   /**
    * Shared by the required uuid and state. nullableStringAdapter likewise serves both mediaUrl
    * and label.
    */
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter etaAdapter;
   /**
    * Holds the seven-parameter constructor after its first lookup. A race on that first lookup
    * only repeats the lookup.
    */
   public volatile Constructor constructorRef;

   public DelayedFeatureTaskJsonAdapter(Moshi registry) {
      super();
      this.options = JsonReader.Options.of("task_uuid", "state", "media_url", "eta", "label");
      this.stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "uuid");
      this.nullableStringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "mediaUrl");
      this.etaAdapter = registry.adapter(Integer.class, Util.NO_ANNOTATIONS, "eta");
   }

   /**
    * A repeated key overwrites the earlier value, and an unknown key is consumed by skipName and
    * skipValue.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String uuid = null;
         String state = null;
         String mediaUrl = null;
         Integer eta = null;
         String label = null;
         // Bits cleared here mark optional properties that were read.
         int mask = -1;

         while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("uuid", "task_uuid", reader);
                  }

                  uuid = (String)value;
                  break;
               case 1:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("state", "state", reader);
                  }

                  state = (String)value;
                  break;
               case 2:
                  // An explicit JSON null still clears the bit, so "media_url": null counts as
                  // present and is treated differently from an absent key.
                  mediaUrl = (String)this.nullableStringAdapter.fromJson(reader);
                  // Bits 2, 3 and 4 (values 4, 8 and 16) track media_url, eta and label. The
                  // constants -5, -9 and -17 are their complements.
                  mask &= -5;
                  break;
               case 3:
                  eta = (Integer)this.etaAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  label = (String)this.nullableStringAdapter.fromJson(reader);
                  mask &= -17;
            }
         }

         reader.endObject();
         // When all three bits are cleared, the mask is -1 & ~28 = -29. If only eta is absent the
         // mask is -21, bit 8 is still set, and the reflective path runs instead.
         if (mask == -29) {
            if (uuid == null) {
               throw Util.missingProperty("uuid", "task_uuid", reader);
            } else if (state == null) {
               throw Util.missingProperty("state", "state", reader);
            } else {
               return new DelayedFeatureTask(uuid, state, mediaUrl, eta, label);
            }
         } else {
            // Missing optional properties are filled in by the defaults constructor.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = DelayedFeatureTask.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            Object[] args = new Object[7];
            // Required properties are checked after the constructor lookup, so a missing task_uuid
            // still triggers the one-time reflection first. uuid is checked before state.
            if (uuid == null) {
               throw Util.missingProperty("uuid", "task_uuid", reader);
            } else {
               args[0] = uuid;
               if (state == null) {
                  throw Util.missingProperty("state", "state", reader);
               } else {
                  args[1] = state;
                  args[2] = mediaUrl;
                  args[3] = eta;
                  args[4] = label;
                  // The mask goes in slot 5, and the marker in slot 6 stays null, matching
                  // parameterTypes.
                  args[5] = mask;
                  args[6] = null;
                  Object instance = constructor.newInstance(args);
                  return (DelayedFeatureTask)instance;
               }
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, including a missing-property error, leaves through sneakyThrow without
         // being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A null value is reported through ErrorReporter.report and nothing is written. A null
    * mediaUrl, eta or label goes to its nullable adapter, so whether its name appears depends on
    * the writer's serializeNulls setting.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      DelayedFeatureTask value_ = (DelayedFeatureTask)value;
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         ErrorReporter.report(message);
      } else {
         writer.beginObject();
         writer.name("task_uuid");
         JsonAdapter adapter = this.stringAdapter;
         adapter.toJson(writer, value_.getUuid());
         writer.name("state");
         adapter = this.stringAdapter;
         adapter.toJson(writer, value_.getState());
         writer.name("media_url");
         adapter = this.nullableStringAdapter;
         adapter.toJson(writer, value_.getMediaUrl());
         writer.name("eta");
         adapter = this.etaAdapter;
         adapter.toJson(writer, value_.getEta());
         writer.name("label");
         adapter = this.nullableStringAdapter;
         adapter.toJson(writer, value_.getLabel());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // Capacity 40 matches the length of the fixed string.
      return new StringBuilder(40).append("GeneratedJsonAdapter(DelayedFeatureTask)").toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
