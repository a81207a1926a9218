package unnamed;

/**
 * Save target with no folder of its own: BitmapLoader2.saveBitmap saves such a bitmap in a
 * coroutine.
 */
public final class NoBinding extends BindingBase {
    public static final NoBinding INSTANCE = new NoBinding();

    private NoBinding() {
        super(false, null);
    }
}
