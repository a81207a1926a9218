package unnamed;

/** The undefined side: Size2.DEFAULT asks for the image's own size. */
public final class DefaultSizeDimension implements SizeDimension {
    public static final DefaultSizeDimension INSTANCE = new DefaultSizeDimension();

    private DefaultSizeDimension() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
