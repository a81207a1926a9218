/*
 * View binding for an inflated layout. inflate builds the layout without attaching it and looks up
 * each required child in a fixed order, stopping at the first one that is missing; the found views
 * go to the constructor, which also looks up controlsPanel itself. On a miss, the last id tried
 * names the view in the message passed to ErrorReporter.fail, and inflate then returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.persona.R;

public final class VideoBeautyBinding implements ViewBinding {
  /**
   * The layout's root is also passed as contentLayout, so both fields hold the same view.
   */
  public final ConstraintLayout root;
  public final ConstraintLayout contentLayout;
  public final View block;
  public final SliderBinding intensitySlider;
  public final ConstraintLayout intensitySliderContainer;
  public final RecyclerView masks;
  public final ConstraintLayout masksContainer;
  public final View subscriptionBackground;
  public final LinearLayout subscriptionContainer;
  public final View trimContainerView;
  public final View trimContainerViewTest;
  /**
   * Looked up with findViewById and never checked, so it is null when the layout lacks that id.
   */
  public final View controlsPanel;

  public VideoBeautyBinding(
    ConstraintLayout root,
    ConstraintLayout contentLayout,
    View block,
    SliderBinding intensitySlider,
    ConstraintLayout intensitySliderContainer,
    RecyclerView masks,
    ConstraintLayout masksContainer,
    View subscriptionBackground,
    LinearLayout subscriptionContainer,
    View trimContainerView,
    View trimContainerViewTest) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.block = block;
    this.intensitySlider = intensitySlider;
    this.intensitySliderContainer = intensitySliderContainer;
    this.masks = masks;
    this.masksContainer = masksContainer;
    this.subscriptionBackground = subscriptionBackground;
    this.subscriptionContainer = subscriptionContainer;
    this.trimContainerView = trimContainerView;
    this.trimContainerViewTest = trimContainerViewTest;
    this.controlsPanel = root.findViewById(R.id.controlsPanel);
  }

  public static VideoBeautyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the caller adds the view; the parent only supplies layout
    // parameters.
    View view = inflater.inflate(LayoutResourceIds.layout_video_beauty, parent, false);
    // The root must be a ConstraintLayout; any other type fails this cast.
    ConstraintLayout contentLayout = (ConstraintLayout)view;
    // id always holds the id looked up last, so after a miss it names the view that was not found.
    int id = ViewIds7.block;
    View block = ViewFinder.findById(id, view);
    if (block != null) {
      // The before/after button and its icon are required but not kept in the binding.
      id = ViewIds7.btn_before_after;
      ConstraintLayout beforeAfterButton = (ConstraintLayout)ViewFinder.findById(id, view);
      if (beforeAfterButton != null) {
        id = ViewIds7.btn_before_after_icon;
        ImageView beforeAfterIcon = (ImageView)ViewFinder.findById(id, view);
        if (beforeAfterIcon != null) {
          id = ViewIds7.intensitySlider;
          View sliderBinding = ViewFinder.findById(id, view);
          if (sliderBinding != null) {
            // The slider's view is bound into its own nested SliderBinding.
            SliderBinding intensitySlider = SliderBinding.bind(sliderBinding);
            id = ViewIds7.intensitySliderContainer;
            ConstraintLayout intensitySliderContainer = (ConstraintLayout)ViewFinder.findById(id, view);
            if (intensitySliderContainer != null) {
              id = ViewIds7.masks;
              RecyclerView masks = (RecyclerView)ViewFinder.findById(id, view);
              if (masks != null) {
                id = ViewIds7.masksContainer;
                ConstraintLayout masksContainer = (ConstraintLayout)ViewFinder.findById(id, view);
                if (masksContainer != null) {
                  // progressView is likewise required but not stored.
                  id = ViewIds7.progressView;
                  LottieAnimationView progressView = (LottieAnimationView)ViewFinder.findById(id, view);
                  if (progressView != null) {
                    id = ViewIds7.subscriptionBackground;
                    View subscriptionBackground = ViewFinder.findById(id, view);
                    if (subscriptionBackground != null) {
                      id = ViewIds7.subscriptionContainer;
                      LinearLayout subscriptionContainer = (LinearLayout)ViewFinder.findById(id, view);
                      if (subscriptionContainer != null) {
                        id = ViewIds7.trimContainerView;
                        View trimContainerView = ViewFinder.findById(id, view);
                        if (trimContainerView != null) {
                          id = ViewIds7.trimContainerViewTest;
                          View trimContainerViewTest = ViewFinder.findById(id, view);
                          if (trimContainerViewTest != null) {
                            // The root view is passed twice, as root and as contentLayout.
                            return new VideoBeautyBinding(
                              contentLayout,
                              contentLayout,
                              block,
                              intensitySlider,
                              intensitySliderContainer,
                              masks,
                              masksContainer,
                              subscriptionBackground,
                              subscriptionContainer,
                              trimContainerView,
                              trimContainerViewTest
                            );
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

    // Reached only when a lookup returned null; the id's resource name goes into the failure
    // message.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // If ErrorReporter.fail returns, the caller receives null.
    return null;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
