/*
 * Binds the attribute name layout, exposing its ConstraintLayout root with an attribute name label
 * and a multi-attribute label. The inflate overloads inflate that layout, optionally add it to a
 * parent, and pass it to bind, which looks up both labels and throws if either is absent.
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

public final class IntercomAttributeNameBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView attributeName;

  @NotNull
  public final TextView multiAttributeLabel;

  private IntercomAttributeNameBinding(@NotNull ConstraintLayout rootView,
      @NotNull TextView attributeName, @NotNull TextView multiAttributeLabel) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.multiAttributeLabel = multiAttributeLabel;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IntercomAttributeNameBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IntercomAttributeNameBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and adding happens in the next step, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.intercom_attribute_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IntercomAttributeNameBinding bind(@NotNull View rootView) {
    int id;
    // id is reassigned before each lookup, so leaving the block early keeps the first missing ID.
    // attribute_name is checked first, so if it and multi_attribute_label are both absent, the
    // message names attribute_name.
    missingId: {
      id = R.id.attribute_name;
      TextView attributeName = ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.multi_attribute_label;
      TextView multiAttributeLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiAttributeLabel == null) {
        break missingId;
      }

      return new IntercomAttributeNameBinding((ConstraintLayout) rootView, attributeName, multiAttributeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
