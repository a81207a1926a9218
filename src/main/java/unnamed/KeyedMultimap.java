/*
 * Map wrapper that also carries one FaceLandmarks value, given at construction and returned
 * unchanged by b().
 */
package unnamed;

import java.util.Map;

public final class KeyedMultimap extends MapWrapper implements pp9 {
  public final FaceLandmarks delegate;

  public KeyedMultimap(FaceLandmarks delegate, Map map) {
    super(map);
    this.delegate = delegate;
  }

  @Override
  public final FaceLandmarks b() {
    return this.delegate;
  }
}
