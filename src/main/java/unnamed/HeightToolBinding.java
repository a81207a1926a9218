/*
 * Holds each view of the height tool's layout in a final field, set once in the constructor and
 * never changed. getRoot hands out rootView, as ViewBinding requires.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.elrelio.feature.height.HeightControlView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * Binds layout_height_tool, one field per required view. HeightTool.attach looks the views up
 * itself and builds this; BeautyEditor reads image/originalView for before/after.
 */
public final class HeightToolBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  /**
   * Named for the before/after control, though its type is RouterHelper rather than a View.
   */
  public final RouterHelper beforeAfter;
  public final View featureBackground;
  public final ConstraintLayout heightBtnContainer;
  public final HeightControlView heightControlView;
  /**
   * A nested binding for the horizontal button rather than the button view itself; verticalBtn is
   * the same.
   */
  public final IconTextBinding horizontalBtn;
  public final Button resetBtn;
  /**
   * A nested binding for the slider row, shown inside sliderContainer.
   */
  public final EditorHub sliderBinding;
  public final ConstraintLayout sliderContainer;
  public final UndoRedoView undoRedoControl;
  public final IconTextBinding verticalBtn;
  public final ImageView image;
  public final ImageView originalView;
  public final ZoomView zoomView;

  /**
   * Every argument is stored unchanged, with no null checks. Several parameters share a type
   * (three ConstraintLayouts, two IconTextBindings, two ImageViews), so passing two of them in
   * swapped order still compiles but binds the wrong view to the field.
   */
  public HeightToolBinding(ConstraintLayout rootView, RouterHelper beforeAfter, View featureBackground,
      ConstraintLayout heightBtnContainer, HeightControlView heightControlView,
      IconTextBinding horizontalBtn, Button resetBtn, EditorHub sliderBinding,
      ConstraintLayout sliderContainer, UndoRedoView undoRedoControl, IconTextBinding verticalBtn,
      ImageView image, ImageView originalView, ZoomView zoomView) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.featureBackground = featureBackground;
    this.heightBtnContainer = heightBtnContainer;
    this.heightControlView = heightControlView;
    this.horizontalBtn = horizontalBtn;
    this.resetBtn = resetBtn;
    this.sliderBinding = sliderBinding;
    this.sliderContainer = sliderContainer;
    this.undoRedoControl = undoRedoControl;
    this.verticalBtn = verticalBtn;
    this.image = image;
    this.originalView = originalView;
    this.zoomView = zoomView;
  }

  @Override
  public View getRoot() {
    // Returns the ConstraintLayout root, which the ViewBinding interface only sees as a View.
    return rootView;
  }
}
