package com.norrebex.gradient.photo.beautification.core.features;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Util;

public final class StyleSeedJsonAdapter extends JsonAdapter {
   /**
    * Option order sets the indexes the switch in fromJson matches: 0 is "id", 1 is "name".
    */
   public final JsonOptions options = JsonOptions.of("id", "name");
   public final JsonAdapter stringAdapter;

   public StyleSeedJsonAdapter(JsonAdapterRegistry repository) {
      super();
      // One String adapter serves both properties; the "id" label is only passed at lookup.
      this.stringAdapter = repository.adapterFor(String.class, Util.NO_ANNOTATIONS, "id");
   }

   @Override
   public Object fromJson(JsonReader reader) {
      reader.getClass();
      reader.d();
      String idValue = null;
      String nameValue = null;

      while(reader.o()) {
         int index = reader.V(this.options);
         // An index of -1 matches neither option, so that entry goes to the else branch.
         if (index != -1) {
            switch(index) {
            case 0:
               idValue = (String)this.stringAdapter.fromJson(reader);
               if (idValue == null) {
                  throw JsonAdapters.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               nameValue = (String)this.stringAdapter.fromJson(reader);
               if (nameValue == null) {
                  throw JsonAdapters.unexpectedNull("name", "name", reader);
               }
            }
         } else {
            reader.a0();
            reader.c0();
         }
      }

      reader.k();

      // Both keys are required. An explicit null already failed while reading, so null here means
      // the key never appeared.
      if(idValue == null){
         throw JsonAdapters.missingProperty("id", "id", reader);
      } else {
         if(nameValue == null){
            throw JsonAdapters.missingProperty("name", "name", reader);
         } else {
            return new StyleSeed(idValue, nameValue);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object o) {
      StyleSeed value = (StyleSeed)o;
      if (value != null) {
         writer.d();
         writer.p("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.p("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.n();
      } else {
         // A null value is only reported and nothing is written to the writer.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public String toString() {
      // Capacity 31 is the exact length of the text: 20 + 1 + 9 + 1.
      return CommonUtils.concatWithCapacity(31, "GeneratedJsonAdapter(StyleSeed)");
   }
}
