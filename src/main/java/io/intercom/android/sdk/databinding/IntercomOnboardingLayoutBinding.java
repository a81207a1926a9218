/*
 * Wraps the onboarding layout and exposes only its LinearLayout root, with no child views. The
 * inflate overloads inflate the layout and pass the result to bind, which checks for null and
 * casts.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.intercom.android.sdk.R;

public final class IntercomOnboardingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IntercomOnboardingLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntercomOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercomOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below keeps the parent's layout params while the
        // flag decides attachment; a true flag with a null parent throws at addView.
        View view = inflater.inflate(R.layout.intercom_onboarding_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IntercomOnboardingLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout fails this cast with ClassCastException.
        return new IntercomOnboardingLayoutBinding((LinearLayout) rootView);
    }
}
