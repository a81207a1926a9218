/*
 * Converts FullFeature values to and from JSON objects with Moshi, mapping snake_case keys such as
 * remote_mask_id onto constructor arguments. The constructor resolves one delegate adapter per
 * value type, and both fromJson and toJson reuse them, so every map of strings goes through
 * nameAdapter. fromJson reads keys in any order into locals and records in a bitmask which
 * defaulted properties appeared. It then builds the result with the all-arguments constructor, or,
 * when a default is needed, with a reflectively found defaults constructor cached in
 * constructorRef. toJson writes every property back under the same keys.
 */
package com.norrebex.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

public final class FullFeatureJsonAdapter extends JsonAdapter {
   /**
    * Key table whose positions are the indices selectName returns, so the name array in the
    * constructor and the switch cases in fromJson must stay in the same order.
    */
   public final JsonReader.Options options;
   public final JsonAdapter idAdapter;
   public final JsonAdapter aliasAdapter;
   public final JsonAdapter nameAdapter;
   public final JsonAdapter scopeAdapter;
   /**
    * Shared by all four Integer properties (isVip, isNew, supportIntensity, enabled); the name
    * passed when it is created is that of the first one.
    */
   public final JsonAdapter integerAdapter;
   public final JsonAdapter maskTypeAdapter;
   public final JsonAdapter booleanAdapter;
   /**
    * Defaults constructor, looked up on first need; volatile so a reference stored by one thread
    * is seen by others, and a race at worst repeats the lookup.
    */
   public volatile Constructor constructorRef;

