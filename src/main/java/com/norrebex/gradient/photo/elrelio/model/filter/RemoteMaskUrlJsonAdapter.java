/*
 * Turns a JSON object into a RemoteMaskUrl and back with Moshi's streaming reader and writer.
 * fromJson walks the object once, matching names against the precomputed options and decoding each
 * value with one shared String adapter. After the object closes, it checks that all three
 * properties arrived. toJson writes the three names in a fixed order.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class RemoteMaskUrlJsonAdapter extends JsonAdapter {
   /**
    * The array order fixes the index that selectName returns: 0 is upload, 1 is proceed and 2 is
    * exec, matching the switch in fromJson.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"upload", "proceed", "exec"});
   public final JsonAdapter stringAdapter;

   public RemoteMaskUrlJsonAdapter(Moshi moshi) {
      super();
      // One String adapter serves all three properties.
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "upload");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String upload = null;
      String proceed = null;
      String exec = null;

      // A repeated key overwrites the earlier value, and an explicit JSON null throws at once,
      // naming that property.
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            String value;
            switch (index) {
               case 0:
                  value = (String)this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("upload", "upload", reader);
                  }

                  upload = value;
                  break;
               case 1:
                  proceed = (String)this.stringAdapter.fromJson(reader);
                  if (proceed == null) {
                     throw Util.unexpectedNull("proceed", "proceed", reader);
                  }
                  break;
               case 2:
                  exec = (String)this.stringAdapter.fromJson(reader);
                  if (exec == null) {
                     throw Util.unexpectedNull("exec", "exec", reader);
                  }
                  break;
               default:
            }
         } else {
            // Unknown names give -1, and both the name and its value must be consumed, or the
            // reader would still be on the unknown value at the next hasNext.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Checked in the order upload, proceed, exec, so when several are absent the error names the
      // first of them; for an empty object it names upload.
      if (upload == null) {
         throw Util.missingProperty("upload", "upload", reader);
      } else if (proceed == null) {
         throw Util.missingProperty("proceed", "proceed", reader);
      } else if (exec == null) {
         throw Util.missingProperty("exec", "exec", reader);
      } else {
         return new RemoteMaskUrl(upload, proceed, exec);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      RemoteMaskUrl value = (RemoteMaskUrl)o;
      // A null value writes nothing and only passes a message to ErrorReporter.report.
      if (value != null) {
         writer.beginObject();
         writer.name("upload");
         this.stringAdapter.toJson(writer, value.upload);
         writer.name("proceed");
         this.stringAdapter.toJson(writer, value.proceed);
         writer.name("exec");
         this.stringAdapter.toJson(writer, value.exec);
         writer.endObject();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(35).append("GeneratedJsonAdapter(RemoteMaskUrl)").toString();
   }
}
