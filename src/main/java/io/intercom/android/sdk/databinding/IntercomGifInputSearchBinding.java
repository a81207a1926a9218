/*
 * Wraps a layout that has no child views to look up, so the binding holds nothing but its
 * FrameLayout root.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.intercom.android.sdk.R;

import viewbinding.BrowsFeature;

/**
 * View binding for R.layout.intercom_gif_input_search.
 */
public final class IntercomGifInputSearchBinding implements BrowsFeature {
  private final FrameLayout rootView;

  private IntercomGifInputSearchBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IntercomGifInputSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntercomGifInputSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercom_gif_input_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomGifInputSearchBinding bind(View rootView) {
    // A null root is rejected here with the message rootView. Without this check the cast below
    // would let null through and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new IntercomGifInputSearchBinding((FrameLayout) rootView);
  }
}
