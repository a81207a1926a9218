/*
 * Holds typed references to the views of the eyes recolor tool layout. inflate builds it by
 * inflating that layout and looking up each required child by ID in a fixed order. The first child
 * found absent stops the search, is named in an error report, and makes inflate return null. The
 * layout's top view doubles as the binding's root, and the before/after button and slider are
 * wrapped in their own binding objects rather than kept as raw views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

public final class EyesRecolorToolBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final View block;
   /**
    * Wraps the FrameLayout found under btn_before_after, not that view directly.
    */
   public final BeforeAfterBinding beforeAfterButton;
   public final ConstraintLayout btnContainer;
   /**
    * Built by SliderBinding.bind from the eyesRecolorSlider child, which gives access to the
    * slider's own sub-views.
    */
   public final SliderBinding eyesRecolorSlider;
   public final UndoRedoView undoRedo;
   public final View featureBackground;
   public final CustomImageView mask;
   public final CustomImageView previewOriginal;
   public final LottieAnimationView progressView;
   public final RecyclerView recyclerToolColors;
   public final TextView title;
   public final FrameLayout zoomContent;
   public final ZoomView zoomView;

   /**
    * Stores the given views as they are; inflate calls it only after every lookup has returned a
    * non-null view.
    */
   public EyesRecolorToolBinding(ConstraintLayout root, View block, BeforeAfterBinding beforeAfterButton, ConstraintLayout btnContainer, SliderBinding eyesRecolorSlider, UndoRedoView undoRedo, View featureBackground, CustomImageView mask, CustomImageView previewOriginal, LottieAnimationView progressView, RecyclerView recyclerToolColors, TextView title, FrameLayout zoomContent, ZoomView zoomView) {
      this.root = root;
      this.block = block;
      this.beforeAfterButton = beforeAfterButton;
      this.btnContainer = btnContainer;
      this.eyesRecolorSlider = eyesRecolorSlider;
      this.undoRedo = undoRedo;
      this.featureBackground = featureBackground;
      this.mask = mask;
      this.previewOriginal = previewOriginal;
      this.progressView = progressView;
      this.recyclerToolColors = recyclerToolColors;
      this.title = title;
      this.zoomContent = zoomContent;
      this.zoomView = zoomView;
   }

   @Override
   public final View getRoot() {
      // Returns the inflated layout's top ConstraintLayout.
      return this.root;
   }

   /**
    * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
    * must add the returned root to a parent itself.
    */
   public static EyesRecolorToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(LayoutResources3.layout_eyes_recolor_tool, parent, false);
      // id is reassigned before each lookup, so when one fails it still holds that view's ID for
      // the report at the end.
      int id = ViewIds.block;
      View block = ViewFinder.findChildViewById(id, view);
      if (block != null) {
         id = ViewIds.btn_before_after;
         View beforeAfterView = ViewFinder.findChildViewById(id, view);
         if (beforeAfterView != null) {
            // The cast requires the before/after child to be a FrameLayout; any other type throws
            // ClassCastException.
            FrameLayout beforeAfterLayout = (FrameLayout)beforeAfterView;
            BeforeAfterBinding beforeAfterButton = new BeforeAfterBinding(13, beforeAfterLayout);
            id = ViewIds.btnContainer;
            ConstraintLayout btnContainer = (ConstraintLayout)ViewFinder.findChildViewById(id, view);
            if (btnContainer != null) {
               id = ViewIds.eyesRecolorSlider;
               View sliderView = ViewFinder.findChildViewById(id, view);
               if (sliderView != null) {
                  // bind takes the slider child and resolves the slider's inner views from it.
                  SliderBinding eyesRecolorSlider = SliderBinding.bind(sliderView);
                  id = ViewIds.eyesRecolorSliderContainer;
                  // The slider container is required to exist but is not kept in the binding.
                  if ((FrameLayout)ViewFinder.findChildViewById(id, view) != null) {
                     // The inflated view itself is the root, so the layout's top element must be a
                     // ConstraintLayout or this cast fails.
                     ConstraintLayout root = (ConstraintLayout)view;
                     id = ViewIds.eyesRecolorUndoRedo;
                     UndoRedoView undoRedo = (UndoRedoView)ViewFinder.findChildViewById(id, view);
                     if (undoRedo != null) {
                        id = ViewIds.featureBackground;
                        View featureBackground = ViewFinder.findChildViewById(id, view);
                        if (featureBackground != null) {
                           id = ViewIds.mask;
                           CustomImageView mask = (CustomImageView)ViewFinder.findChildViewById(id, view);
                           if (mask != null) {
                              id = ViewIds.previewOriginal;
                              CustomImageView previewOriginal = (CustomImageView)ViewFinder.findChildViewById(id, view);
                              if (previewOriginal != null) {
                                 id = ViewIds.progressView;
                                 LottieAnimationView progressView = (LottieAnimationView)ViewFinder.findChildViewById(id, view);
                                 if (progressView != null) {
                                    id = ViewIds.recyclerToolColors;
                                    RecyclerView recyclerToolColors = (RecyclerView)ViewFinder.findChildViewById(id, view);
                                    if (recyclerToolColors != null) {
                                       id = ViewIds.title;
                                       TextView title = (TextView)ViewFinder.findChildViewById(id, view);
                                       if (title != null) {
                                          id = ViewIds.zoomContent;
                                          FrameLayout zoomContent = (FrameLayout)ViewFinder.findChildViewById(id, view);
                                          if (zoomContent != null) {
                                             id = ViewIds.zoomView;
                                             ZoomView zoomView = (ZoomView)ViewFinder.findChildViewById(id, view);
                                             if (zoomView != null) {
                                                // Reached only when all fourteen ID lookups found a
                                                // view.
                                                return new EyesRecolorToolBinding(root, block, beforeAfterButton, btnContainer, eyesRecolorSlider, undoRedo, featureBackground, mask, previewOriginal, progressView, recyclerToolColors, title, zoomContent, zoomView);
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
      }

      // getResourceName turns the last attempted ID into its full resource name. For example, if
      // the mask lookup returns null, id still equals ViewIds.mask, so the mask view's name is
      // reported.
      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      // Reached only if the report returns normally; callers then receive null instead of a
      // binding.
      return null;
   }
}
