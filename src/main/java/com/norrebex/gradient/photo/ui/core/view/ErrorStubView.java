/*
 * Shows an error placeholder made of an icon, a title, a description and a retry button, inflated
 * from a layout into this ConstraintLayout. The constructor looks up each required child and keeps
 * them in a binding; the setters then change text, icon and visibility through that binding.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.ErrorReporter;
import unnamed.ErrorStubBinding;
import unnamed.LayoutResources3;
import unnamed.ViewFinder;
import unnamed.ViewIds8;

public final class ErrorStubView extends ConstraintLayout {
  /**
   * Final and assigned only when every lookup succeeds; every other path out of the constructor
   * throws, so the setters always see a complete binding.
   */
  public final ErrorStubBinding binding;

  private ErrorStubBinding getBinding() {
    return this.binding;
  }

  /**
   * GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
   */
  public final void setTitleVisible(boolean visible) {
    TextView titleView= getBinding().titleView;
    titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void setTitle(String title) {

    // Setting a title also shows it, undoing an earlier setTitleVisible(false).
    this.setTitleVisible(true);
    TextView titleView = this.getBinding().titleView;
    titleView.setText((CharSequence)title);
  }

  public final void setDescription(String description) {

    // Description visibility is never changed by this class.
    TextView descriptionView = this.getBinding().descriptionView;
    descriptionView.setText((CharSequence)description);
  }

  public final void setIcon(int iconRes) {
    // As with setTitle, setting an icon also makes it visible.
    setIconVisible(true);
    ImageView iconView = getBinding().iconView;
    iconView.setImageResource(iconRes);
  }

  /**
   * Shows text on the retry button and runs listener on its clicks; a null listener removes the
   * click handler.
   */
  public final void setButton(String text, View.OnClickListener listener) {
    MaterialButton retryButton = getBinding().retryButton;
    retryButton.setText((CharSequence)text);
    retryButton.setOnClickListener(listener);
  }

  public final void setIconVisible(boolean visible) {
    ImageView iconView = getBinding().iconView;

    iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public ErrorStubView(Context context, AttributeSet attrs) {
    super(context, (AttributeSet)attrs, 0);
    // Attaching to this makes the inflated views children of this view, so the lookups below
    // search them.
    LayoutInflater.from(context).inflate(LayoutResources3.layout_persona_error_stub, this);
    // Every view of the layout is required; a missing one is reported by its resource name.
    int id = ViewIds8.error_description_view;
    TextView descriptionView = (TextView) ViewFinder.findChildViewById(id, this);
    if (descriptionView != null) {
      id = ViewIds8.error_header_container;
      // The header container is only checked for presence; the binding does not keep it.
      if ((ConstraintLayout) ViewFinder.findChildViewById(id, this) != null) {
        id = ViewIds8.error_icon_view;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(id, this);
        if (iconView != null) {
          id = ViewIds8.error_title_view;
          TextView titleView = (TextView) ViewFinder.findChildViewById(id, this);
          if (titleView != null) {
            id = ViewIds8.retry_button;
            MaterialButton retryButton = (MaterialButton) ViewFinder.findChildViewById(id, this);
            if (retryButton != null) {
              this.binding = new ErrorStubBinding(this, descriptionView, iconView, titleView, retryButton);
              return;
            }
          }
        }
      }
    }
    // id is updated before each lookup, so here it holds the ID of the first view that was not
    // found.
    ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    // throw null raises a NullPointerException, ending construction after the report.
    throw null;
  }
}
