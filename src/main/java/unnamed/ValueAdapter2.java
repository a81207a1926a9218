/*
 * A modifier node that maps an incoming value to a DerivedStateHolder. It reuses the value when it
 * already is one and sets the holder's crossAlignment from the current scope.
 */
package unnamed;

public final class ValueAdapter2 extends ModifierNodeBase implements ResultMapper3 {

    public VerticalAlignment scope;

    @Override
    public final Object map(DensityScope density, Object obj) {
        DerivedStateHolder derivedStateHolder;
        if (obj instanceof DerivedStateHolder) {
            derivedStateHolder = (DerivedStateHolder) obj;
        } else {
            derivedStateHolder = null;
        }
        // Any other value, including null, is replaced by a fresh holder, while a reused holder is
        // changed in place.
        if (derivedStateHolder == null) {
            derivedStateHolder = new DerivedStateHolder();
        }
        derivedStateHolder.crossAlignment = new VerticalCrossAlignment(this.scope);
        return derivedStateHolder;
    }
}
