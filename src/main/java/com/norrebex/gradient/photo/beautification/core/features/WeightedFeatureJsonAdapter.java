/*
 * Converts WeightedFeature objects to and from JSON objects with sixteen snake_case keys, using
 * Moshi. Reading dispatches each key by its index in the options table to one of eight type
 * adapters fetched once in the constructor, and skips unknown keys. A bit mask records which of
 * the three defaulted properties (opacities, crop_scale, doston_images) appeared. When all three
 * appear, the public constructor is called; otherwise a cached reflective defaults constructor
 * receives the mask. Name, scope, description and image URL are required on both paths. Writing
 * emits every key in options order.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.norrebex.core.features.MaskType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class WeightedFeatureJsonAdapter extends JsonAdapter {
   /**
    * Looked up on the first read that lacks a defaulted key and reused afterwards; volatile so
    * other threads see the stored lookup.
    */
   public volatile Constructor cachedConstructor;
   /**
    * Each key's position is its selectName index and the switch case that handles it, e.g.
    * opacities is 10 and doston_images is 15; reordering this list breaks both the cases and the
    * mask bits.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"remote_mask_id", "remote_mask_name", "remote_mask_scope", "remote_mask_description", "remote_mask_image_url", "is_new", "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version", "persona_max_app_version", "opacities", "can_adjust_intensity", "mask_type", "crop_scale", "remote_feature_enabled", "doston_images"});
   public final JsonAdapter idAdapter;
   /**
    * One map adapter serves name, description, image URL and doston_images.
    */
   public final JsonAdapter stringMapAdapter;
   public final JsonAdapter scopeAdapter;
   /**
    * One Integer adapter serves is_new, can_adjust_intensity and remote_feature_enabled, and one
    * Long adapter serves all four app-version keys.
    */
   public final JsonAdapter intAdapter;
   public final JsonAdapter longAdapter;
   public final JsonAdapter opacitiesAdapter;
   public final JsonAdapter maskTypeAdapter;
   public final JsonAdapter cropScaleAdapter;

   public WeightedFeatureJsonAdapter(Moshi repository) {
      super();
      this.idAdapter = repository.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.stringMapAdapter = repository.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "name");
      this.scopeAdapter = repository.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
      this.intAdapter = repository.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
      this.longAdapter = repository.adapter(Long.class, Util.NO_ANNOTATIONS, "gradientMinAppVersion");
      this.opacitiesAdapter = repository.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "opacities");
      this.maskTypeAdapter = repository.adapter(MaskType.class, Util.NO_ANNOTATIONS, "maskType");
      this.cropScaleAdapter = repository.adapter(Float.class, Util.NO_ANNOTATIONS, "cropScale");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.getClass();
         reader.beginObject();
         // Each bit cleared marks a defaulted property that was present in the JSON.
         int mask = -1;
         String id = null;
         Map name = null;
         List scope = null;
         Map description = null;
         Map imageUrl = null;
         Integer isNew = null;
         Long gradientMinAppVersion = null;
         Long gradientMaxAppVersion = null;
         Long personaMinAppVersion = null;
         Long personaMaxAppVersion = null;
         List opacities = null;
         Integer supportIntensity = null;
         MaskType maskType = null;
         Float cropScale = null;
         Integer enabled = null;
         Map dostonImages = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // The id is not null-checked, so a null or absent id reaches the constructor as
               // null.
               id = (String)this.idAdapter.fromJson(reader);
               break;
            case 1:
               name = (Map)this.stringMapAdapter.fromJson(reader);
               // An explicit null is rejected here for name, scope, description and image URL;
               // absence of these keys is checked only after the loop.
               if (name == null) {
                  throw Util.unexpectedNull("name", "remote_mask_name", reader);
               }
               break;
            case 2:
               scope = (List)this.scopeAdapter.fromJson(reader);
               if (scope == null) {
                  throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
               }
               break;
            case 3:
               description = (Map)this.stringMapAdapter.fromJson(reader);
               if (description == null) {
                  throw Util.unexpectedNull("description", "remote_mask_description", reader);
               }
               break;
            case 4:
               imageUrl = (Map)this.stringMapAdapter.fromJson(reader);
               if (imageUrl == null) {
                  throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
               }
               break;
            case 5:
               // Like the version, intensity, mask type and enabled keys, is_new accepts null and
               // is not required.
               isNew = (Integer)this.intAdapter.fromJson(reader);
               break;
            case 6:
               gradientMinAppVersion = (Long)this.longAdapter.fromJson(reader);
               break;
            case 7:
               gradientMaxAppVersion = (Long)this.longAdapter.fromJson(reader);
               break;
            case 8:
               personaMinAppVersion = (Long)this.longAdapter.fromJson(reader);
               break;
            case 9:
               personaMaxAppVersion = (Long)this.longAdapter.fromJson(reader);
               break;
            case 10:
               opacities = (List)this.opacitiesAdapter.fromJson(reader);
               if (opacities == null) {
                  throw Util.unexpectedNull("opacities", "opacities", reader);
               }

               // -1025 is ~(1 << 10), clearing bit 10, which matches opacities' index; the bit is
               // cleared only after the null check passes.
               mask &= -1025;
               break;
            case 11:
               supportIntensity = (Integer)this.intAdapter.fromJson(reader);
               break;
            case 12:
               maskType = (MaskType)this.maskTypeAdapter.fromJson(reader);
               break;
            case 13:
               cropScale = (Float)this.cropScaleAdapter.fromJson(reader);
               // -8193 is ~(1 << 13), clearing the crop_scale bit; unlike the other defaulted
               // keys, an explicit null is kept and passed on.
               mask &= -8193;
               break;
            case 14:
               enabled = (Integer)this.intAdapter.fromJson(reader);
               break;
            case 15:
               dostonImages = (Map)this.stringMapAdapter.fromJson(reader);
               if (dostonImages == null) {
                  throw Util.unexpectedNull("dostonImages", "doston_images", reader);
               }

               // -32769 is ~(1 << 15), clearing the doston_images bit.
               mask &= -32769;
            }
         }

         reader.endObject();
         // -41985 is -1 minus 1024, 8192 and 32768, so every defaulted key was seen. Because
         // explicit nulls for opacities and doston_images already threw, the requireNonNull calls
         // below always pass here.
         if (mask == -41985) {
            // Required keys are checked in a fixed order, so an object missing both name and scope
            // reports only name.
            if (name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            } else if (scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            } else if (description == null) {
               throw Util.missingProperty("description", "remote_mask_description", reader);
            } else if (imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            } else {
               return new WeightedFeature(id, name, scope, description, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, Objects.requireNonNull(opacities), supportIntensity, maskType, cropScale, enabled, Objects.requireNonNull(dostonImages));
            }
         } else {
            // Some defaulted properties are missing: use the synthetic defaults constructor.
            Constructor constructor = this.cachedConstructor;

            Object result;
            if (constructor == null) {
               // This lists the sixteen property types in options order, then the int mask and the
               // marker type, which must match the declared constructor exactly or the lookup
               // throws.
               Class[] constructorParams = new Class[]{String.class, Map.class, List.class, Map.class, Map.class, Integer.class, Long.class, Long.class, Long.class, Long.class, List.class, Integer.class, MaskType.class, Float.class, Integer.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = WeightedFeature.class.getDeclaredConstructor(constructorParams);
               this.cachedConstructor = constructor;
               constructor.getClass();
            }

            // These four properties have no defaults, so they are still required on the defaults
            // path.
            if (name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            } else if (scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            } else if (description == null) {
               throw Util.missingProperty("description", "remote_mask_description", reader);
            } else if (imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            } else {
               // For example, JSON lacking only crop_scale gives mask -1 - 1024 - 32768 = -33793,
               // leaving bit 13 set so crop scale takes its default; the trailing null fills the
               // marker parameter.
               Object[] args = new Object[]{id, name, scope, description, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, supportIntensity, maskType, cropScale, enabled, dostonImages, mask, null};
               result = constructor.newInstance(args);
               result.getClass();
               return (WeightedFeature)result;
            }
         }
      } catch (Throwable thrown) {
         // IOExceptions, missing-property errors and reflective exceptions all propagate
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object o) throws IOException {
      WeightedFeature value = (WeightedFeature)o;
      // All sixteen keys are written, even when a value is null, and each goes through the adapter
      // used to read it.
      if (value != null) {
         writer.beginObject();
         writer.name("remote_mask_id");
         this.idAdapter.toJson(writer, value.getId());
         writer.name("remote_mask_name");
         this.stringMapAdapter.toJson(writer, value.getName());
         writer.name("remote_mask_scope");
         this.scopeAdapter.toJson(writer, value.getScope());
         writer.name("remote_mask_description");
         this.stringMapAdapter.toJson(writer, value.getDescription());
         writer.name("remote_mask_image_url");
         this.stringMapAdapter.toJson(writer, value.getImageUrl());
         writer.name("is_new");
         this.intAdapter.toJson(writer, value.getIsNew());
         writer.name("gradient_min_app_version");
         this.longAdapter.toJson(writer, value.getGradientMinAppVersion());
         writer.name("gradient_max_app_version");
         this.longAdapter.toJson(writer, value.getGradientMaxAppVersion());
         writer.name("persona_min_app_version");
         this.longAdapter.toJson(writer, value.getPersonaMinAppVersion());
         writer.name("persona_max_app_version");
         this.longAdapter.toJson(writer, value.getPersonaMaxAppVersion());
         writer.name("opacities");
         this.opacitiesAdapter.toJson(writer, value.getOpacities());
         writer.name("can_adjust_intensity");
         // The intensity flag is read from getIsSupportIntensity but written under
         // can_adjust_intensity, the same key it is read from.
         this.intAdapter.toJson(writer, value.getIsSupportIntensity());
         writer.name("mask_type");
         this.maskTypeAdapter.toJson(writer, value.getMaskType());
         writer.name("crop_scale");
         this.cropScaleAdapter.toJson(writer, value.getCropScale());
         writer.name("remote_feature_enabled");
         this.intAdapter.toJson(writer, value.getEnabled());
         writer.name("doston_images");
         this.stringMapAdapter.toJson(writer, value.getDostonImages());
         writer.endObject();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public String toString() {
      return new StringBuilder(37).append("GeneratedJsonAdapter(WeightedFeature)").toString();
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast rethrows the original throwable unchanged; the RuntimeException return
      // type only lets callers write throw.
      throw (T) thrown;
   }
}
