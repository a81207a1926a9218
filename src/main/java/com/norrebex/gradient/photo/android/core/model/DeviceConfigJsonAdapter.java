/*
 * Moshi adapter for DeviceConfig, an object with "name", a nested "config" object and two string
 * lists, "restricted" and "allowed". fromJson clears one mask bit for each property it reads. When
 * all four appear it calls the plain constructor. Otherwise it calls the Kotlin defaults
 * constructor, which is looked up once by reflection and cached, and DeviceConfig fills in
 * whichever properties were absent. No property is ever reported as missing here. toJson writes
 * all four properties.
 */
package com.norrebex.gradient.photo.android.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import unnamed.ErrorReporter;

public final class DeviceConfigJsonAdapter extends JsonAdapter<DeviceConfig> {
   /**
    * Delegates "config" to whatever adapter Moshi provides for MinConfig.
    */
   public final JsonAdapter configAdapter;
   public volatile Constructor nullableStringNullableList0NullableListNullableListInt0IntegerConstructorRef;
   /**
    * Serves both list properties, since each is a List<String>.
    */
   public final JsonAdapter restrictedAdapter;
   public final JsonAdapter stringAdapter;

   public DeviceConfigJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
      this.configAdapter = moshi.adapter(MinConfig.class, Util.NO_ANNOTATIONS, "config");
      this.restrictedAdapter = moshi.adapter(
         Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "restricted"
      );
   }

   public final JsonReader.Options options = JsonReader.Options.of("name", "config", "restricted", "allowed");

    public DeviceConfig fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String name = null;
            MinConfig config = null;
            List restricted = null;
            List allowed = null;
            // Each property read clears its bit; -16 means all four were present
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // There is no null check, so an explicit JSON null is accepted for "name",
                        // unlike the other three properties.
                        name = (String) stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        config = (MinConfig) configAdapter.fromJson(reader);
                        if (config == null) {
                            throw Util.unexpectedNull("config", "config", reader);
                        }
                        mask &= ~2;
                        break;
                    case 2:
                        restricted = (List) restrictedAdapter.fromJson(reader);
                        if (restricted == null) {
                            throw Util.unexpectedNull("restricted", "restricted", reader);
                        }
                        mask &= ~4;
                        break;
                    case 3:
                        allowed = (List) restrictedAdapter.fromJson(reader);
                        if (allowed == null) {
                            throw Util.unexpectedNull("allowed", "allowed", reader);
                        }
                        mask &= ~8;
                        break;
                }
            }

            reader.endObject();
            // Clearing bits 0 to 3 of -1 gives -16; any missing property leaves its bit set.
            if (mask == -16) {
                // requireNonNull only satisfies the non-null parameter types; the null checks in
                // the loop already guarantee these three values.
                return new DeviceConfig(name, Objects.requireNonNull(config), Objects.requireNonNull(restricted), Objects.requireNonNull(allowed));
            }

            // Missing properties are filled in by the synthetic defaults constructor
            Constructor constructor = this.nullableStringNullableList0NullableListNullableListInt0IntegerConstructorRef;
            if (constructor == null) {
                // The arguments are the four properties, the int mask of properties to default,
                // and Moshi's marker type. A racing lookup on first use only stores an equivalent
                // constructor.
                constructor = DeviceConfig.class.getDeclaredConstructor(String.class, MinConfig.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.nullableStringNullableList0NullableListNullableListInt0IntegerConstructorRef = constructor;
            }

            // Example: {"name":"x","config":{...}} gives a mask of -1 & ~1 & ~2 = -4. Bits 2 and 3
            // stay set, so the null restricted and allowed values are replaced by the class
            // defaults.
            return (DeviceConfig) constructor.newInstance(name, config, restricted, allowed, mask, null);
        } catch (Throwable throwable) {
            // Reflection and Moshi exceptions pass through rethrow without being wrapped.
            throw rethrow(throwable);
        }
    }

   public void toJson(JsonWriter writer, DeviceConfig value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("config");
         this.configAdapter.toJson(writer, value.getConfig());
         writer.name("restricted");
         this.restrictedAdapter.toJson(writer, value.getRestricted());
         writer.name("allowed");
         this.restrictedAdapter.toJson(writer, value.getAllowed());
         writer.endObject();
      } else {
         // A null value goes to ErrorReporter.fail instead of being written; the message points
         // callers to nullSafe().
         ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   public String toString() {
      return new StringBuilder(34).append("GeneratedJsonAdapter(DeviceConfig)").toString();
   }

   /**
    * The unchecked cast to T lets checked reflection exceptions escape fromJson without being
    * declared or wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
