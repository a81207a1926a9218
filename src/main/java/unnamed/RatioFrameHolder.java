/*
 * View binding over a RatioFrameLayout with its title TextView and ImageView. getRoot returns the
 * layout for every bindingType, since both branches of its switch return it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrebex.gradient.photo.widget.RatioFrameLayout;

public final class RatioFrameHolder implements ViewBinding {

  /**
   * Stored, but has no effect on which view getRoot returns.
   */
  public final int bindingType;
  public final RatioFrameLayout layout;
  public final TextView titleView;
  public final ImageView imageView;

  public RatioFrameHolder(RatioFrameLayout layout, TextView titleView, ImageView imageView, int bindingType) {
    super();
    this.bindingType = bindingType;
    this.layout = layout;
    this.titleView = titleView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    switch (this.bindingType) {
      case 0:
        return this.layout;
      default:
        return this.layout;
    }
  }
}
