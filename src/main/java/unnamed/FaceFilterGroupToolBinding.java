/*
 * View binding for the face filter group tool layout. inflate inflates the layout without
 * attaching it, then looks up each required child by id in a fixed order, wrapping the
 * before/after frame in a RouterHelper. Only when every lookup succeeds is the binding built;
 * otherwise the id that failed is turned into its resource name, reported through ErrorReporter,
 * and null is returned. Callers read views through the public fields and attach getRoot
 * themselves.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView;
import com.norrebex.gradient.photo.ui.core.view.MaxHeightScrollView;

public final class FaceFilterGroupToolBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  public final ConstraintLayout root;

  public final View block;

  public final ImageView brushEraser;

  public final ConstraintLayout brushEraserContainer;

  /**
   * Not a view itself: a RouterHelper built with 13 around the btn_before_after FrameLayout.
   */
  public final RouterHelper beforeAfterContainer;

  public final CenterControlView centerControl;

  public final FrameLayout centerControlContainer;

  public final LinearLayout filterGroupSlidersContainer;

  public final MaxHeightScrollView filterGroupSlidersScrollView;

  public final LottieAnimationView progressView;

  public final TextView title;

  /** The two views BitmapTransitionView starts transparent (its fade-in). */
  public final View fadeInView;

  public final View fadeInOverlay;

  /**
   * Stores the references as given, with no checks; inflate passes non-null views only.
   */
  public FaceFilterGroupToolBinding(ConstraintLayout rootView, View block, ImageView brushEraser,
      ConstraintLayout brushEraserContainer, RouterHelper beforeAfterContainer,
      CenterControlView centerControl, FrameLayout centerControlContainer,
      LinearLayout filterGroupSlidersContainer, MaxHeightScrollView filterGroupSlidersScrollView,
      LottieAnimationView progressView, TextView title, View fadeInView, View fadeInOverlay) {
    this.root = rootView;
    this.block = block;
    this.brushEraser = brushEraser;
    this.brushEraserContainer = brushEraserContainer;
    this.beforeAfterContainer = beforeAfterContainer;
    this.centerControl = centerControl;
    this.centerControlContainer = centerControlContainer;
    this.filterGroupSlidersContainer = filterGroupSlidersContainer;
    this.filterGroupSlidersScrollView = filterGroupSlidersScrollView;
    this.progressView = progressView;
    this.title = title;
    this.fadeInView = fadeInView;
    this.fadeInOverlay = fadeInOverlay;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Because attachToRoot is false, viewGroup only supplies layout parameters and the caller must
   * add getRoot to a parent. A child of an unexpected type fails its cast with ClassCastException,
   * which is not caught.
   */
  public static FaceFilterGroupToolBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(LayoutResourceIds.layout_face_filter_group_tool, viewGroup, false);
    // id is updated before every lookup so that, on failure, it still holds the id that was not
    // found for the report below.
    int id = ViewIds7.block;
    View block = ViewFinder.find(id, view);
    if (block != null) {
      id = ViewIds7.brushEraser;
      ImageView brushEraser = (ImageView) ViewFinder.find(id, view);
      if (brushEraser != null) {
        id = ViewIds7.brushEraserContainer;
        ConstraintLayout brushEraserContainer = (ConstraintLayout) ViewFinder.find(id, view);
        if (brushEraserContainer != null) {
          id = ViewIds7.btn_before_after;
          View beforeAfterContainerView = ViewFinder.find(id, view);
          if (beforeAfterContainerView != null) {
            // The before/after view must be a FrameLayout for this cast to succeed.
            RouterHelper beforeAfterContainer = new RouterHelper(13, (FrameLayout) beforeAfterContainerView);
            id = ViewIds7.centerControl;
            CenterControlView centerControl = (CenterControlView) ViewFinder.find(id, view);
            if (centerControl != null) {
              id = ViewIds7.centerControlContainer;
              FrameLayout centerControlContainer = (FrameLayout) ViewFinder.find(id, view);
              if (centerControlContainer != null) {
                id = ViewIds7.filterGroupSlidersContainer;
                LinearLayout filterGroupSlidersContainer = (LinearLayout) ViewFinder.find(id, view);
                if (filterGroupSlidersContainer != null) {
                  id = ViewIds7.filterGroupSlidersScrollView;
                  MaxHeightScrollView filterGroupSlidersScrollView = (MaxHeightScrollView) ViewFinder.find(id, view);
                  if (filterGroupSlidersScrollView != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    // Required like the others: if absent, inflation fails and reports this id.
                    id = ViewIds7.infoTextView;
                    TextView infoTextView = (TextView) ViewFinder.find(id, view);
                    if (infoTextView != null) {
                      id = ViewIds7.progressView;
                      LottieAnimationView progressView = (LottieAnimationView) ViewFinder.find(id, view);
                      if (progressView != null) {
                        id = ViewIds7.title;
                        TextView title = (TextView) ViewFinder.find(id, view);
                        if (title != null) {
                          // These two ids come from a separate R class rather than ViewIds7.
                          id = com.norrebex.persona.R.id.fadeInView;
                          View fadeInView = ViewFinder.find(id, view);
                          if (fadeInView != null) {
                            id = com.norrebex.persona.R.id.fadeInOverlay;
                            View fadeInOverlay = ViewFinder.find(id, view);
                            if (fadeInOverlay != null) {
                              return new FaceFilterGroupToolBinding(rootView, block, brushEraser, brushEraserContainer,
                                  beforeAfterContainer, centerControl, centerControlContainer, filterGroupSlidersContainer,
                                  filterGroupSlidersScrollView, progressView, title, fadeInView, fadeInOverlay);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName yields "package:type/entry", so a missing title is reported as "Missing
    // required view with ID: <package>:id/title"; the method then returns null.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
