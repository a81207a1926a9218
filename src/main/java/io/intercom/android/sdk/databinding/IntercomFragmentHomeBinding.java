/*
 * Binds the views of the home screen layout into one object, so callers reach each view through a
 * typed field instead of looking it up. The inflate methods build the view tree from the layout
 * and hand its root to bind. bind looks up each required child by id in a fixed order, casts it to
 * its expected type and passes them all to the private constructor. The empty-state and error
 * children are wrapped in their own binding objects before construction. If any lookup returns
 * null, bind throws instead of returning a partly filled binding.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.intercom.android.sdk.R;
import io.intercom.android.sdk.views.HomeToolbar;
import io.intercom.android.sdk.views.IntercomLinkView;

import viewbinding.BrowsFeature;
import viewlookup.ViewFinder;

/**
 * View binding for R.layout.intercom_fragment_home.
 */
public final class IntercomFragmentHomeBinding implements BrowsFeature {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores the same object here and in
   * homeCoordinatorLayout, so both fields refer to one view.
   */
  private final ConstraintLayout rootView;

  /**
   * Presumed to be {@code @id/app_bar_layout}.
   */
  public final AppBarLayout appBarLayout;

  /**
   * Presumed to be {@code @id/card_list}.
   */
  public final RecyclerView cardList;

  /**
   * Presumed to be the root.
   */
  public final ConstraintLayout homeCoordinatorLayout;

  /**
   * Presumed to be {@code @id/intercom_close_background}.
   */
  public final View intercomCloseBackground;

  /**
   * Presumed to be {@code @id/intercom_home_close_container}.
   */
  public final ConstraintLayout intercomHomeCloseContainer;

  /**
   * Presumed to be {@code @id/intercom_home_empty}.
   */
  public final IntercomEmptyScreenBinding intercomHomeEmpty;

  /**
   * Presumed to be {@code @id/intercom_home_error}.
   */
  public final IntercomErrorHomeScreenBinding intercomHomeError;

  /**
   * Presumed to be {@code @id/intercom_home_link_container}.
   */
  public final FrameLayout intercomHomeLinkContainer;

  /**
   * Presumed to be {@code @id/intercom_home_link_shadow}.
   */
  public final View intercomHomeLinkShadow;

  /**
   * Presumed to be {@code @id/intercom_home_loader}.
   */
  public final ProgressBar intercomHomeLoader;

  /**
   * Presumed to be {@code @id/intercom_link}.
   */
  public final IntercomLinkView intercomLink;

  /**
   * Presumed to be {@code @id/intercom_toolbar}.
   */
  public final HomeToolbar intercomToolbar;

  /**
   * Presumed to be {@code @id/intercom_toolbar_close}.
   */
  public final ImageButton intercomToolbarClose;

  /**
   * Presumed to be {@code @id/toolbar_shadow}.
   */
  public final View toolbarShadow;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * none of the stored fields is null.
   */
  private IntercomFragmentHomeBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, RecyclerView cardList,
      ConstraintLayout homeCoordinatorLayout, View intercomCloseBackground,
      ConstraintLayout intercomHomeCloseContainer,
      IntercomEmptyScreenBinding intercomHomeEmpty,
      IntercomErrorHomeScreenBinding intercomHomeError,
      FrameLayout intercomHomeLinkContainer, View intercomHomeLinkShadow,
      ProgressBar intercomHomeLoader, IntercomLinkView intercomLink,
      HomeToolbar intercomToolbar, ImageButton intercomToolbarClose,
      View toolbarShadow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardList = cardList;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.intercomCloseBackground = intercomCloseBackground;
    this.intercomHomeCloseContainer = intercomHomeCloseContainer;
    this.intercomHomeEmpty = intercomHomeEmpty;
    this.intercomHomeError = intercomHomeError;
    this.intercomHomeLinkContainer = intercomHomeLinkContainer;
    this.intercomHomeLinkShadow = intercomHomeLinkShadow;
    this.intercomHomeLoader = intercomHomeLoader;
    this.intercomLink = intercomLink;
    this.intercomToolbar = intercomToolbar;
    this.intercomToolbarClose = intercomToolbarClose;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a view hierarchy itself.
   */
  public static IntercomFragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntercomFragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below so that bind always receives that root.
    View root = inflater.inflate(R.layout.intercom_fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it;
    // passing null with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order and the lookups stop at the first one missing. For
   * example, if card_list is absent, id still holds R.id.card_list when the block is left, so that
   * name is reported even if later views are missing too. A child of the wrong class fails its
   * cast with ClassCastException rather than taking this path.
   */
  public static IntercomFragmentHomeBinding bind(View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup, so it can never be reported missing; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout homeCoordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.intercom_close_background;
      View intercomCloseBackground = ViewFinder.findChildView(rootView, id);
      if (intercomCloseBackground == null) {
        break missingId;
      }

      id = R.id.intercom_home_close_container;
      ConstraintLayout intercomHomeCloseContainer = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (intercomHomeCloseContainer == null) {
        break missingId;
      }

      id = R.id.intercom_home_empty;
      View intercomHomeEmpty = ViewFinder.findChildView(rootView, id);
      if (intercomHomeEmpty == null) {
        break missingId;
      }
      // The found view is not stored directly; it is passed to the nested binding's bind, and only
      // the returned wrapper is kept in the field.
      IntercomEmptyScreenBinding binding_intercomHomeEmpty = IntercomEmptyScreenBinding.bind(intercomHomeEmpty);

      id = R.id.intercom_home_error;
      View intercomHomeError = ViewFinder.findChildView(rootView, id);
      if (intercomHomeError == null) {
        break missingId;
      }
      // As with the empty screen, the error view is kept only through its nested binding.
      IntercomErrorHomeScreenBinding binding_intercomHomeError = IntercomErrorHomeScreenBinding.bind(intercomHomeError);

      id = R.id.intercom_home_link_container;
      FrameLayout intercomHomeLinkContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (intercomHomeLinkContainer == null) {
        break missingId;
      }

      id = R.id.intercom_home_link_shadow;
      View intercomHomeLinkShadow = ViewFinder.findChildView(rootView, id);
      if (intercomHomeLinkShadow == null) {
        break missingId;
      }

      id = R.id.intercom_home_loader;
      ProgressBar intercomHomeLoader = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (intercomHomeLoader == null) {
        break missingId;
      }

      id = R.id.intercom_link;
      IntercomLinkView intercomLink = (IntercomLinkView) ViewFinder.findChildView(rootView, id);
      if (intercomLink == null) {
        break missingId;
      }

      id = R.id.intercom_toolbar;
      HomeToolbar intercomToolbar = (HomeToolbar) ViewFinder.findChildView(rootView, id);
      if (intercomToolbar == null) {
        break missingId;
      }

      id = R.id.intercom_toolbar_close;
      ImageButton intercomToolbarClose = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (intercomToolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewFinder.findChildView(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the constructor gets the same object
      // twice, once as rootView and once as homeCoordinatorLayout.
      return new IntercomFragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, cardList,
          homeCoordinatorLayout, intercomCloseBackground, intercomHomeCloseContainer,
          binding_intercomHomeEmpty, binding_intercomHomeError, intercomHomeLinkContainer,
          intercomHomeLinkShadow, intercomHomeLoader, intercomLink, intercomToolbar,
          intercomToolbarClose, toolbarShadow);
    }
    // Reached only through a break, so id always holds the id of the lookup that just failed;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException at bind time rather than as a null
    // field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
