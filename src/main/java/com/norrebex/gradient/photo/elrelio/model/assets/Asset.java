/*
 * Describes an asset: its name, title, image list, subscription flag, column count, and per-id
 * image and preview URLs.
 */
package com.norrebex.gradient.photo.elrelio.model.assets;

import java.util.List;

public interface Asset {
    int getColumsCount();
    String getImageUrl(String id);
    List<String> getImages();
    String getName();
    String getPreviewUrl(String id);
    Boolean getSubscription();
    String getTitle();
}
