package unnamed;

/**
 * The shared texture store (BitmapUtils.textureRepository) that the content client is built with.
 */
public final class TextureStore {
}
