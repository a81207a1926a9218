/*
 * Holds one bounds rectangle as a state value.
 */
package unnamed;

import android.graphics.RectF;

public final class BoundsState extends BaseState {
  public final RectF bounds;

  public BoundsState(RectF bounds) {
    this.bounds = bounds;
  }
}
