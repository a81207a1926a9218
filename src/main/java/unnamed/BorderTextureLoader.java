package unnamed;

import android.content.Context;

import com.norrebex.gradient.photo.elrelio.model.assets.BorderTexture;

/**
 * Loads BorderTexture models from the asset file border_textures.json through AssetLoader.
 */
public final class BorderTextureLoader extends AssetLoader {

    public BorderTextureLoader(Context context, JsonParser3 jsonParser, ConfigStore configStore, Dispatchers2 dispatchers2) {
        super(context, jsonParser, configStore, dispatchers2);
    }

    @Override
    public final Class getModelClass() {
        return BorderTexture.class;
    }

    @Override
    public final String getFileName() {
        return "border_textures.json";
    }
}
