/*
 * Lists the crop modes and gives each a short JSON name through Moshi's @Json, so NONE is read and
 * written as "n". entries exposes the constants as a cached EnumEntries list.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import kotlin.enums.EnumEntriesKt;
import com.squareup.moshi.Json;
import kotlin.enums.EnumEntries;

public enum CropType {
   @Json(
      name = "n"
   )
   NONE,
   @Json(
      name = "f256"
   )
   FFHQ256,
   @Json(
      name = "f512"
   )
   FFHQ512,
   @Json(
      name = "f1024"
   )
   FFHQ1024,
   @Json(
      name = "c"
   )
   CELEBA;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }

}
