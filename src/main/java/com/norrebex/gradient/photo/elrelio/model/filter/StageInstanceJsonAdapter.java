/*
 * Reads and writes StageInstance, a record of eighteen optional filter settings, as JSON. fromJson
 * decodes each known property with the adapter for its type and clears one bit in a mask for each
 * property it sees. It then picks a constructor from that mask: the plain one when all eighteen
 * appeared, otherwise a reflective one that also receives the mask. That reflective constructor is
 * looked up once and cached in constructorRef. toJson writes all eighteen properties back in the
 * same order as the options array.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class StageInstanceJsonAdapter extends JsonAdapter {
   /**
    * A name's position in this array is both the index selectName returns and the bit cleared in
    * fromJson; position n clears bit n, so "radius" at 6 clears bit 6 (value 64).
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"filter_name", "intensity", "url", "mode", "opacity", "scale_mode", "radius", "referenceEdge", "mask", "channel", "offset_x", "offset_y", "red_offset", "green_offset", "blue_offset", "direction_x", "direction_y", "strength"});
   public final JsonAdapter stringAdapter;
   public final JsonAdapter floatAdapter;
   /**
    * Four adapters cover the property types. String covers filter_name, url, mode, scale_mode and
    * channel. Float covers the numeric settings other than referenceEdge. Integer covers
    * referenceEdge, and MaskConfig covers mask.
    */
   public final JsonAdapter integerAdapter;
   public final JsonAdapter maskConfigAdapter;
   /**
    * Volatile so that a constructor stored by one thread is seen by others; two threads racing on
    * the first call may both look it up, and either one stores an equivalent constructor.
    */
   public volatile Constructor constructorRef;

   public StageInstanceJsonAdapter(Moshi moshi) {
      super();
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "filterName");
      this.floatAdapter = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "intensity");
      this.integerAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "referenceEdge");
      this.maskConfigAdapter = moshi.adapter(MaskConfig.class, Util.NO_ANNOTATIONS, "mask");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Each bit still set marks a property that was not read.
         int unsetMask = -1;
         String filterName = null;
         Float intensity = null;
         String url = null;
         String mode = null;
         Float opacity = null;
         String scaleMode = null;
         Float radius = null;
         Integer referenceEdge = null;
         MaskConfig mask = null;
         String channel = null;
         Float offsetX = null;
         Float offsetY = null;
         Float redOffset = null;
         Float greenOffset = null;
         Float blueOffset = null;
         Float directionX = null;
         Float directionY = null;
         Float strength = null;

         while(reader.hasNext()) {
            int updatedMask;
            // No property is checked for null: an explicit JSON null stores null and still clears
            // its bit, so it counts as present.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               filterName = (String)this.stringAdapter.fromJson(reader);
               // -2 is every bit except bit 0, so the AND clears only the filter_name bit. Each
               // later case clears bit n with -(2^n)-1, for example -65 for bit 6. A repeated key
               // overwrites the value and clearing the bit again changes nothing.
               updatedMask = unsetMask & -2;
               unsetMask = updatedMask;
               break;
            case 1:
               intensity = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -3;
               unsetMask = updatedMask;
               break;
            case 2:
               url = (String)this.stringAdapter.fromJson(reader);
               updatedMask = unsetMask & -5;
               unsetMask = updatedMask;
               break;
            case 3:
               mode = (String)this.stringAdapter.fromJson(reader);
               updatedMask = unsetMask & -9;
               unsetMask = updatedMask;
               break;
            case 4:
               opacity = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -17;
               unsetMask = updatedMask;
               break;
            case 5:
               scaleMode = (String)this.stringAdapter.fromJson(reader);
               updatedMask = unsetMask & -33;
               unsetMask = updatedMask;
               break;
            case 6:
               radius = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -65;
               unsetMask = updatedMask;
               break;
            case 7:
               referenceEdge = (Integer)this.integerAdapter.fromJson(reader);
               updatedMask = unsetMask & -129;
               unsetMask = updatedMask;
               break;
            case 8:
               mask = (MaskConfig)this.maskConfigAdapter.fromJson(reader);
               updatedMask = unsetMask & -257;
               unsetMask = updatedMask;
               break;
            case 9:
               channel = (String)this.stringAdapter.fromJson(reader);
               updatedMask = unsetMask & -513;
               unsetMask = updatedMask;
               break;
            case 10:
               offsetX = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -1025;
               unsetMask = updatedMask;
               break;
            case 11:
               offsetY = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -2049;
               unsetMask = updatedMask;
               break;
            case 12:
               redOffset = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -4097;
               unsetMask = updatedMask;
               break;
            case 13:
               greenOffset = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -8193;
               unsetMask = updatedMask;
               break;
            case 14:
               blueOffset = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -16385;
               unsetMask = updatedMask;
               break;
            case 15:
               directionX = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -32769;
               unsetMask = updatedMask;
               break;
            case 16:
               directionY = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -65537;
               unsetMask = updatedMask;
               break;
            case 17:
               strength = (Float)this.floatAdapter.fromJson(reader);
               updatedMask = unsetMask & -131073;
               unsetMask = updatedMask;
            }
         }

         reader.endObject();
         // -262144 is ~(2^18 - 1): bits 0 to 17 are cleared and bits 18 to 31 are still set, which
         // happens only after all eighteen names were read. If only filter_name and url arrived,
         // the mask is -1 & -2 & -5 = -6, so the reflective path runs.
         if (unsetMask == -262144) {
            return new StageInstance(filterName, intensity, url, mode, opacity, scaleMode, radius, referenceEdge, mask, channel, offsetX, offsetY, redOffset, greenOffset, blueOffset, directionX, directionY, strength);
         } else {
            // Some properties are missing: use the constructor that fills in their defaults.
            Constructor cachedConstructor = this.constructorRef;
            Constructor constructor;
            if (cachedConstructor == null) {
               // The parameter list is the eighteen property types, then a primitive int for the
               // mask, then the marker type. If no such constructor exists, getDeclaredConstructor
               // throws NoSuchMethodException, which is rethrown unchanged below.
               constructor = StageInstance.class.getDeclaredConstructor(String.class, Float.class, String.class, String.class, Float.class, String.class, Float.class, Integer.class, MaskConfig.class, String.class, Float.class, Float.class, Float.class, Float.class, Float.class, Float.class, Float.class, Float.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            } else {
               constructor = cachedConstructor;
            }

            // The mask goes in the int slot and null in the marker slot; absent properties are
            // passed as null, and their bits are still set in the mask.
            Object instance = constructor.newInstance(filterName, intensity, url, mode, opacity, scaleMode, radius, referenceEdge, mask, channel, offsetX, offsetY, redOffset, greenOffset, blueOffset, directionX, directionY, strength, unsetMask, (Object)null);
            return (StageInstance)instance;
         }
      } catch (Throwable thrown) {
         // Every Throwable leaves fromJson unwrapped through sneakyThrow, including checked
         // reflection exceptions such as InvocationTargetException. Callers therefore see the
         // original exception type, even though fromJson declares only IOException.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      StageInstance value = (StageInstance)o;
      // A null value writes nothing and only passes a message to ErrorReporter.report.
      if (value != null) {
         writer.beginObject();
         // Writes all eighteen names in options order with none skipped; null properties are
         // handed to their adapters as null.
         writer.name("filter_name");
         this.stringAdapter.toJson(writer, value.getFilterName());
         writer.name("intensity");
         this.floatAdapter.toJson(writer, value.getIntensity());
         writer.name("url");
         this.stringAdapter.toJson(writer, value.getUrl());
         writer.name("mode");
         this.stringAdapter.toJson(writer, value.getMode());
         writer.name("opacity");
         this.floatAdapter.toJson(writer, value.getOpacity());
         writer.name("scale_mode");
         this.stringAdapter.toJson(writer, value.getScaleMode());
         writer.name("radius");
         this.floatAdapter.toJson(writer, value.getRadius());
         writer.name("referenceEdge");
         this.integerAdapter.toJson(writer, value.getReferenceEdge());
         writer.name("mask");
         this.maskConfigAdapter.toJson(writer, value.getMask());
         writer.name("channel");
         this.stringAdapter.toJson(writer, value.getChannel());
         writer.name("offset_x");
         this.floatAdapter.toJson(writer, value.getOffsetX());
         writer.name("offset_y");
         this.floatAdapter.toJson(writer, value.getOffsetY());
         writer.name("red_offset");
         this.floatAdapter.toJson(writer, value.getRedOffset());
         writer.name("green_offset");
         this.floatAdapter.toJson(writer, value.getGreenOffset());
         writer.name("blue_offset");
         this.floatAdapter.toJson(writer, value.getBlueOffset());
         writer.name("direction_x");
         this.floatAdapter.toJson(writer, value.getDirectionX());
         writer.name("direction_y");
         this.floatAdapter.toJson(writer, value.getDirectionY());
         writer.name("strength");
         this.floatAdapter.toJson(writer, value.getStrength());
         writer.endObject();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(35).append("GeneratedJsonAdapter(StageInstance)").toString();
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so this throws the original object; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
