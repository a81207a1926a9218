/*
 * Converts a Layer to and from a JSON object with the keys id, layerTransformation, layerType and
 * meta, handing each value to an adapter obtained once from the Moshi registry. fromJson accepts
 * the keys in any order, skips unknown ones and rejects explicit nulls. It then builds the Layer
 * with its regular constructor when layerType was read, or otherwise with Kotlin's synthetic
 * default-arguments constructor, which is found by reflection and cached. The Bitmap property is
 * not part of the JSON and is passed as null. toJson writes the four keys in a fixed order.
 */
package com.norrebex.gradient.photo.photoeditor.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import android.graphics.Bitmap;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

import unnamed.ErrorReporter;
import unnamed.LayerType;

public final class LayerJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter layerTransformationAdapter;
   private final JsonAdapter layerTypeAdapter;
   private final JsonAdapter mapOfStringMapOfStringStringAdapter;
   private final JsonAdapter stringAdapter;
   private volatile Constructor<Layer> constructorRef;

   public LayerJsonAdapter(Moshi registry) {
      super();
      // The key order fixes the indices selectName returns below: id 0, layerTransformation 1,
      // layerType 2, meta 3.
      this.options = JsonReader.Options.of(new String[]{"id", "layerTransformation", "layerType", "meta"});
      java.util.Set annotations = Util.NO_ANNOTATIONS;
      this.stringAdapter = registry.adapter(String.class, annotations, "id");
      this.layerTransformationAdapter = registry.adapter(LayerTransformation.class, annotations, "layerTransformation");
      this.layerTypeAdapter = registry.adapter(LayerType.class, annotations, "layerType");
      ParameterizedType innerMapType = Types.newParameterizedType(Map.class, String.class, String.class);
      // meta is typed as Map<String, Map<String, String>>, built from the inner String-to-String
      // map type, so the registry supplies a nested map adapter.
      this.mapOfStringMapOfStringStringAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, innerMapType), annotations, "meta");
   }

   @Override
   public String toString() {
      // The capacity 27 is exactly the length of the fixed name, so the builder never grows.
      return new StringBuilder(27).append("GeneratedJsonAdapter(Layer)").toString();
   }

   @Override
   public Layer fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String id = null;
         LayerTransformation layerTransformation = null;
         LayerType layerType = null;
         Map meta = null;
         // -1 sets every bit, meaning every defaultable constructor parameter keeps its default;
         // only a layerType read changes it.
         int mask = -1;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               // selectName returns -1 without consuming an unknown name, so both the name and its
               // value must be skipped to keep the reader aligned.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (String) this.stringAdapter.fromJson(reader);
               // An explicit JSON null is rejected here with unexpectedNull; an absent key leaves
               // the variable null and is reported later as a missing property.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               layerTransformation = (LayerTransformation) this.layerTransformationAdapter.fromJson(reader);
               if (layerTransformation == null) {
                  throw Util.unexpectedNull("layerTransformation", "layerTransformation", reader);
               }
               break;
            case 2:
               layerType = (LayerType) this.layerTypeAdapter.fromJson(reader);
               if (layerType == null) {
                  throw Util.unexpectedNull("layerType", "layerType", reader);
               }

               // -9 is ~8: bit 3, the layerType parameter, is cleared to mark that its value was
               // supplied.
               mask = -9;
               break;
            case 3:
               meta = (Map) this.mapOfStringMapOfStringStringAdapter.fromJson(reader);
               if (meta == null) {
                  throw Util.unexpectedNull("meta", "meta", reader);
               }
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // layerType was read, so the plain constructor is used, with the null Bitmap its
         // default would give.
         if (mask == -9) {
            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            }
            if (layerTransformation == null) {
               throw Util.missingProperty("layerTransformation", "layerTransformation", reader);
            }
            if (meta == null) {
               throw Util.missingProperty("meta", "meta", reader);
            }
            // Layer's second parameter is the Bitmap, which the JSON does not carry.
            return new Layer(id, null, layerTransformation, layerType, meta);
         }

         // Missing properties take their defaults through the synthetic constructor.
         Constructor<Layer> localConstructor = this.constructorRef;
         // The constructor is looked up once and reused. Its parameters are Layer's properties in
         // declaration order, followed by int and Util.DEFAULT_CONSTRUCTOR_MARKER.
         if (localConstructor == null) {
            Class[] parameterTypes = {String.class, Bitmap.class, LayerTransformation.class, LayerType.class, Map.class,
                  int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
            localConstructor = Layer.class.getDeclaredConstructor(parameterTypes);
            // The volatile field lets later calls, on any thread, reuse the constructor found
            // here.
            this.constructorRef = localConstructor;
         }

         // The required properties are checked on this path too, since only layerType may be
         // absent.
         if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         }
         if (layerTransformation == null) {
            throw Util.missingProperty("layerTransformation", "layerTransformation", reader);
         }
         if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader);
         }

         // Slot 5 holds the mask and slot 6 the marker argument, passed as null. Example: with no
         // layerType key the mask stays -1, so the constructor takes layerType and the Bitmap from
         // their defaults instead of the nulls in slots 1 and 3.
         Object[] arguments = new Object[7];
         Integer localConstructorMask = mask;
         arguments[0] = id;
         arguments[1] = null;
         arguments[2] = layerTransformation;
         arguments[3] = layerType;
         arguments[4] = meta;
         arguments[5] = localConstructorMask;
         arguments[6] = null;
         Object instance = localConstructor.newInstance(arguments);
         return (Layer) instance;
      } catch (Throwable thrown) {
         // Every failure, including the reader's IOException, the missing-property and
         // unexpected-null errors and reflection exceptions, leaves through here unchanged and
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, Layer value) throws IOException {
      if (value == null) {
         // A null Layer is reported through ErrorReporter; if report returns, nothing is written,
         // not even a JSON null.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("id");
      // Keys are written in the same order as the options, and the Bitmap is left out.
      this.stringAdapter.toJson(writer, value.getId());
      writer.name("layerTransformation");
      this.layerTransformationAdapter.toJson(writer, value.getLayerTransformation());
      writer.name("layerType");
      this.layerTypeAdapter.toJson(writer, value.getLayerType());
      writer.name("meta");
      this.mapOfStringMapOfStringStringAdapter.toJson(writer, value.getMeta());
      writer.endObject();
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // Bridge for the untyped JsonAdapter API; a value that is not a Layer fails with
      // ClassCastException.
      toJson(writer, (Layer) value);
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
