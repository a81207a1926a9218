package com.norrebex.gradient.photo.photoeditor.domain;

import android.graphics.Bitmap;

import java.lang.reflect.Constructor;
import java.util.Map;

import unnamed.cwa;
import unnamed.f5d;
import unnamed.CommonUtils;
import unnamed.g57;
import unnamed.gwa;
import unnamed.ErrorReporter;
import unnamed.my5;
import unnamed.nv5;
import unnamed.LayerType;
import unnamed.p63;
import unnamed.sx5;
import unnamed.vx5;

/**
 * Reads and writes Layer as a JSON object with keys id, layerTransformation, layerType and meta.
 * id, layerTransformation and meta are required; layerType may be absent.
 */
public final class LayerJsonAdapter extends nv5 {
   private final sx5 options;
   private final nv5 layerTransformationAdapter;
   private final nv5 layerTypeAdapter;
   private final nv5 mapOfStringMapOfStringStringAdapter;
   private final nv5 stringAdapter;
   /**
    * Volatile so that a constructor cached by one thread is seen by the others. A race between
    * threads only repeats the lookup.
    */
   private volatile Constructor<Layer> constructorRef;

   public LayerJsonAdapter(g57 registry) {
      super();
      // The index of each name here is its case number in fromJson, so the two must be changed
      // together.
      this.options = sx5.a(new String[]{"id", "layerTransformation", "layerType", "meta"});
      p63 annotations = p63.a;
      this.stringAdapter = registry.b(String.class, annotations, "id");
      this.layerTransformationAdapter = registry.b(LayerTransformation.class, annotations, "layerTransformation");
      this.layerTypeAdapter = registry.b(LayerType.class, annotations, "layerType");
      cwa innerMapType = f5d.f(Map.class, String.class, String.class);
      // meta is a Map<String, Map<String, String>>, built around the inner map type.
      this.mapOfStringMapOfStringStringAdapter = registry.b(f5d.f(Map.class, String.class, innerMapType), annotations, "meta");
   }

   @Override
   public String toString() {
      // 27 is the length of the literal.
      return CommonUtils.buildString(27, "GeneratedJsonAdapter(Layer)");
   }

   @Override
   public Layer fromJson(vx5 reader) {
      try {
         reader.d();
         String id = null;
         LayerTransformation layerTransformation = null;
         LayerType layerType = null;
         Map meta = null;
         // layerType is the only optional property. Reading it clears bit 3, so the mask becomes
         // -1 & ~8 = -9.
         int mask = -1;

         while (reader.o()) {
            switch (reader.V(this.options)) {
            case -1:
               reader.a0();
               reader.c0();
               break;
            case 0:
               id = (String) this.stringAdapter.fromJson(reader);
               // An explicit null is rejected here. A key that is absent altogether is caught
               // after the loop.
               if (id == null) {
                  throw gwa.j("id", "id", reader);
               }
               break;
            case 1:
               layerTransformation = (LayerTransformation) this.layerTransformationAdapter.fromJson(reader);
               if (layerTransformation == null) {
                  throw gwa.j("layerTransformation", "layerTransformation", reader);
               }
               break;
            case 2:
               layerType = (LayerType) this.layerTypeAdapter.fromJson(reader);
               if (layerType == null) {
                  throw gwa.j("layerType", "layerType", reader);
               }

               mask = -9;
               break;
            case 3:
               meta = (Map) this.mapOfStringMapOfStringStringAdapter.fromJson(reader);
               if (meta == null) {
                  throw gwa.j("meta", "meta", reader);
               }
               break;
            default:
               break;
            }
         }

         reader.k();
         // layerType was read, so the plain constructor is used. Its 2 has only bit 1 set, the
         // position of the null Bitmap argument.
         if (mask == -9) {
            if (id == null) {
               throw gwa.e("id", "id", reader);
            }
            if (layerTransformation == null) {
               throw gwa.e("layerTransformation", "layerTransformation", reader);
            }
            if (meta == null) {
               throw gwa.e("meta", "meta", reader);
            }
            return new Layer(id, null, layerTransformation, layerType, meta, 2, null);
         }

         // Missing properties take their defaults through the synthetic constructor.
         Constructor<Layer> localConstructor = this.constructorRef;
         // The constructor is looked up once and reused. Its parameters are Layer's properties in
         // declaration order, followed by int and gwa.c.
         if (localConstructor == null) {
            Class[] parameterTypes = {String.class, Bitmap.class, LayerTransformation.class, LayerType.class, Map.class,
                  int.class, gwa.c};
            localConstructor = Layer.class.getDeclaredConstructor(parameterTypes);
            this.constructorRef = localConstructor;
         }

         if (id == null) {
            throw gwa.e("id", "id", reader);
         }
         if (layerTransformation == null) {
            throw gwa.e("layerTransformation", "layerTransformation", reader);
         }
         if (meta == null) {
            throw gwa.e("meta", "meta", reader);
         }

         Object[] arguments = new Object[7];
         // The mask is still -1 here, so every bit is set and layerType takes its constructor
         // default instead of the null passed.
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
         // Every throwable passes out unchanged, including the missing-property errors above and
         // reflection exceptions.
         throw rethrow(thrown);
      }
   }

   public void toJson(my5 writer, Layer value) {
      // A null value is reported, and nothing is written for it.
      if (value == null) {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      // All four keys are always written, in options order.
      writer.d();
      writer.p("id");
      this.stringAdapter.toJson(writer, value.getId());
      writer.p("layerTransformation");
      this.layerTransformationAdapter.toJson(writer, value.getLayerTransformation());
      writer.p("layerType");
      this.layerTypeAdapter.toJson(writer, value.getLayerType());
      writer.p("meta");
      this.mapOfStringMapOfStringStringAdapter.toJson(writer, value.getMeta());
      writer.n();
   }

   @Override
   public void toJson(my5 writer, Object value) {
      toJson(writer, (Layer) value);
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
