/*
 * A map-backed object built on MapBackedBase that also returns, through SourceOwner, the
 * FaceLandmarks it was constructed with.
 */
package unnamed;

import java.util.Map;

public final class SourceMapWrapper extends MapBackedBase implements SourceOwner {
    public final FaceLandmarks source;

    public SourceMapWrapper(FaceLandmarks faceLandmarks, Map map) {
        super(map);
        this.source = faceLandmarks;
    }

    @Override
    public final FaceLandmarks getSource() {
        return this.source;
    }
}
