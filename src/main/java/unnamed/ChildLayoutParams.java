/*
 * Margin layout params that also carry per-child state: an insets rectangle, layout flags and an
 * attached BaseViewHolder. Each constructor only delegates to a MarginLayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {

  public final Rect insetsRect = new Rect();

  public boolean needsLayout = true;

  public BaseViewHolder behavior;

  public boolean laidOut = false;

  public ChildLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public ChildLayoutParams(int width, int height) {
    super(width, height);
  }

  public ChildLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }

  public ChildLayoutParams(ViewGroup.LayoutParams p) {
    super(p);
  }

  public ChildLayoutParams(ChildLayoutParams source) {
    // The cast selects the plain LayoutParams super constructor, so only width and height are
    // taken from source.
    super((ViewGroup.LayoutParams) source);
  }
}
