/*
 * Wraps the preview notification layout, a LinearLayout root holding an avatar image, a name text
 * and a summary text. The inflate overloads inflate the layout and pass the result to bind, which
 * casts the root, looks up the three children by ID and exposes them as public fields.
 * notificationRoot and getRoot return the same root object. If any child ID is absent, bind throws
 * and names the first one missing.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.intercom.android.sdk.R;

public final class IntercomPreviewNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout notificationRoot;

    @NonNull
    public final ImageView previewAvatar;

    @NonNull
    public final TextView previewName;

    @NonNull
    public final TextView previewSummary;

    private IntercomPreviewNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout notificationRoot, @NonNull ImageView previewAvatar,
            @NonNull TextView previewName, @NonNull TextView previewSummary) {
        this.rootView = rootView;
        this.notificationRoot = notificationRoot;
        this.previewAvatar = previewAvatar;
        this.previewName = previewName;
        this.previewSummary = previewSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntercomPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercomPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching below means a true attachToParent with a null parent throws
        // at addView.
        View view = inflater.inflate(R.layout.intercom_preview_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IntercomPreviewNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when all three children exist.
            LinearLayout notificationRoot = (LinearLayout) rootView;
            // id is reassigned before each lookup so the throw after the block names the view that
            // was not found; children are checked in the order avatar, name, summary.
            id = R.id.preview_avatar;
            ImageView previewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (previewAvatar == null) {
                break missingId;
            }

            id = R.id.preview_name;
            TextView previewName = ViewBindings.findChildViewById(rootView, id);
            if (previewName == null) {
                break missingId;
            }

            id = R.id.preview_summary;
            TextView previewSummary = ViewBindings.findChildViewById(rootView, id);
            if (previewSummary == null) {
                break missingId;
            }

            return new IntercomPreviewNotificationBinding((LinearLayout) rootView, notificationRoot,
                    previewAvatar, previewName, previewSummary);
        }
        // Reached only through a break; the message carries the resource's full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
