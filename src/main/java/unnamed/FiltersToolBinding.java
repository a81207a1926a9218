/*
 * View binding for a filters-tool layout: inflate builds the layout without attaching it, looks up
 * each required child by ID in a fixed order and, once all are found, hands them to the
 * constructor, which only stores them. The before/after button is wrapped in a RouterHelper and
 * the slider view is bound through EditorHub.bind. getRoot returns the root ConstraintLayout.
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

public final class FiltersToolBinding implements ViewBinding {
   public final RouterHelper btnBeforeAfterBinding;
   public final RecyclerView filterCategories;
   public final View filterCategoriesDivider;
   public final ConstraintLayout fxContainer;
   public final RecyclerView fxRecyclerFilters;
   public final FrameLayout fxSliderContainer;
   public final ConstraintLayout rootView;
   public final EditorHub sliderFilterBinding;
   public final TextView title;

   public FiltersToolBinding(ConstraintLayout rootView, RouterHelper btnBeforeAfterBinding, RecyclerView filterCategories, View filterCategoriesDivider, ConstraintLayout fxContainer, RecyclerView fxRecyclerFilters, FrameLayout fxSliderContainer, EditorHub sliderFilterBinding, TextView title) {
      this.rootView = rootView;
      this.btnBeforeAfterBinding = btnBeforeAfterBinding;
      this.filterCategories = filterCategories;
      this.filterCategoriesDivider = filterCategoriesDivider;
      this.fxContainer = fxContainer;
      this.fxRecyclerFilters = fxRecyclerFilters;
      this.fxSliderContainer = fxSliderContainer;
      this.sliderFilterBinding = sliderFilterBinding;
      this.title = title;
   }

   public static FiltersToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the parent only supplies layout parameters and the caller must
      // add the root itself.
      View root = inflater.inflate(LayoutResourceIds.layout_filters_tool, parent, false);
      // id always holds the ID being looked up, so when any lookup returns null the code drops to
      // the failure below with that ID still set.
      int id = ViewIds7.btn_before_after;
      View btnBeforeAfter = ViewFinder.findById(id, root);
      if (btnBeforeAfter != null) {
         // Each cast assumes the view type declared in the layout; a different type throws
         // ClassCastException here instead of reaching the failure message.
         FrameLayout btnBeforeAfterLayout = (FrameLayout) btnBeforeAfter;
         RouterHelper btnBeforeAfterBinding = new RouterHelper(13, btnBeforeAfterLayout);
         id = ViewIds7.filterCategories;
         RecyclerView filterCategories = (RecyclerView) ViewFinder.findById(id, root);
         if (filterCategories != null) {
            id = ViewIds7.filterCategoriesDivider;
            View filterCategoriesDivider = ViewFinder.findById(id, root);
            if (filterCategoriesDivider != null) {
               id = ViewIds7.fxContainer;
               ConstraintLayout fxContainer = (ConstraintLayout) ViewFinder.findById(id, root);
               if (fxContainer != null) {
                  id = ViewIds7.fxRecyclerFilters;
                  RecyclerView fxRecyclerFilters = (RecyclerView) ViewFinder.findById(id, root);
                  if (fxRecyclerFilters != null) {
                     id = ViewIds7.fxSliderContainer;
                     FrameLayout fxSliderContainer = (FrameLayout) ViewFinder.findById(id, root);
                     if (fxSliderContainer != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        id = ViewIds7.infoTextView;
                        // infoTextView must be present for inflate to succeed, yet it is not kept
                        // in the binding.
                        if ((TextView) ViewFinder.findById(id, root) != null) {
                           id = ViewIds7.sliderFilter;
                           View sliderFilter = ViewFinder.findById(id, root);
                           if (sliderFilter != null) {
                              EditorHub sliderFilterBinding = EditorHub.bind(sliderFilter);
                              id = ViewIds7.title;
                              TextView title = (TextView) ViewFinder.findById(id, root);
                              if (title != null) {
                                 return new FiltersToolBinding(rootLayout, btnBeforeAfterBinding, filterCategories, filterCategoriesDivider, fxContainer, fxRecyclerFilters, fxSliderContainer, sliderFilterBinding, title);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The message ends with the full resource name of the first missing ID, read through the
      // root's Resources.
      ErrorUtils.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
