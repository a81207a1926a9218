/*
 * Maps a JSON object with task_id and price to an InferPhotoshootResult and back. The constructor
 * takes a String adapter and an int adapter from the Moshi instance. fromJson collects both values
 * while looping over the object's keys and builds the result only when both were present and
 * non-null. toJson writes them in the fixed order task_id, price.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class InferPhotoshootResultJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options = JsonReader.Options.of("task_id", "price");

   public final JsonAdapter taskIdAdapter;

   public final JsonAdapter priceAdapter;

   public InferPhotoshootResultJsonAdapter(Moshi moshi) {
      super();
      this.taskIdAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "taskId");
      this.priceAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "price");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String taskIdValue = null;
      // The value is held boxed so that null can mean the key was never seen, which a primitive
      // int cannot express.
      Integer priceValue = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               reader.skipName();
               // Unknown keys are consumed, name and value, and then ignored.
               reader.skipValue();
            }
            case 0 -> {
               taskIdValue = (String) this.taskIdAdapter.fromJson(reader);
               if (taskIdValue == null) {
                  throw Util.unexpectedNull("taskId", "task_id", reader);
               }
            }
            case 1 -> {
               priceValue = (Integer) this.priceAdapter.fromJson(reader);
               // An explicit JSON null for price is rejected here, before the object is finished.
               if (priceValue == null) {
                  throw Util.unexpectedNull("price", "price", reader);
               }
            }
         }
      }

      reader.endObject();
      // A missing task_id is reported before a missing price, so a body lacking both names task_id
      // in the error.
      if (taskIdValue == null) {
         throw Util.missingProperty("taskId", "task_id", reader);
      } else if (priceValue == null) {
         throw Util.missingProperty("price", "price", reader);
      } else {
         return new InferPhotoshootResult(taskIdValue, priceValue.intValue());
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      InferPhotoshootResult value = (InferPhotoshootResult) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("task_id");
         this.taskIdAdapter.toJson(writer, value.getTaskId());
         writer.name("price");
         // The primitive price is boxed here because the adapter takes an Object.
         Integer price = value.getPrice();
         this.priceAdapter.toJson(writer, price);
         writer.endObject();
      } else {
         // With a null value this method writes nothing itself and hands the message to
         // ErrorReporter.report.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(43).append("GeneratedJsonAdapter(InferPhotoshootResult)").toString();
   }
}
