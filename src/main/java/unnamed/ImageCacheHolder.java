package unnamed;

/**
 * What the editor's tool catalog is built from (ElreLioPresenter's imageCacheHolder): items, the
 * tool scopes enabled for this photo (strings), and payload, the Gender the catalog is made for.
 */
public final class ImageCacheHolder {
    public Object items;
    public Object payload;
}
