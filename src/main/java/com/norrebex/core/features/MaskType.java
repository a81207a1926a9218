/*
 * Lists the two mask kinds, read from and written to JSON as "d" and "s", and maps each to the
 * Blend the pipeline uses.
 */
package com.norrebex.core.features;

import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;
import unnamed.EnumCompanion;
import kotlin.enums.EnumEntriesKt;
import com.squareup.moshi.Json;
import kotlin.enums.EnumEntries;

public enum MaskType {
   /**
    * Moshi matches these short names, not the constant names, in JSON.
    */
   @Json(
      name = "d"
   )
   DUO,
   @Json(
      name = "s"
   )
   SIGNLE;

   public static final EnumCompanion Companion = new EnumCompanion();
   /**
    * Built once from values() in declaration order, and getEntries returns that same object on
    * every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   // A duo mask blends both model outputs; a single one the plain way.
   public final Blend toBlend() {
      return this == DUO ? Blend.DUO : Blend.SIMPLE;
   }
}
