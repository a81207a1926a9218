/*
 * Wraps the card-block layout, a FrameLayout root holding one ProgressBar, so callers reach the
 * spinner through a field instead of repeated lookups. Both inflate overloads build the view and
 * end in bind, and bind can also take a view that was inflated elsewhere. bind resolves the child
 * once and stops with the missing resource name if the layout lacks it.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.intercom.android.sdk.R;

public final class IntercomMessengerCardBlockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar loadingView;

    private IntercomMessengerCardBlockBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntercomMessengerCardBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercomMessengerCardBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below still lets parent supply layout params; a true
        // attachToParent with a null parent throws at addView.
        View view = inflater.inflate(R.layout.intercom_messenger_card_block, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IntercomMessengerCardBlockBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and goes to the throw, with id still holding the view that
        // was not found.
        missingId: {
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new IntercomMessengerCardBlockBinding((FrameLayout) rootView, loadingView);
        }
        // getResourceName gives the full package:type/entry form of the ID, not just loading_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
