/*
 * Pool factory whose create returns an ArrayPoolKey for kind 0, otherwise a BitmapCacheKey, each
 * given this factory.
 */
package unnamed;

public final class SurfaceFactory extends BasePlayer {
    public final int kind;

    public SurfaceFactory(int i) {
        super(1);
        this.kind = i;
    }

    public final Poolable create() {
        switch (this.kind) {
            case 0:
                return new ArrayPoolKey(this);
            default:
                return new BitmapCacheKey(this);
        }
    }
}
