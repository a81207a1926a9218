/*
 * Interceptor over the given map that also reports the FaceLandmarks owner it was built with.
 */
package unnamed;

import java.util.Map;

public final class OwnedMultiMap extends Interceptor implements Multimap {
	public final FaceLandmarks owner;

	public OwnedMultiMap(FaceLandmarks faceLandmarks, Map map) {
		super(map);
		this.owner = faceLandmarks;
	}

	@Override
	public final FaceLandmarks getOwner() {
		return this.owner;
	}
}
