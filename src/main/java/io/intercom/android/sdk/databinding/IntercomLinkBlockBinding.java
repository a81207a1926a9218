/*
 * Binds a link preview block under a LinearLayout root: author and description text, an avatar
 * image and a title. bind checks the four children in the order author, avatar, description, title
 * and stops at the first that is missing, reporting its resource name. When all four are found, it
 * casts the root and returns the filled binding. inflate calls bind right after building the tree.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.intercom.android.sdk.R;

import viewbinding.BrowsFeature;
import viewlookup.ViewFinder;

/**
 * View binding for R.layout.intercom_link_block.
 */
public final class IntercomLinkBlockBinding implements BrowsFeature {
  private final LinearLayout rootView;

  /**
   * Presumed to be {@code @id/author}.
   */
  public final TextView author;

  /**
   * Presumed to be {@code @id/avatar}.
   */
  public final ImageView avatar;

  /**
   * Presumed to be {@code @id/description}.
   */
  public final TextView description;

  /**
   * Presumed to be {@code @id/title}.
   */
  public final TextView title;

  private IntercomLinkBlockBinding(LinearLayout rootView, TextView author,
      ImageView avatar, TextView description, TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.description = description;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntercomLinkBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it after
   * inflation.
   */
  public static IntercomLinkBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercom_link_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomLinkBlockBinding bind(View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewFinder.findChildView(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The avatar is cast to ImageView, so a view of another class at this id throws
      // ClassCastException rather than being reported missing.
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewFinder.findChildView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewFinder.findChildView(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root class shows up only once every
      // child is present.
      return new IntercomLinkBlockBinding((LinearLayout) rootView, author, avatar, description,
          title);
    }
    // Reached only by a break, so id names the first child found missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
