/*
 * Converts a PhotoshootBalance to and from a JSON object with four integer keys: train,
 * train_hold, infer and infer_hold. One shared int adapter reads and writes all of them. Any key
 * may be absent. fromJson records the keys it has seen in a bit mask and calls the four-argument
 * constructor directly when all four were seen. Otherwise it calls PhotoshootBalance's defaults
 * constructor by reflection, passing the mask so that the class supplies its own defaults for the
 * missing fields. That constructor is looked up once and cached in a volatile field.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import unnamed.ErrorReporter;

public final class PhotoshootBalanceJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options = JsonReader.Options.of("train", "train_hold", "infer", "infer_hold");

   /**
    * The "train" name is passed only with the first lookup, yet all four keys use this adapter.
    */
   public final JsonAdapter intAdapter;

   /**
    * The field is written without locking. Two threads may both look the constructor up, but each
    * stores an equal constructor, so the race only repeats work.
    */
   public volatile Constructor cachedConstructor;

   public PhotoshootBalanceJsonAdapter(Moshi moshi) {
      super();
      this.intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "train");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // These zeros are placeholders only. For a field whose mask bit stays set, the defaults
      // constructor ignores the value passed in and uses the declared default.
      Integer trainValue = 0;
      Integer trainHoldValue = 0;
      Integer inferValue = 0;
      Integer inferHoldValue = 0;
      // Each set bit marks a property that was absent from the JSON
      int mask = -1;
      reader.beginObject();

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               reader.skipName();
               reader.skipValue();
            }
            case 0 -> {
               trainValue = (Integer) this.intAdapter.fromJson(reader);
               if (trainValue == null) {
                  throw Util.unexpectedNull("train", "train", reader);
               }

               // -2 is ...11110 in binary, so this clears bit 0 for train. The masks -3, -5 and -9
               // below clear bits 1, 2 and 3.
               mask &= -2;
            }
            case 1 -> {
               trainHoldValue = (Integer) this.intAdapter.fromJson(reader);
               if (trainHoldValue == null) {
                  throw Util.unexpectedNull("trainHold", "train_hold", reader);
               }

               mask &= -3;
            }
            case 2 -> {
               inferValue = (Integer) this.intAdapter.fromJson(reader);
               if (inferValue == null) {
                  throw Util.unexpectedNull("infer", "infer", reader);
               }

               mask &= -5;
            }
            case 3 -> {
               inferHoldValue = (Integer) this.intAdapter.fromJson(reader);
               if (inferHoldValue == null) {
                  throw Util.unexpectedNull("inferHold", "infer_hold", reader);
               }

               mask &= -9;
            }
         }
      }

      reader.endObject();
      // -16 is ...110000 in binary, with the four low bits cleared, which means every key was
      // present. A body with only train and infer leaves the mask at -6 (...11010), so the
      // reflective path runs with bits 1 and 3 asking for defaults of train_hold and infer_hold.
      if (mask == -16) {
         return new PhotoshootBalance(trainValue, trainHoldValue, inferValue, inferHoldValue);
      } else {
         // Missing properties take their defaults through the synthetic constructor
         try {
            Constructor<PhotoshootBalance> localConstructor = this.cachedConstructor;
            if (localConstructor == null) {
               // The lookup matches four ints for the fields, an int for the mask, and Moshi's
               // marker type as the last parameter.
               localConstructor = PhotoshootBalance.class.getDeclaredConstructor(int.class, int.class, int.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.cachedConstructor = localConstructor;
            }

            // The trailing null fills the marker parameter, which exists only to give this
            // constructor a distinct signature.
            PhotoshootBalance instance = localConstructor.newInstance(trainValue, trainHoldValue, inferValue, inferHoldValue, mask, null);
            return instance;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PhotoshootBalance value = (PhotoshootBalance) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("train");
         Integer train = value.getTrain();
         this.intAdapter.toJson(writer, train);
         writer.name("train_hold");
         this.intAdapter.toJson(writer, value.getTrainHold());
         writer.name("infer");
         this.intAdapter.toJson(writer, value.getInfer());
         writer.name("infer_hold");
         this.intAdapter.toJson(writer, value.getInferHold());
         writer.endObject();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(39).append("GeneratedJsonAdapter(PhotoshootBalance)").toString();
   }

   // Rethrows reflection exceptions unchanged without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any Throwable leaves the method as it was
      // thrown. The RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
