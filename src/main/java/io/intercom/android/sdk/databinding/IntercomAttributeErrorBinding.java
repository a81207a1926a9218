/*
 * Binds the attribute error layout, whose root is itself the error TextView, so the holder makes
 * no child lookups and never reports a missing ID.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.intercom.android.sdk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntercomAttributeErrorBinding implements ViewBinding {
  @NotNull
  private final TextView rootView;

  @NotNull
  public final TextView errorText;

  private IntercomAttributeErrorBinding(@NotNull TextView rootView, @NotNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NotNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NotNull
  public static IntercomAttributeErrorBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IntercomAttributeErrorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercom_attribute_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IntercomAttributeErrorBinding bind(@NotNull View rootView) {
    // With no child lookups, a null argument is the only failure checked here, reported as a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // errorText and the root are the same view, so text set through either field shows in getRoot.
    // A root that is not a TextView throws ClassCastException.
    TextView textView = (TextView) rootView;
    return new IntercomAttributeErrorBinding((TextView) rootView, textView);
  }
}
