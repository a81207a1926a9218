/*
 * Wraps the chat snippet body layout, a lone TextView that is both the root and chatheadTextBody,
 * so both accessors return the same object. The inflate overloads build the view and pass it to
 * bind, which only checks for null before casting.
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

public final class IntercomPreviewChatSnippetBodyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView, so setting text or visibility on it changes the root view itself.
     */
    @NonNull
    public final TextView chatheadTextBody;

    private IntercomPreviewChatSnippetBodyBinding(@NonNull TextView rootView,
            @NonNull TextView chatheadTextBody) {
        this.rootView = rootView;
        this.chatheadTextBody = chatheadTextBody;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IntercomPreviewChatSnippetBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercomPreviewChatSnippetBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws at addView, because attaching is done by
        // hand.
        View view = inflater.inflate(R.layout.intercom_preview_chat_snippet_body, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IntercomPreviewChatSnippetBodyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the bound view is not a TextView.
        TextView chatheadTextBody = (TextView) rootView;
        return new IntercomPreviewChatSnippetBodyBinding((TextView) rootView, chatheadTextBody);
    }
}
