/*
 * Converts a LayerTransformation to and from a JSON object with seven keys: five floats (x, y,
 * scale, rotate, alpha), the isVisible boolean and a blendMode. fromJson tracks which keys were
 * present in a bit mask. When all seven appear it calls the regular constructor; otherwise it
 * passes the mask to Kotlin's synthetic default-arguments constructor, found once by reflection
 * and cached, so each absent property takes its declared default. For a non-null value toJson
 * writes all seven keys, so its own output is read back through the regular constructor.
 */
package com.norrebex.gradient.photo.photoeditor.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.BlendMode2;
import unnamed.ErrorReporter;

public final class LayerTransformationJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter blendModeAdapter;
   private final JsonAdapter booleanAdapter;
   private final JsonAdapter floatAdapter;
   private volatile Constructor<LayerTransformation> constructorRef;

   public LayerTransformationJsonAdapter(Moshi registry) {
      super();
      // Key order fixes the selectName indices 0 to 6 and the bit each key clears: x 1, y 2, scale
      // 4, rotate 8, isVisible 0x10, blendMode 0x20, alpha 0x40.
      this.options = JsonReader.Options.of(new String[]{"x", "y", "scale", "rotate", "isVisible", "blendMode", "alpha"});
      java.util.Set annotations = Util.NO_ANNOTATIONS;
      // One float adapter serves all five float keys, although it is requested under the name x
      // only.
      this.floatAdapter = registry.adapter(Float.TYPE, annotations, "x");
      this.booleanAdapter = registry.adapter(Boolean.TYPE, annotations, "isVisible");
      this.blendModeAdapter = registry.adapter(BlendMode2.class, annotations, "blendMode");
   }

   @Override
   public String toString() {
      return new StringBuilder(41).append("GeneratedJsonAdapter(LayerTransformation)").toString();
   }

   @Override
   public LayerTransformation fromJson(JsonReader reader) throws IOException {
      try {
         // These placeholders fill the primitive slots of the reflective call for absent keys; the
         // constructor ignores them because the matching mask bit stays set.
         Float x = 0.0F;
         Boolean isVisible = Boolean.FALSE;
         reader.beginObject();
         int mask = -1;
         // y, scale, rotate and alpha start as the same boxed 0.0F; each is replaced on read, and
         // Float is immutable, so the sharing is harmless.
         Float y = x;
         Float scale = y;
         Float rotate = scale;
         Float alpha = rotate;
         BlendMode2 blendMode = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               // selectName leaves an unknown name unread, so both the name and its value are
               // skipped.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               x = (Float) this.floatAdapter.fromJson(reader);
               // An explicit null fails here; an absent key only leaves its mask bit set.
               if (x == null) {
                  throw Util.unexpectedNull("x", "x", reader);
               }
               mask &= ~1;
               break;
            case 1:
               y = (Float) this.floatAdapter.fromJson(reader);
               if (y == null) {
                  throw Util.unexpectedNull("y", "y", reader);
               }
               mask &= ~2;
               break;
            case 2:
               scale = (Float) this.floatAdapter.fromJson(reader);
               if (scale == null) {
                  throw Util.unexpectedNull("scale", "scale", reader);
               }
               mask &= ~4;
               break;
            case 3:
               rotate = (Float) this.floatAdapter.fromJson(reader);
               if (rotate == null) {
                  throw Util.unexpectedNull("rotate", "rotate", reader);
               }
               mask &= ~8;
               break;
            case 4:
               isVisible = (Boolean) this.booleanAdapter.fromJson(reader);
               if (isVisible == null) {
                  throw Util.unexpectedNull("isVisible", "isVisible", reader);
               }
               mask &= ~0x10;
               break;
            case 5:
               blendMode = (BlendMode2) this.blendModeAdapter.fromJson(reader);
               if (blendMode == null) {
                  throw Util.unexpectedNull("blendMode", "blendMode", reader);
               }
               mask &= ~0x20;
               break;
            case 6:
               alpha = (Float) this.floatAdapter.fromJson(reader);
               if (alpha == null) {
                  throw Util.unexpectedNull("alpha", "alpha", reader);
               }
               mask &= ~0x40;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // All seven properties were read.
         if (mask == -128) {
            return new LayerTransformation(x.floatValue(), y.floatValue(), scale.floatValue(), rotate.floatValue(),
                  isVisible.booleanValue(), Objects.requireNonNull(blendMode), alpha.floatValue());
         }

         // Missing properties take their defaults through the synthetic constructor.
         Constructor<LayerTransformation> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The order must match LayerTransformation's constructor: the seven property types,
            // then int, then Util.DEFAULT_CONSTRUCTOR_MARKER.
            Class[] parameterTypes = new Class[9];
            Class<Integer> intType = int.class;
            Class markerType = Util.DEFAULT_CONSTRUCTOR_MARKER;
            Class<Float> floatType = float.class;
            Class<Boolean> booleanType = boolean.class;
            parameterTypes[0] = floatType;
            parameterTypes[1] = floatType;
            parameterTypes[2] = floatType;
            parameterTypes[3] = floatType;
            parameterTypes[4] = booleanType;
            parameterTypes[5] = BlendMode2.class;
            parameterTypes[6] = floatType;
            parameterTypes[7] = intType;
            parameterTypes[8] = markerType;
            // If the signature does not match, getDeclaredConstructor throws
            // NoSuchMethodException, which the catch below passes on unchanged.
            localConstructor = LayerTransformation.class.getDeclaredConstructor(parameterTypes);
            this.constructorRef = localConstructor;
         }

         // Example: with every key except alpha present, mask is -1 & ~0x3F = -64, so only bit
         // 0x40 is set and the constructor replaces the 0.0F in slot 6 with alpha's default.
         Object[] arguments = new Object[9];
         arguments[0] = x;
         arguments[1] = y;
         arguments[2] = scale;
         arguments[3] = rotate;
         arguments[4] = isVisible;
         Integer localConstructorMask = mask;
         // blendMode is null here when its key was absent; bit 0x20 then stays set, so the
         // constructor supplies the default.
         arguments[5] = blendMode;
         arguments[6] = alpha;
         arguments[7] = localConstructorMask;
         // The marker parameter is passed as null.
         arguments[8] = null;
         Object instance = localConstructor.newInstance(arguments);
         return (LayerTransformation) instance;
      } catch (Throwable thrown) {
         // IOException, JSON errors and reflection exceptions all leave through here unchanged.
         throw rethrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, LayerTransformation value) throws IOException {
      if (value == null) {
         // A null value is reported through ErrorReporter; if report returns, nothing is written.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("x");
      // Primitive getter results are boxed to reach the shared adapters; the key order matches the
      // options array.
      this.floatAdapter.toJson(writer, value.getX());
      writer.name("y");
      this.floatAdapter.toJson(writer, value.getY());
      writer.name("scale");
      this.floatAdapter.toJson(writer, value.getScale());
      writer.name("rotate");
      this.floatAdapter.toJson(writer, value.getRotate());
      writer.name("isVisible");
      this.booleanAdapter.toJson(writer, value.isVisible());
      writer.name("blendMode");
      this.blendModeAdapter.toJson(writer, value.getBlendMode());
      writer.name("alpha");
      this.floatAdapter.toJson(writer, value.getAlpha());
      writer.endObject();
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // Bridge for the untyped API; a value of another type fails with ClassCastException.
      toJson(writer, (LayerTransformation) value);
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
