/*
 * Binds a search toolbar whose root is a Toolbar holding an edit text for the search bar and a
 * button that clears it. bind looks up the button first, then the edit text, and casts the root
 * only once both are found. A missing child makes it throw with that child's resource name.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import io.intercom.android.sdk.R;

import viewbinding.BrowsFeature;
import viewlookup.ViewFinder;

/**
 * View binding for R.layout.intercom_gif_input_toolbar.
 */
public final class IntercomGifInputToolbarBinding implements BrowsFeature {
  private final Toolbar rootView;

  /**
   * Presumed to be {@code @id/clear_search}.
   */
  public final ImageButton clearSearch;

  /**
   * Presumed to be {@code @id/search_bar}.
   */
  public final EditText searchBar;

  /**
   * Presumed to be the root.
   */
  public final Toolbar toolbar;

  private IntercomGifInputToolbarBinding(Toolbar rootView,
      ImageButton clearSearch, EditText searchBar, Toolbar toolbar) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static IntercomGifInputToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent throws at addView; the returned binding always wraps
   * the inflated root, not the parent.
   */
  public static IntercomGifInputToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercom_gif_input_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with both children absent, clear_search is named
   * because its check fails first.
   */
  public static IntercomGifInputToolbarBinding bind(View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.clear_search;
      ImageButton clearSearch = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = (EditText) ViewFinder.findChildView(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong class is noticed only after both children
      // are found; this is the same object stored as rootView.
      Toolbar toolbar = (Toolbar) rootView;

      return new IntercomGifInputToolbarBinding((Toolbar) rootView, clearSearch, searchBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
