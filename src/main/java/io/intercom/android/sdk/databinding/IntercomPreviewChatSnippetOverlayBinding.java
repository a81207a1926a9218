/*
 * Wraps the chat snippet overlay layout, a FrameLayout root holding an avatar container with its
 * image, a text container with a header, a full-body frame and an overflow fade view. The inflate
 * overloads build the hierarchy and pass it to bind. bind resolves six children by ID in a fixed
 * order and exposes each as a public field, along with chatheadRoot, which is the root itself. If
 * any of these IDs is dropped or renamed in the layout, bind throws an exception naming the first
 * one missing.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.intercom.android.sdk.R;

public final class IntercomPreviewChatSnippetOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout chatAvatarContainer;

    @NonNull
    public final FrameLayout chatFullBody;

    /**
     * Typed as plain View, so any view class may carry this ID in the layout.
     */
    @NonNull
    public final View chatOverlayOverflowFade;

    @NonNull
    public final ImageView chatheadAvatar;

    /**
     * Not looked up by ID; bind assigns the root view itself, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final FrameLayout chatheadRoot;

    @NonNull
    public final LinearLayout chatheadTextContainer;

    @NonNull
    public final TextView chatheadTextHeader;

    private IntercomPreviewChatSnippetOverlayBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout chatAvatarContainer, @NonNull FrameLayout chatFullBody,
            @NonNull View chatOverlayOverflowFade, @NonNull ImageView chatheadAvatar,
            @NonNull FrameLayout chatheadRoot, @NonNull LinearLayout chatheadTextContainer,
            @NonNull TextView chatheadTextHeader) {
        this.rootView = rootView;
        this.chatAvatarContainer = chatAvatarContainer;
        this.chatFullBody = chatFullBody;
        this.chatOverlayOverflowFade = chatOverlayOverflowFade;
        this.chatheadAvatar = chatheadAvatar;
        this.chatheadRoot = chatheadRoot;
        this.chatheadTextContainer = chatheadTextContainer;
        this.chatheadTextHeader = chatheadTextHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntercomPreviewChatSnippetOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercomPreviewChatSnippetOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws at addView, because attaching is done by
        // hand.
        View view = inflater.inflate(R.layout.intercom_preview_chat_snippet_overlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IntercomPreviewChatSnippetOverlayBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it names the missing
        // view. The lookups run in field order and the first absent one wins: a layout lacking
        // both chathead_avatar and chathead_text_header reports chathead_avatar.
        missingId: {
            id = R.id.chat_avatar_container;
            FrameLayout chatAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatAvatarContainer == null) {
                break missingId;
            }

            id = R.id.chat_full_body;
            FrameLayout chatFullBody = ViewBindings.findChildViewById(rootView, id);
            if (chatFullBody == null) {
                break missingId;
            }

            id = R.id.chat_overlay_overflow_fade;
            View chatOverlayOverflowFade = ViewBindings.findChildViewById(rootView, id);
            if (chatOverlayOverflowFade == null) {
                break missingId;
            }

            id = R.id.chathead_avatar;
            ImageView chatheadAvatar = ViewBindings.findChildViewById(rootView, id);
            if (chatheadAvatar == null) {
                break missingId;
            }

            // Reached only after the first four lookups succeed. The cast changes no id, so a root
            // that is not a FrameLayout throws ClassCastException here instead of the missing-view
            // error.
            FrameLayout chatheadRoot = (FrameLayout) rootView;

            id = R.id.chathead_text_container;
            LinearLayout chatheadTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatheadTextContainer == null) {
                break missingId;
            }

            id = R.id.chathead_text_header;
            TextView chatheadTextHeader = ViewBindings.findChildViewById(rootView, id);
            if (chatheadTextHeader == null) {
                break missingId;
            }

            return new IntercomPreviewChatSnippetOverlayBinding((FrameLayout) rootView,
                    chatAvatarContainer, chatFullBody, chatOverlayOverflowFade, chatheadAvatar,
                    chatheadRoot, chatheadTextContainer, chatheadTextHeader);
        }
        // getResourceName gives the full package:type/entry form of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
