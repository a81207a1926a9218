/*
 * Holds the views of the face relight tool: the brush eraser toggle and its container, a group of
 * sliders inside a scroll view, the light control, a Lottie progress animation and the title. Each
 * field is set once in the constructor and never reassigned. getRoot gives the top layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView;
import com.norrebex.gradient.photo.ui.core.view.MaxHeightScrollView;

/**
 * Binds the face relight tool layout, one field per required view. FaceRelightToolView.show()
 * looks the views up itself and builds this.
 */
public final class FaceRelightToolBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final View block;
  public final ImageView brushEraser;
  public final ConstraintLayout brushEraserContainer;
  /**
   * Typed as RouterHelper rather than a view or a nested binding, so the before/after control is
   * handled through that type.
   */
  public final RouterHelper btnBeforeAfter;
  public final LinearLayout filterGroupSlidersContainer;
  /**
   * A MaxHeightScrollView that holds the slider group.
   */
  public final MaxHeightScrollView filterGroupSlidersScrollView;
  public final FaceLightControlView lightControl;
  /**
   * A LottieAnimationView, so progress is shown by an animation rather than a plain spinner.
   */
  public final LottieAnimationView progressView;
  public final TextView title;

  /**
   * Takes the views in field order. A caller that builds this must pass each argument in that
   * exact position.
   */
  public FaceRelightToolBinding(ConstraintLayout root, View block, ImageView brushEraser,
      ConstraintLayout brushEraserContainer, RouterHelper btnBeforeAfter,
      LinearLayout filterGroupSlidersContainer, MaxHeightScrollView filterGroupSlidersScrollView,
      FaceLightControlView lightControl, LottieAnimationView progressView, TextView title) {
    this.root = root;
    this.block = block;
    this.brushEraser = brushEraser;
    this.brushEraserContainer = brushEraserContainer;
    this.btnBeforeAfter = btnBeforeAfter;
    this.filterGroupSlidersContainer = filterGroupSlidersContainer;
    this.filterGroupSlidersScrollView = filterGroupSlidersScrollView;
    this.lightControl = lightControl;
    this.progressView = progressView;
    this.title = title;
  }

  /**
   * Returns root, the layout's top ConstraintLayout.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
