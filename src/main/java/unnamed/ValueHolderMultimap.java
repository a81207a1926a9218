/*
 * Wraps a map through MapHolder and keeps a FaceLandmarks owner that getOwner returns unchanged.
 */
package unnamed;

import java.util.Map;

public final class ValueHolderMultimap extends MapHolder implements OwnerHolder {
    public final FaceLandmarks owner;

    public ValueHolderMultimap(FaceLandmarks owner, Map map) {
        super(map);
        this.owner = owner;
    }

    @Override
    public final FaceLandmarks getOwner() {
        return this.owner;
    }
}
