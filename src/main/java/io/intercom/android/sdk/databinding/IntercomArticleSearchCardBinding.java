/*
 * Holds typed references to the article search card layout: a LinearLayout root, a title, a
 * button, a teammate title, a ConstraintLayout for avatars, and a nested binding for the avatar
 * views. The inflate overloads inflate the card layout and pass the root to bind. bind looks up
 * each required child in a fixed order and stops at the first one not found. The avatar child is
 * not kept as a plain view; it is wrapped by the nested binding's own bind.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.intercom.android.sdk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntercomArticleSearchCardBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView articleSearchButton;

  @NotNull
  public final LinearLayout articleSearchCardLayout;

  @NotNull
  public final TextView articleSearchTitle;

  @NotNull
  public final ConstraintLayout articleCardAvatarsLayout;

  /**
   * Nested binding built from the view found under article_card_avatars, so its contents are
   * reached through that binding's fields rather than as a raw view.
   */
  @NotNull
  public final IntercomViewHelpCenterTeamHelpAvatarsBinding articleCardAvatars;

  @NotNull
  public final TextView teammateTitle;

  private IntercomArticleSearchCardBinding(@NotNull LinearLayout rootView,
      @NotNull TextView articleSearchButton, @NotNull LinearLayout articleSearchCardLayout,
      @NotNull TextView articleSearchTitle, @NotNull ConstraintLayout articleCardAvatarsLayout,
      @NotNull IntercomViewHelpCenterTeamHelpAvatarsBinding articleCardAvatars,
      @NotNull TextView teammateTitle) {
    this.rootView = rootView;
    this.articleSearchButton = articleSearchButton;
    this.articleSearchCardLayout = articleSearchCardLayout;
    this.articleSearchTitle = articleSearchTitle;
    this.articleCardAvatarsLayout = articleCardAvatarsLayout;
    this.articleCardAvatars = articleCardAvatars;
    this.teammateTitle = teammateTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IntercomArticleSearchCardBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IntercomArticleSearchCardBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The explicit addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.intercom_article_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IntercomArticleSearchCardBinding bind(@NotNull View rootView) {
    int id;
    // Lookups run in this order: avatars, avatars layout, button, title, teammate title. Because
    // id is updated before each lookup, a break leaves the first missing one in id. For example,
    // with both the button and the title absent, the message names article_search_button.
    missingId: {
      id = R.id.article_card_avatars;
      View _articleCardAvatars = ViewBindings.findChildViewById(rootView, id);
      if (_articleCardAvatars == null) {
        break missingId;
      }
      IntercomViewHelpCenterTeamHelpAvatarsBinding articleCardAvatars = IntercomViewHelpCenterTeamHelpAvatarsBinding.bind(_articleCardAvatars);

      id = R.id.article_card_avatars_layout;
      ConstraintLayout articleCardAvatarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleCardAvatarsLayout == null) {
        break missingId;
      }

      id = R.id.article_search_button;
      TextView articleSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (articleSearchButton == null) {
        break missingId;
      }

      // articleSearchCardLayout is the root itself, cast rather than searched for, so it and
      // getRoot return the same object.
      LinearLayout articleSearchCardLayout = (LinearLayout) rootView;
      id = R.id.article_search_title;
      TextView articleSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleSearchTitle == null) {
        break missingId;
      }

      id = R.id.teammate_title;
      TextView teammateTitle = ViewBindings.findChildViewById(rootView, id);
      if (teammateTitle == null) {
        break missingId;
      }

      return new IntercomArticleSearchCardBinding((LinearLayout) rootView, articleSearchButton,
          articleSearchCardLayout, articleSearchTitle, articleCardAvatarsLayout,
          articleCardAvatars, teammateTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
