/*
 * Converts between a JSON object and DelayedFeatureModel, where name and task_uuid are required
 * and the five other keys may be left out. fromJson records which of those five it read in a
 * bitmask, then takes one of two paths. When all were read it calls the public constructor
 * directly. Otherwise it reflects on a constructor that also takes the mask and a marker argument,
 * leaving the model to fill defaults for the bits still set. That constructor is looked up on
 * first need and cached in canonicalConstructor. toJson hands all seven values to their adapters
 * in a fixed order.
 */
package com.norrebex.gradient.photo.mirenor.api.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class DelayedFeatureModelJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter stateAdapter;
   /**
    * Same String type as stringAdapter but used for media_url, label and media_uuid, whose results
    * are stored without a null check.
    */
   public final JsonAdapter nullableStringAdapter;
   /**
    * Resolved for Integer.class rather than the primitive type, and its result for eta is kept
    * without a null check.
    */
   public final JsonAdapter integerAdapter;
   /**
    * Lazily cached reflective constructor; volatile so a lookup stored by one thread is seen by
    * others, and a race only repeats the lookup.
    */
   public volatile Constructor canonicalConstructor;

   public DelayedFeatureModelJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of("name", "task_uuid", "state", "media_url", "eta", "label", "media_uuid");

      this.options = names;
      Class stringType = String.class;
      java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
      this.stringAdapter = moshi.adapter(stringType, noAnnotations, "name");
      this.stateAdapter = moshi.adapter(DelayedFeatureModel.State.class, noAnnotations, "state");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "mediaUrl");
      this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "eta");
   }

   @Override
   public String toString() {
      return new StringBuilder(41).append("GeneratedJsonAdapter(DelayedFeatureModel)").toString();
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Starts with every bit set; bits 2 to 6 stand for state, media_url, eta, label and
         // media_uuid, the constructor arguments at positions 2 to 6, and each bit is cleared when
         // its key is read.
         int mask = -1;
         String name = null;
         String uuid = null;
         DelayedFeatureModel.State state = null;
         String mediaUrl = null;
         Integer eta = null;
         String label = null;
         String mediaUuid = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               name = (String)this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 1:
               uuid = (String)this.stringAdapter.fromJson(reader);
               if (uuid == null) {
                  throw Util.unexpectedNull("uuid", "task_uuid", reader);
               }
               break;
            case 2:
               state = (DelayedFeatureModel.State)this.stateAdapter.fromJson(reader);
               if (state == null) {
                  throw Util.unexpectedNull("state", "state", reader);
               }

               // -5 is ~4, clearing bit 2; this happens only after the null check, so a cleared
               // bit 2 guarantees state holds a value.
               mask &= -5;
               break;
            case 3:
               mediaUrl = (String)this.nullableStringAdapter.fromJson(reader);
               // -9 is ~8, clearing bit 3; it is cleared even when media_url is JSON null, so an
               // explicit null is kept rather than replaced by the default.
               mask = (int)((long)mask & -9L);
               break;
            case 4:
               eta = (Integer)this.integerAdapter.fromJson(reader);
               // -17, -33 and -65 clear bits 4, 5 and 6 in turn; all five clearings together give
               // -1 minus 124, that is -125.
               mask &= -17;
               break;
            case 5:
               label = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               mediaUuid = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -65;
            }
         }

         reader.endObject();
         // -125 means every defaulted property was present, so the plain constructor can be used
         if ((long)mask == -125L) {
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (uuid == null) {
               throw Util.missingProperty("uuid", "task_uuid", reader);
            } else {
               // requireNonNull only satisfies the non-null parameter type; on this path bit 2 was
               // cleared, so state is already set.
               return new DelayedFeatureModel(name, uuid, Objects.requireNonNull(state), mediaUrl, eta, label, mediaUuid);
            }
         } else {
            Constructor constructor;
            if ((constructor = this.canonicalConstructor) == null) {
               // Signature of the defaults constructor: the seven properties, the int mask, then
               // Moshi's marker type; if no such constructor exists, the exception propagates
               // through the catch below.
               Class[] parameterTypes = new Class[]{String.class, String.class, DelayedFeatureModel.State.class, String.class, Integer.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               Class thisClass = DelayedFeatureModel.class;
               constructor = thisClass.getDeclaredConstructor(parameterTypes);
               this.canonicalConstructor = constructor;
               constructor.getClass();
            }

            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (uuid == null) {
               throw Util.missingProperty("uuid", "task_uuid", reader);
            } else {
               // Example: JSON with only name, task_uuid and state leaves mask at -5, so bits 3 to
               // 6 stay set and media_url, eta, label and media_uuid take the model's defaults;
               // the trailing null fills the marker slot.
               Object instance = constructor.newInstance(name, uuid, state, mediaUrl, eta, label, mediaUuid, mask, null);
               return (DelayedFeatureModel)instance.getClass().cast(instance);
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, including IOException, Moshi's data errors and reflective exceptions
         // such as InvocationTargetException, is rethrown unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object source) throws IOException {
      DelayedFeatureModel value = (DelayedFeatureModel)source;
      // For a null source nothing is written to the writer; only the message is passed to
      // ErrorReporter.
      if (value != null) {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("task_uuid");
         this.stringAdapter.toJson(writer, value.getUuid());
         writer.name("state");
         this.stateAdapter.toJson(writer, value.getState());
         writer.name("media_url");
         this.nullableStringAdapter.toJson(writer, value.getMediaUrl());
         writer.name("eta");
         this.integerAdapter.toJson(writer, value.getEta());
         writer.name("label");
         this.nullableStringAdapter.toJson(writer, value.getLabel());
         writer.name("media_uuid");
         this.nullableStringAdapter.toJson(writer, value.getMediaUuid());
         writer.endObject();
      } else {
         ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   // Rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails at run time; the RuntimeException
      // return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
