/*
 * Maps DownloadableMaskModel to and from JSON objects keyed name, filename, url, local_path and
 * status. name, filename and url must be present and non-null, while local_path and status may be
 * omitted. fromJson tracks the two omittable keys in a bit mask. With both present it calls the
 * five-argument constructor directly; otherwise it calls a seven-argument defaults constructor
 * found by reflection and cached in constructorRef. toJson writes all five keys in the order
 * above.
 */
package com.norrebex.gradient.photo.beautification.core.download;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class DownloadableMaskModelJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter statusAdapter;
   public volatile Constructor constructorRef;

   public DownloadableMaskModelJsonAdapter(Moshi moshi) {
      // Indices follow this order: name 0, filename 1, url 2, local_path 3, status 4. selectName
      // gives -1 for any other name, and that name is skipped along with its value.
      this.options = JsonReader.Options.of("name", "filename", "url", "local_path", "status");
      Class stringType = String.class;
      java.util.Set annotations = Util.NO_ANNOTATIONS;
      // stringAdapter serves name, filename and url alike; localPath gets its own lookup of the
      // same String type.
      JsonAdapter adapter = moshi.adapter(stringType, annotations, "name");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "localPath");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(DownloadableMaskModel.Status.class, annotations, "status");
      this.statusAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String name = null;
         String filename = null;
         String url = null;
         String localPath = null;
         DownloadableMaskModel.Status status = null;
         // Starts with every bit set. Only bit 8 (local_path) and bit 0x10 (status) are ever
         // cleared, so the final value is one of -1, -9, -17 or -25.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              status = (DownloadableMaskModel.Status)this.statusAdapter.fromJson(reader);
                              if (status == null) {
                                 throw Util.unexpectedNull("status", "status", reader);
                              }

                              // The bit is cleared only after the null check passes, so an
                              // explicit null status throws rather than counting as present.
                              mask &= ~0x10;
                           }
                        } else {
                           localPath = (String)this.nullableStringAdapter.fromJson(reader);
                           mask &= ~8;
                        }
                     } else {
                        url = (String)this.stringAdapter.fromJson(reader);
                        if (url == null) {
                           throw Util.unexpectedNull("url", "url", reader);
                        }
                     }
                  } else {
                     filename = (String)this.stringAdapter.fromJson(reader);
                     if (filename == null) {
                        throw Util.unexpectedNull("filename", "filename", reader);
                     }
                  }
               } else {
                  name = (String)this.stringAdapter.fromJson(reader);
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // Both optional keys were seen: -1 - 8 - 16 = -25.
         if (mask == -25) {
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (filename == null) {
               throw Util.missingProperty("filename", "filename", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            } else {
               return new DownloadableMaskModel(name, filename, url, localPath, Objects.requireNonNull(status));
            }
         } else {
            // The lookup runs before the required-field checks below, so the constructor is cached
            // even when this read then fails on a missing name, filename or url.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, DownloadableMaskModel.Status.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = DownloadableMaskModel.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (filename == null) {
               throw Util.missingProperty("filename", "filename", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            } else {
               // Example: a body with only name, filename and url keeps mask at -1. Bits 8 and 16
               // stay set and mark localPath and status for their defaults, and the final null
               // fills the marker slot.
               DownloadableMaskModel model = (DownloadableMaskModel)constructor.newInstance(name, filename, url, localPath, status, mask, null);
               return model;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the caught object unchanged; errors raised inside the constructor arrive
         // wrapped in InvocationTargetException from newInstance.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      DownloadableMaskModel model = (DownloadableMaskModel) value;
      if (model != null) {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, model.getName());
         writer.name("filename");
         this.stringAdapter.toJson(writer, model.getFilename());
         writer.name("url");
         this.stringAdapter.toJson(writer, model.getUrl());
         writer.name("local_path");
         this.nullableStringAdapter.toJson(writer, model.getLocalPath());
         writer.name("status");
         this.statusAdapter.toJson(writer, model.getStatus());
         writer.endObject();
      } else {
         // Null input is reported to ErrorReporter, and nothing is written.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // 43 is the exact length of the result: 20 characters for GeneratedJsonAdapter plus 23 for
      // (DownloadableMaskModel).
      return new StringBuilder(43).append("GeneratedJsonAdapter(DownloadableMaskModel)").toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
