/*
 * Fixes the item class and asset file name for AssetRepository; the constructor forwards its
 * context, JSON parser, bitmap loader and dispatcher holder unchanged to the base class.
 */
package unnamed;

import android.content.Context;

import com.norrebex.gradient.photo.elrelio.model.assets.BorderTexture;

/**
 * Loads BorderTexture models from the asset file border_textures.json through AssetRepository.
 */
public final class BorderTextureLoader extends AssetRepository {

    public BorderTextureLoader(Context context, JsonParser3 jsonParser, BitmapLoader2 imageLoader, ResourceHolder3 dispatchers) {
        super(context, jsonParser, imageLoader, dispatchers);
    }

    @Override
    public final Class getItemClass() {
        return BorderTexture.class;
    }

    @Override
    public final String getFileName() {
        return "border_textures.json";
    }
}
