/*
 * Wraps a layout whose root is a single EditText in a typed holder. Both inflate overloads build
 * R.layout.intercom_fake_composer and pass the view to bind, which casts the root and stores it
 * twice, so getRoot and composerInputView return the same object.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.intercom.android.sdk.R;

import java.util.Objects;

import s4.a_2;

public final class IntercomFakeComposerBinding implements a_2 {
    public final EditText composerInputView;
    private final EditText rootView;

    private IntercomFakeComposerBinding(EditText rootView, EditText composerInputView) {
        this.rootView = rootView;
        this.composerInputView = composerInputView;
    }

    @Override
    public EditText getRoot() {
        return this.rootView;
    }

    public static IntercomFakeComposerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only lends layout params, then attaches explicitly. A
     * null parent with attachToParent true fails in addView with NullPointerException.
     */
    public static IntercomFakeComposerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.intercom_fake_composer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntercomFakeComposerBinding bind(View rootView) {
        // A null root fails here with the message rootView, and any root that is not an EditText
        // fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        // The root view itself is the composer input
        EditText editText = (EditText) rootView;
        return new IntercomFakeComposerBinding(editText, editText);
    }
}
