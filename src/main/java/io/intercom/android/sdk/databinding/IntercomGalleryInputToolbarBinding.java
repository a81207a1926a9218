/*
 * Binds a toolbar layout whose root is itself the Toolbar and whose one required child is a title
 * text view. inflate creates the tree and calls bind, which casts the root, looks up the title by
 * id and throws with that id's name when the title is absent.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.intercom.android.sdk.R;

import viewbinding.BrowsFeature;
import viewlookup.ViewFinder;

/**
 * View binding for R.layout.intercom_gallery_input_toolbar.
 */
public final class IntercomGalleryInputToolbarBinding implements BrowsFeature {
  private final Toolbar rootView;

  /**
   * Presumed to be the root.
   */
  public final Toolbar toolbar;

  /**
   * Presumed to be {@code @id/toolbar_title}.
   */
  public final TextView toolbarTitle;

  private IntercomGalleryInputToolbarBinding(Toolbar rootView, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static IntercomGalleryInputToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent throws at addView; the parent is otherwise used only
   * during inflation.
   */
  public static IntercomGalleryInputToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercom_gallery_input_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomGalleryInputToolbarBinding bind(View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root doubles as the toolbar field, so rootView and toolbar always point at the same
      // view; a root of another class throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IntercomGalleryInputToolbarBinding((Toolbar) rootView, toolbar, toolbarTitle);
    }
    // toolbar_title is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
