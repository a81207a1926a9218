package unnamed;

/**
 * Save target naming the folder under filesDir (fileName) a bitmap is saved to. BitmapLoader2
 * saves in a coroutine when nullable is set, otherwise on the calling thread.
 */
public final class BindingValue extends BindingBase {
    public final String fileName;

    public BindingValue(String fileName, boolean nullable, FilterAsset payload) {
        super(nullable, payload);
        this.fileName = fileName;
    }
}
