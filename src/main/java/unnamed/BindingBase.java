/*
 * Abstract base that holds two values fixed at construction: a nullable flag and a FilterAsset
 * payload.
 */
package unnamed;

public abstract class BindingBase {

    public final boolean nullable;
    public final FilterAsset payload;

    public BindingBase(boolean nullable, FilterAsset payload) {
        this.nullable = nullable;
        this.payload = payload;
    }

}
