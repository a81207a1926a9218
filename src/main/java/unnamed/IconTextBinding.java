/*
 * View binding for a ConstraintLayout root that holds an icon ImageView and a TextView. bind looks
 * up both children by id under the given root and wraps them. If either child is missing, it
 * reports the missing id's resource name and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconView;

  public final TextView textView;

  public IconTextBinding(
      ConstraintLayout rootView,
      ImageView iconView,
      TextView textView
  ) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IconTextBinding bind(View rootView) {
    // viewId is reused, so the error names the id that failed: the icon id if the icon is absent,
    // otherwise the text id.
    int viewId;
    viewId = ViewIds7.icon;
    ImageView iconView = (ImageView) ViewFinder.findChildViewById(viewId, rootView);
    if (iconView != null) {
      viewId = ViewIds7.text;
      TextView textView = (TextView) ViewFinder.findChildViewById(viewId, rootView);
      if (textView != null) {
        // The root is cast directly, so bind expects a ConstraintLayout root.
        return new IconTextBinding((ConstraintLayout) rootView, iconView, textView);
      }
    }

    ErrorReporter.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    return null;
  }
}
