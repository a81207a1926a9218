/*
 * Hands the map to the Interceptor constructor and keeps a FaceLandmarks owner, which getOwner
 * returns for the Multimap interface.
 */
package unnamed;

import java.util.Map;

public final class DelegatingSetMultimap extends Interceptor implements Multimap {
    public final FaceLandmarks owner;

    public DelegatingSetMultimap(FaceLandmarks faceLandmarks, Map map) {
        super(map);
        this.owner = faceLandmarks;
    }

    @Override // unnamed.Multimap
    public final FaceLandmarks getOwner() {
        return this.owner;
    }
}