   public FullFeatureJsonAdapter(Moshi moshi) {
      super();
      // Position in this array is the index selectName reports for that key; for example "is_paid"
      // sits at 11 and is handled by case 11, so inserting a key shifts every later case.
      String[] namesOfJsonNameAnnotations = new String[]{"remote_mask_id", "purchase_alias", "remote_mask_name", "remote_mask_scope", "remote_mask_description", "remote_mask_image_url", "is_vip", "is_new", "can_adjust_intensity", "mask_type", "remote_feature_enabled", "is_paid", "is_limited", "doston_images"};
      this.options = JsonReader.Options.of(namesOfJsonNameAnnotations);

      this.idAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.aliasAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "alias");
      // One Map<String, String> adapter serves name, description, imageUrl and dostonImages alike.
      Type nameAdapterType = Types.newParameterizedType(Map.class, String.class, String.class);
      this.nameAdapter = moshi.adapter(nameAdapterType, Util.NO_ANNOTATIONS, "name");
      Type type = Types.newParameterizedType(List.class, String.class);
      this.scopeAdapter = moshi.adapter(type, Util.NO_ANNOTATIONS, "scope");
      this.integerAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "isVip");
      this.maskTypeAdapter = moshi.adapter(MaskType.class, Util.NO_ANNOTATIONS, "maskType");
      this.booleanAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "isPaid");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Properties without a default start null and are checked after the loop; the two flags
         // start false, but that false reaches a constructor only when their key was read, since
         // otherwise their mask bit stays set.
         String id = null;

         String alias = null;
         Map name = null;
         List scope = null;
         Map description = null;
         Map imageUrl = null;
         Integer isVip = null;
         Integer isNew = null;
         Integer supportIntensity = null;
         MaskType maskType = null;
         Integer enabled = null;
         Map dostonImages = null;
         Boolean isPaidFlag = false;
         Boolean isLimitedFlag = false;
         // Each cleared bit marks a property with a default value that was read
         int _mask = -1;

         // _mask starts at -1, all bits set; reading a defaulted key clears the bit at that
         // property's constructor parameter index: bit 11 for is_paid, 12 for is_limited, 13 for
         // doston_images.
         while(reader.hasNext()) {
            // Yields the key's index in options, or -1 for a key not listed there.
            switch (reader.selectName(this.options)) {
               case -1:
                  // selectName leaves an unmatched name unread, so it is consumed here before its
                  // value is skipped; unknown keys are thus ignored.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = (String)this.idAdapter.fromJson(reader);
                  // Required property: an explicit JSON null fails at once with both the property
                  // and JSON key named, while an absent key is caught after the loop.
                  if(id == null) {
                     throw Util.unexpectedNull("id", "remote_mask_id", reader);
                  }
                  break;
               case 1:
                  // alias, like the Integer and MaskType properties, accepts null and has no
                  // default, so it is stored as read and leaves the mask untouched.
                  alias = (String)this.aliasAdapter.fromJson(reader);
                  break;
               case 2:
                  // A repeated key overwrites the earlier value, so the last occurrence wins.
                  name = (Map)this.nameAdapter.fromJson(reader);
                  if(name == null) {
                     throw Util.unexpectedNull("name", "remote_mask_name", reader);
                  }
                  break;
               case 3:
                  scope = (List)this.scopeAdapter.fromJson(reader);
                  if(scope == null) {
                     throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
                  }
                  break;
               case 4:
                  description = (Map)this.nameAdapter.fromJson(reader);
                  if(description == null) {
                     throw Util.unexpectedNull("description", "remote_mask_description", reader);
                  }
                  break;
               case 5:
                  imageUrl = (Map)this.nameAdapter.fromJson(reader);
                  if(imageUrl == null) {
                     throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
                  }
                  break;
               case 6:
                  isVip = (Integer)this.integerAdapter.fromJson(reader);
                  break;
               case 7:
                  isNew = (Integer)this.integerAdapter.fromJson(reader);
                  break;
               case 8:
                  supportIntensity = (Integer)this.integerAdapter.fromJson(reader);
                  break;
               case 9:
                  maskType = (MaskType)this.maskTypeAdapter.fromJson(reader);
                  break;
               case 10:
                  enabled = (Integer)this.integerAdapter.fromJson(reader);
                  break;
               case 11:
                  isPaidFlag = (Boolean)this.booleanAdapter.fromJson(reader);
                  if(isPaidFlag == null) {
                     throw Util.unexpectedNull("isPaid", "is_paid", reader);
                  }

                  // -2049 is ~2048, clearing bit 11 only; a repeated is_paid clears it again with
                  // no further effect.
                  _mask &= -2049;
                  break;
               case 12:
                  isLimitedFlag = (Boolean)this.booleanAdapter.fromJson(reader);
                  if(isLimitedFlag == null) {
                     throw Util.unexpectedNull("isLimited", "is_limited", reader);
                  }

                  // -4097 is ~4096, clearing bit 12.
                  _mask &= -4097;
                  break;
               case 13:
                  dostonImages = (Map)this.nameAdapter.fromJson(reader);
                  if(dostonImages == null) {
                     throw Util.unexpectedNull("dostonImages", "doston_images", reader);
                  }

                  // -8193 is ~8192, clearing bit 13; as the last case it needs no break.
                  _mask &= -8193;
            }
         }

         reader.endObject();
         // All defaulted properties were present, so the primary constructor can be used
         if(_mask == -14337) {
            // Absent required keys are reported here; the same checks are repeated on the other
            // branch because each branch builds its result separately.
            if(id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            }

            if(name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            }

            if(scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            }

            if(description == null) {
               throw Util.missingProperty("description", "remote_mask_description", reader);
            }

            if(imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            }


            // Arguments follow the declared parameter order; the two flags unbox to the primitive
            // boolean parameters and are non-null here because their keys were read and checked.
            return new FullFeature(id, alias, name, scope, description, imageUrl, isVip, isNew, supportIntensity, maskType, enabled, isPaidFlag, isLimitedFlag, dostonImages);
         } else {
            Map localMap = dostonImages;
            // Reads the volatile field once into a local so the null check and the later use see
            // the same reference.
            Constructor localConstructor = this.constructorRef;
            if(localConstructor == null) {
               // The 14 property types in declaration order, then primitive int for the mask and
               // the marker type; Boolean.TYPE and Integer.TYPE are the primitive boolean and int
               // classes.
               Class[] parameterTypes = new Class[]{String.class, String.class, Map.class, List.class, Map.class, Map.class, Integer.class, Integer.class, Integer.class, MaskType.class, Integer.class, Boolean.TYPE, Boolean.TYPE, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};

               // getDeclaredConstructor also finds non-public constructors; a
               // NoSuchMethodException here leaves through the catch below.
               Constructor constructor = FullFeature.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               localConstructor = constructor;
            }

            if(id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            }

            if(name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            }

            if(scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            }

            if(description == null) {
               throw Util.missingProperty("description", "remote_mask_description", reader);
            }

            if(imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            }

            // For each set mask bit the constructor ignores the passed value and uses that
            // parameter's default. Example: with only is_paid missing, _mask is -1 & ~4096 & ~8192
            // = -12289, bit 11 stays set, and the false in isPaidFlag is replaced by the default;
            // the trailing null fills the marker slot.
            Object[] objectArray = new Object[]{id, alias, name, scope, description, imageUrl, isVip, isNew, supportIntensity, maskType, enabled, isPaidFlag, isLimitedFlag, localMap, _mask, null};

            // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException
            // and leave through the catch unchanged.
            Object result = localConstructor.newInstance(objectArray);
            return (FullFeature)result;
         }
      } catch (Throwable exception) {
         // Every failure, checked or not, including IOException from the reader and reflection
         // errors, is rethrown as it is, without wrapping.
         throw rethrow$(exception);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object _value) throws IOException {
      // Any non-null value of another type fails here with ClassCastException.
      FullFeature value = (FullFeature)_value;
      // A null value writes nothing to the writer and instead goes to ErrorReporter with a message
      // pointing to nullSafe().
      if (value != null) {
         // Each key written is the one fromJson matches for the same property, and the same shared
         // adapters encode the values.
         writer.beginObject();
         writer.name("remote_mask_id");
         this.idAdapter.toJson(writer, value.getId());
         writer.name("purchase_alias");
         this.aliasAdapter.toJson(writer, value.getAlias());
         writer.name("remote_mask_name");
         this.nameAdapter.toJson(writer, value.getName());
         writer.name("remote_mask_scope");
         this.scopeAdapter.toJson(writer, value.getScope());
         writer.name("remote_mask_description");
         this.nameAdapter.toJson(writer, value.getDescription());
         writer.name("remote_mask_image_url");
         this.nameAdapter.toJson(writer, value.getImageUrl());
         writer.name("is_vip");
         this.integerAdapter.toJson(writer, value.isVip_2());
         writer.name("is_new");
         this.integerAdapter.toJson(writer, value.isNew_2());
         writer.name("can_adjust_intensity");
         this.integerAdapter.toJson(writer, value.isSupportIntensity_2());
         writer.name("mask_type");
         this.maskTypeAdapter.toJson(writer, value.getMaskType());
         writer.name("remote_feature_enabled");
         this.integerAdapter.toJson(writer, value.getEnabled());
         writer.name("is_paid");
         this.booleanAdapter.toJson(writer, value.isPaid());
         writer.name("is_limited");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isLimited()));
         writer.name("doston_images");
         this.nameAdapter.toJson(writer, value.getDostonImages());
         writer.endObject();
      } else {
         ErrorReporter.reportError("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public final String toString() {
      // The capacity 33 equals the label's length, so the builder never grows.
      return new StringBuilder(33).append("GeneratedJsonAdapter(FullFeature)").toString();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as it is; the declared
      // return type lets callers write "throw rethrow$(e)" as a statement that ends the catch
      // block.
      throw (T) thrown;
   }
}
