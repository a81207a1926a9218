/*
 * Reads and writes InAppModel as JSON with the keys purchase_id, product_id, timestamp,
 * associated_id and status. purchase_id, product_id and timestamp are required: an explicit null
 * fails at once, and an absent key fails after the object closes. associated_id and status may be
 * absent. A bit mask records which of those two were seen, and the plain constructor is used only
 * when both were seen; otherwise a defaults constructor found by reflection receives the mask and
 * is cached for later calls.
 */
package com.norrebex.gradient.photo.base.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class InAppModelJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter longAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter statusAdapter;
   /**
    * Filled lazily on the first read that lacks associated_id or status. It is volatile so other
    * threads see the stored reference, though two first calls may each look it up.
    */
   public volatile Constructor constructorRef;

   public InAppModelJsonAdapter(Moshi moshi) {
      // The index order drives the branches in fromJson: 0 purchase_id, 1 product_id, 2 timestamp,
      // 3 associated_id, 4 status.
      this.options = JsonReader.Options.of("purchase_id", "product_id", "timestamp", "associated_id", "status");
      Class stringType = String.class;
      java.util.Set annotations = Util.NO_ANNOTATIONS;
      JsonAdapter adapter = moshi.adapter(stringType, annotations, "id");
      this.stringAdapter = adapter;
      // Long.TYPE requests the primitive long adapter; the value it reads is still boxed and
      // null-checked below.
      adapter = moshi.adapter(Long.TYPE, annotations, "timestamp");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "associatedId");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(InAppModel.Status.class, annotations, "status");
      this.statusAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String id = null;
         String sku = null;
         Long timestamp = null;
         String associatedId = null;
         InAppModel.Status status = null;
         // All bits start set. Reading associated_id clears bit 8 and reading status clears bit
         // 0x10, while the required fields leave the mask alone.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              status = (InAppModel.Status)this.statusAdapter.fromJson(reader);
                              if (status == null) {
                                 throw Util.unexpectedNull("status", "status", reader);
                              }

                              mask &= ~0x10;
                           }
                        } else {
                           // Unlike the other fields, no null check follows, so whatever the
                           // adapter returns, null included, is stored.
                           associatedId = (String)this.nullableStringAdapter.fromJson(reader);
                           mask &= ~8;
                        }
                     } else {
                        timestamp = (Long)this.longAdapter.fromJson(reader);
                        if (timestamp == null) {
                           throw Util.unexpectedNull("timestamp", "timestamp", reader);
                        }
                     }
                  } else {
                     sku = (String)this.stringAdapter.fromJson(reader);
                     if (sku == null) {
                        throw Util.unexpectedNull("sku", "product_id", reader);
                     }
                  }
               } else {
                  id = (String)this.stringAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "purchase_id", reader);
                  }
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // -1 with bits 8 and 16 cleared is -1 - 24 = -25, so this branch means both optional keys
         // appeared. status is then non-null, because its read was null-checked.
         if (mask == -25) {
            if (id == null) {
               throw Util.missingProperty("id", "purchase_id", reader);
            } else if (sku == null) {
               throw Util.missingProperty("sku", "product_id", reader);
            } else if (timestamp == null) {
               throw Util.missingProperty("timestamp", "timestamp", reader);
            } else {
               return new InAppModel(id, sku, timestamp, associatedId, Objects.requireNonNull(status));
            }
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // Seven parameters: the five fields, then the int mask, then the marker type that
               // sets this constructor apart from the five-argument one.
               Class[] parameterTypes = new Class[]{String.class, String.class, Long.TYPE, String.class, InAppModel.Status.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = InAppModel.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            if (id == null) {
               throw Util.missingProperty("id", "purchase_id", reader);
            } else if (sku == null) {
               throw Util.missingProperty("sku", "product_id", reader);
            } else if (timestamp == null) {
               throw Util.missingProperty("timestamp", "timestamp", reader);
            } else {
               // Example: a body without associated_id but with status leaves mask at -1 & ~0x10 =
               // -17, so bit 8 stays set and marks associatedId for its default. The trailing null
               // fills the marker parameter.
               InAppModel model = (InAppModel)constructor.newInstance(id, sku, timestamp, associatedId, status, mask, null);
               return model;
            }
         }
      } catch (Throwable thrown) {
         // Every failure is rethrown unchanged, including IOException, the JsonDataException from
         // the checks above, and reflection errors from the lookup or newInstance.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      InAppModel model = (InAppModel) value;
      if (model != null) {
         writer.beginObject();
         writer.name("purchase_id");
         this.stringAdapter.toJson(writer, model.getId());
         writer.name("product_id");
         this.stringAdapter.toJson(writer, model.getSku());
         writer.name("timestamp");
         this.longAdapter.toJson(writer, model.getTimestamp());
         writer.name("associated_id");
         this.nullableStringAdapter.toJson(writer, model.getAssociatedId());
         writer.name("status");
         this.statusAdapter.toJson(writer, model.getStatus());
         writer.endObject();
      } else {
         // A null model goes to ErrorReporter, and nothing is written.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // Capacity 32 matches the result: 20 characters plus 12 for (InAppModel).
      return new StringBuilder(32).append("GeneratedJsonAdapter(InAppModel)").toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
