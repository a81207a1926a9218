package com.norrebex.gradient.photo.elrelio.model.assets.packs;

/**
 * A downloadable pack of assets. Its files are kept under filesDir/packs/{packDirectory}/{name}/
 * and fetched one by one from getPackItemUrl.
 */
public abstract class Pack {

   public abstract String getName();

   public abstract String getPackDirectory();

   public abstract String getPackItemUrl(String item);
}
