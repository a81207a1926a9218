/*
 * Map wrapper that also carries one FaceLandmarks instance, handed to the superclass map unchanged
 * and returned as is by getFaceLandmarks.
 */
package unnamed;

import java.util.Map;

public final class FaceLandmarksMultimap extends MapWrapper implements FaceLandmarksSource
{
    public final FaceLandmarks faceLandmarks;

    public FaceLandmarksMultimap(final FaceLandmarks faceLandmarks, final Map result) {
        super(result);
        this.faceLandmarks = faceLandmarks;
    }

    @Override
    public final FaceLandmarks getFaceLandmarks() {
        return this.faceLandmarks;
    }
}
