package com.norrebex.gradient.photo.beautification.core.features;

import unnamed.EnumSupport;
import unnamed.JsonName;
import unnamed.ObjectList;

public enum CropType {
   /**
    * Each constant is read and written under its JsonName code, not its Java name.
    */
   @JsonName(
      name = "n"
   )
   NONE,
   @JsonName(
      name = "f256"
   )
   FFHQ256,
   @JsonName(
      name = "f512"
   )
   FFHQ512,
   @JsonName(
      name = "f1024"
   )
   FFHQ1024,
   @JsonName(
      name = "c"
   )
   CELEBA;

   private static final ObjectList entries = EnumSupport.enumDescriptor(values());

   public static ObjectList getEntries() {
      return entries;
   }

}
