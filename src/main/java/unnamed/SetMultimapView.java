/*
 * Passes a map to the Interceptor base and returns, from getFaceLandmarks, the same FaceLandmarks
 * reference given at construction.
 */
package unnamed;

import java.util.Map;

public final class SetMultimapView extends Interceptor implements FaceLandmarksProvider {
  public final FaceLandmarks transformer;

  public SetMultimapView(FaceLandmarks transformer, Map map) {
    super(map);
    this.transformer = transformer;
  }

  @Override
  public final FaceLandmarks getFaceLandmarks() {
    return transformer;
  }
}
