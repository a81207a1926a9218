/*
 * Wraps the article list item layout so callers get its root ConstraintLayout and title TextView
 * as typed fields instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * the result to bind, which finds the title child and builds the holder. bind can also be called
 * on a view inflated elsewhere.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.intercom.android.sdk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntercomArticleListItemBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView intercomArticleTitle;

  private IntercomArticleListItemBinding(@NotNull ConstraintLayout rootView,
      @NotNull TextView intercomArticleTitle) {
    this.rootView = rootView;
    this.intercomArticleTitle = intercomArticleTitle;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IntercomArticleListItemBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IntercomArticleListItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately below, so passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.intercom_article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IntercomArticleListItemBinding bind(@NotNull View rootView) {
    int id;
    // id is set before each lookup, so if the block is left early it still holds the missing
    // view's ID, which is turned into its resource name for the exception message.
    missingId: {
      id = R.id.intercom_article_title;
      TextView intercomArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomArticleTitle == null) {
        break missingId;
      }

      return new IntercomArticleListItemBinding((ConstraintLayout) rootView, intercomArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
