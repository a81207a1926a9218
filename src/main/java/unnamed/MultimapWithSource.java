/*
 * Interceptor built on a source map that also serves as a Multimap and reports the FaceLandmarks
 * it was created with as its owner.
 */
package unnamed;

import java.util.Map;

public final class MultimapWithSource extends Interceptor implements Multimap {
    public final FaceLandmarks owner;

    public MultimapWithSource(FaceLandmarks owner, Map sourceMap) {
        super(sourceMap);
        this.owner = owner;
    }

    @Override
    public final FaceLandmarks owner() {
        return this.owner;
    }
}
