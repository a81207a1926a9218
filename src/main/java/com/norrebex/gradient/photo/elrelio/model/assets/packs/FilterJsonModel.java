/*
 * Holds one filter entry read from the filter packs config as eight immutable fields with plain
 * getters. The first constructor stores every value as given. The mask constructor only decides
 * which flags fall back to false, then delegates to it, so both paths end in the same field
 * assignments.
 */
package com.norrebex.gradient.photo.elrelio.model.assets.packs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One filter of the filter packs config: its image ("filter") in the pack "name", saved as
 * {mnemonic_name}.png. subscription, isLock, isNew and isEmpty may be absent (false); the last
 * constructor takes the absent ones as set bits of mask.
 */
@JsonClass(generateAdapter = true)
public final class FilterJsonModel {
   private final String filter;
   private final String name;
   private final String mnemonicName;
   private final String visibleName;
   private final boolean subscription;
   private final boolean isLock;
   private final boolean isNew;
   private final boolean isEmpty;

   /**
    * Each argument maps one JSON key. Only mnemonic_name and visible_name differ from the field
    * names; the flags keep their camel-case keys isLock, isNew and isEmpty.
    */
   public FilterJsonModel(@Json(name = "filter") String filter, @Json(name = "name") String name, @Json(name = "mnemonic_name") String mnemonicName, @Json(name = "visible_name") String visibleName, @Json(name = "subscription") boolean subscription, @Json(name = "isLock") boolean isLock, @Json(name = "isNew") boolean isNew, @Json(name = "isEmpty") boolean isEmpty) {
      this.filter = filter;
      this.name = name;
      this.mnemonicName = mnemonicName;
      this.visibleName = visibleName;
      this.subscription = subscription;
      this.isLock = isLock;
      this.isNew = isNew;
      this.isEmpty = isEmpty;
   }

   public FilterJsonModel(String filter, String name, String mnemonicName, String visibleName, boolean subscription, boolean isLock, boolean isNew, boolean isEmpty, int mask, DefaultConstructorMarker marker) {
      // Bit 1<<i stands for the parameter at position i, so bits 16, 32, 64 and 128 cover the four
      // flags. Example: mask 48 (16+32) forces subscription and isLock to false and keeps isNew
      // and isEmpty as passed. No bit is tested for the four strings, so they are always taken as
      // given.
      this(filter, name, mnemonicName, visibleName, (mask & 16) != 0 ? false : subscription, (mask & 32) != 0 ? false : isLock, (mask & 64) != 0 ? false : isNew, (mask & 128) != 0 ? false : isEmpty);
   }

   public final String getFilter() {
      return this.filter;
   }

   public final String getName() {
      return this.name;
   }

   public final String getMnemonicName() {
      return this.mnemonicName;
   }

   public final String getVisibleName() {
      return this.visibleName;
   }

   public final boolean getSubscription() {
      return this.subscription;
   }

   public final boolean isLock() {
      return this.isLock;
   }

   public final boolean isNew() {
      return this.isNew;
   }

   public final boolean isEmpty() {
      return this.isEmpty;
   }
}
