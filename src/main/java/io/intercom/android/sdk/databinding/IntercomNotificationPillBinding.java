/*
 * Wraps the notification pill layout, whose root is itself the only TextView, so getRoot and
 * notificationPill return the same object. Both inflate overloads build the view and pass it to
 * bind, which looks up no children and only checks that a view was given.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.intercom.android.sdk.R;

public final class IntercomNotificationPillBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView notificationPill;

    private IntercomNotificationPillBinding(@NonNull TextView rootView, @NonNull TextView notificationPill) {
        this.rootView = rootView;
        this.notificationPill = notificationPill;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IntercomNotificationPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercomNotificationPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; a true attachToParent with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.intercom_notification_pill, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IntercomNotificationPillBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view given to bind is not a TextView.
        TextView notificationPill = (TextView) rootView;
        return new IntercomNotificationPillBinding((TextView) rootView, notificationPill);
    }
}
