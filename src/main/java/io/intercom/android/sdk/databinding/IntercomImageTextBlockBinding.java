/*
 * Binds a block made of an image holder and two text views under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind finds image_holder, text and title in that
 * order and only then builds the binding. The first child missing ends the lookups and raises an
 * exception naming its id.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.intercom.android.sdk.R;

import viewbinding.BrowsFeature;
import viewlookup.ViewFinder;

/**
 * View binding for R.layout.intercom_image_text_block.
 */
public final class IntercomImageTextBlockBinding implements BrowsFeature {
  private final LinearLayout rootView;

  /**
   * Presumed to be {@code @id/image_holder}.
   */
  public final FrameLayout imageHolder;

  /**
   * Presumed to be {@code @id/text}.
   */
  public final TextView text;

  /**
   * Presumed to be {@code @id/title}.
   */
  public final TextView title;

  private IntercomImageTextBlockBinding(LinearLayout rootView,
      FrameLayout imageHolder, TextView text, TextView title) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.text = text;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntercomImageTextBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent throws at addView.
   */
  public static IntercomImageTextBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercom_image_text_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomImageTextBlockBinding bind(View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.image_holder;
      FrameLayout imageHolder = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      // Both text and title are TextViews, so only their ids tell them apart; the casts cannot
      // detect which view is which.
      id = R.id.text;
      TextView text = (TextView) ViewFinder.findChildView(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException here and not earlier.
      return new IntercomImageTextBlockBinding((LinearLayout) rootView, imageHolder, text, title);
    }
    // id holds whichever of the three lookups failed; for example, a missing text reports
    // R.id.text, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
