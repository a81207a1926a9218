/*
 * Factory that builds one of four object types, chosen by the kind passed to the constructor and
 * fixed for the instance's lifetime.
 */
package unnamed;

public final class FactoryProvider extends BaseFactory {
    public final int kind;
    public FactoryProvider(int i) {
        super(9);
        kind = i;
    }
    @Override
    public Object create() {
        switch(kind) {
            case 0:
                return new TextureRenderer();
            case 1:
                return new SurfaceRenderer();
            case 2:
                return new LooperHandler();
            default:
                // Any kind other than 0, 1 or 2, including negative values, builds this type.
                return new LevelTracker();
        }
    }
}
