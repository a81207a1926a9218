/*
 * Binds the article search result item layout, exposing its FrameLayout root plus the title and
 * summary TextViews. inflate builds the layout and hands it to bind, which finds both children and
 * fails fast with the name of a missing one.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.intercom.android.sdk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntercomArticleSearchResultItemBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final TextView summary;

  @NotNull
  public final TextView title;

  private IntercomArticleSearchResultItemBinding(@NotNull FrameLayout rootView,
      @NotNull TextView summary, @NotNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IntercomArticleSearchResultItemBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IntercomArticleSearchResultItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the parent only supplies layout params during
    // inflation. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.intercom_article_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IntercomArticleSearchResultItemBinding bind(@NotNull View rootView) {
    int id;
    // summary is looked up before title, so if both are missing the exception names summary.
    missingId: {
      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException here.
      return new IntercomArticleSearchResultItemBinding((FrameLayout) rootView, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
