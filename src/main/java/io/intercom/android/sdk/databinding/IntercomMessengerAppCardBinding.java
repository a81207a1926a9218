/*
 * Binds an app card whose FrameLayout root is also exposed as messengerCardLayout and which
 * contains one progress bar. bind requires that progress bar; without it, bind throws naming
 * loading_view.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import io.intercom.android.sdk.R;

import viewbinding.BrowsFeature;
import viewlookup.ViewFinder;

/**
 * View binding for R.layout.intercom_messenger_app_card.
 */
public final class IntercomMessengerAppCardBinding implements BrowsFeature {
  /**
   * bind sets this and messengerCardLayout from the same view, so both always refer to the root.
   */
  private final FrameLayout rootView;

  /**
   * Presumed to be {@code @id/loading_view}.
   */
  public final ProgressBar loadingView;

  /**
   * Presumed to be the root.
   */
  public final FrameLayout messengerCardLayout;

  private IntercomMessengerAppCardBinding(FrameLayout rootView,
      ProgressBar loadingView, FrameLayout messengerCardLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.messengerCardLayout = messengerCardLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IntercomMessengerAppCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent throws at addView.
   */
  public static IntercomMessengerAppCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercom_messenger_app_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomMessengerAppCardBinding bind(View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so it can never be reported missing; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout messengerCardLayout = (FrameLayout) rootView;

      return new IntercomMessengerAppCardBinding((FrameLayout) rootView, loadingView, messengerCardLayout);
    }
    // loading_view is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
