/*
 * Describes one filter pack and supplies the storage and download locations that Pack requires.
 * getName, getPackDirectory and getPackItemUrl fill in Pack's abstract members. The pack name and
 * extension set the item URL. All fields are fixed at construction and read through getters.
 */
package com.norrebex.gradient.photo.elrelio.model.assets.packs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A pack of filter images from the filter packs config. subscription, extension, isLock and
 * isNew may be absent (false, "png", false, false); the last constructor takes the absent ones
 * as set bits of mask.
 */
@JsonClass(generateAdapter = true)
public final class FilterPack extends Pack {
   /**
    * The trailing slash lets getPackItemUrl append the pack name directly.
    */
   private static final String FILTERS_URL = "https://cdn.example/res/filters/";

   private final String title;
   private final String name;
   private final String mnemonicName;
   private final String icon;
   private final List<String> images;
   private final boolean subscription;
   private final String extension;
   private final boolean isLock;
   private final boolean isNew;

   public FilterPack(@Json(name = "title") String title, @Json(name = "name") String name, @Json(name = "mnemonic_name") String mnemonicName, @Json(name = "icon") String icon, @Json(name = "images") List<String> images, @Json(name = "subscription") boolean subscription, @Json(name = "extension") String extension, @Json(name = "isLock") boolean isLock, @Json(name = "isNew") boolean isNew) {
      this.title = title;
      this.name = name;
      this.mnemonicName = mnemonicName;
      this.icon = icon;
      this.images = images;
      this.subscription = subscription;
      this.extension = extension;
      this.isLock = isLock;
      this.isNew = isNew;
   }

   public FilterPack(String title, String name, String mnemonicName, String icon, List<String> images, boolean subscription, String extension, boolean isLock, boolean isNew, int mask, DefaultConstructorMarker marker) {
      // Bit 1<<i marks parameter i as absent: 32 is subscription, 64 extension, 128 isLock and 256
      // isNew. Example: mask 64 sets extension to "png" whatever was passed and keeps the other
      // three as given. Title, name, mnemonicName, icon and images have no bit tested, so they are
      // always used as passed.
      this(title, name, mnemonicName, icon, images, (mask & 32) != 0 ? false : subscription, (mask & 64) != 0 ? "png" : extension, (mask & 128) != 0 ? false : isLock, (mask & 256) != 0 ? false : isNew);
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   public final String getMnemonicName() {
      return this.mnemonicName;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final List<String> getImages() {
      // Returns the very list the constructor received, not a copy.
      return this.images;
   }

   public final boolean getSubscription() {
      return this.subscription;
   }

   public final String getExtension() {
      return this.extension;
   }

   public final boolean isLock() {
      return this.isLock;
   }

   public final boolean isNew() {
      return this.isNew;
   }

   @Override
   public final String getPackDirectory() {
      // A constant, so every filter pack shares the one "filters" directory and is kept apart only
      // by its name.
      return "filters";
   }

   // The image of this pack on the server, by the same layout as the local copy.
   @Override
   public final String getPackItemUrl(String item) {
      // Built from name, not mnemonicName, and the extension is used as stored. Example: name
      // "retro", item "f1" and the default extension give FILTERS_URL followed by "retro/f1.png".
      return FILTERS_URL + this.name + "/" + item + "." + this.extension;
   }
}
