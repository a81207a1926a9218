/*
 * Configures AssetRepository for SyvaVexTexture assets by naming the item class and the JSON file
 * name. It passes its context, parser, image loader and dispatchers unchanged to the base
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.norrebex.gradient.photo.elrelio.model.assets.SyvaVexTexture;

public final class SyvaVexTextureLoader extends AssetRepository {
    @Override
    public final Class getItemClass() {
        return SyvaVexTexture.class;
    }

    @Override
    public final String getFileName() {
        return "exposure_textures.json";
    }

    public SyvaVexTextureLoader(Context context, JsonParser3 jsonParser, BitmapLoader2 imageLoader, ResourceHolder3 dispatchers) {
        super(context, jsonParser, imageLoader, dispatchers);
    }
}
