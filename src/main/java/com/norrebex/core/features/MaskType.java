package com.norrebex.core.features;

import unnamed.EnumCompanion;
import unnamed.EnumSupport;
import unnamed.JsonName;
import unnamed.ObjectList;

/**
 * The JSON names, not the constant names, are what is read and written. Renaming a constant keeps
 * the wire format.
 */
public enum MaskType {
   @JsonName(
      name = "d"
   )
   DUO,
   @JsonName(
      name = "s"
   )
   SIGNLE;

   public static final EnumCompanion Companion = new EnumCompanion();
   private static final ObjectList $ENTRIES = EnumSupport.enumDescriptor(values());

   public static ObjectList getEntries() {
      return $ENTRIES;
   }
}
