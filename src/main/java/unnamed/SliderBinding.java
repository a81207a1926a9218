package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

/**
 * View binding for a tool's labelled slider (layout_slider): the slider, its title and the text
 * that shows the current value.
 */
public final class SliderBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final SimpleSliderView slider;

  public final TextView title;

  public final TextView valueText;

  public SliderBinding(ConstraintLayout root, SimpleSliderView slider, TextView title, TextView valueText) {
    this.root = root;
    this.slider = slider;
    this.title = title;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Puts the slider back at its neutral value (mid), as its double tap does, without a user change. */
  public void reset() {
    slider.setProgress(Math.round(slider.mid));
  }

  /**
   * Returns null after reporting if a child is missing. viewId then holds the first missing ID, so
   * the message names that view.
   */
  public static SliderBinding bind(View rootView) {
    int viewId;
    viewId = ViewIds.slider;
    SimpleSliderView slider = (SimpleSliderView) ViewFinder.findChildViewById(viewId, rootView);
    if (slider != null) {
      viewId = ViewIds.title;
      TextView title = (TextView) ViewFinder.findChildViewById(viewId, rootView);
      if (title != null) {
        viewId = R.id.valueText;
        TextView valueText = (TextView) ViewFinder.findChildViewById(viewId, rootView);
        if (valueText != null) {
          return new SliderBinding((ConstraintLayout) rootView, slider, title, valueText);
        }
      }
    }

    ErrorReporter.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    return null;
  }
}
