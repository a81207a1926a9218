/*
 * Wraps a layout whose root is a single ImageButton in a typed holder. Both inflate overloads
 * build R.layout.intercom_expander_button and hand the view to bind, which casts the root and
 * stores it in both fields, so getRoot and galleryExpandButton return the same object.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import io.intercom.android.sdk.R;

import java.util.Objects;

import s4.a_2;

public final class IntercomExpanderButtonBinding implements a_2 {
    public final ImageButton galleryExpandButton;
    private final ImageButton rootView;

    private IntercomExpanderButtonBinding(ImageButton rootView, ImageButton galleryExpandButton) {
        this.rootView = rootView;
        this.galleryExpandButton = galleryExpandButton;
    }

    @Override
    public ImageButton getRoot() {
        return this.rootView;
    }

    public static IntercomExpanderButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout params, then adds the view
     * itself. Parent must be non-null when attachToParent is true, or addView throws
     * NullPointerException.
     */
    public static IntercomExpanderButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.intercom_expander_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntercomExpanderButtonBinding bind(View rootView) {
        // A null root fails here with the message rootView, and a root that is not an ImageButton
        // fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        // The root view itself is the expand button
        ImageButton imageButton = (ImageButton) rootView;
        return new IntercomExpanderButtonBinding(imageButton, imageButton);
    }
}
