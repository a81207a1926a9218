/*
 * Pairs a type string with its StageInstance as an immutable value, with field-wise equality,
 * hashing and a text form. StageJsonAdapter maps it to JSON under "type" and "instance".
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
@JsonClass(generateAdapter = true)
public final class Stage {
   public final String type;
   public final StageInstance instance;

   public Stage(@Json(name = "type") String type, @Json(name = "instance") StageInstance instance) {
      this.type = type;
      this.instance = instance;
   }

   // Holders for the property annotations.
   @Json(name = "instance")
   public static void getInstance$annotations() {}

   @Json(name = "type")
   public static void getType$annotations() {}

   public final Stage copy(@Json(name = "type") String type, @Json(name = "instance") StageInstance instance) {
      return new Stage(type, instance);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof Stage) {
            Stage stage = (Stage) o;
            // Both fields are dereferenced, so they must be non-null; StageJsonAdapter never
            // builds a Stage with either one null.
            if (type.equals(stage.type) && instance.equals(stage.instance)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is type's hash times 31 plus instance's hash, and any int overflow wraps
      // silently.
      int h = type.hashCode() * 31;
      return instance.hashCode() + h;
   }

   @Override
   public final String toString() {
      return "Stage(type=" + type + ", instance=" + instance + ")";
   }
}
