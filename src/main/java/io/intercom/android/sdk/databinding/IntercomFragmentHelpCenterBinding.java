/*
 * Holds typed references to the help center fragment's toolbar, divider, list, loading and error
 * views. Either inflate overload builds R.layout.intercom_fragment_help_center and passes the root
 * to bind. Bind checks seven child ids in a fixed order, passing each with the root to d4.a_2.f,
 * and builds the holder only when none comes back null. Otherwise it throws, so callers never
 * receive a binding with a null field.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.sdk.R;
import io.intercom.android.sdk.views.IntercomShimmerLayout;

import s4.a_2;

public final class IntercomFragmentHelpCenterBinding implements a_2 {
    public final TextView collectionListErrorTextView;
    public final Group collectionListErrorViews;
    public final IntercomShimmerLayout collectionListLoadingView;
    public final RecyclerView collectionListRecyclerView;
    public final TextView collectionListRetryButton;
    public final Toolbar collectionListToolbar;
    public final View toolbarDivider;
    /**
     * Cast from the view passed to bind, so the inflated layout's root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private IntercomFragmentHelpCenterBinding(ConstraintLayout rootView, TextView collectionListErrorTextView, Group collectionListErrorViews, IntercomShimmerLayout collectionListLoadingView, RecyclerView collectionListRecyclerView, TextView collectionListRetryButton, Toolbar collectionListToolbar, View toolbarDivider) {
        this.rootView = rootView;
        this.collectionListErrorTextView = collectionListErrorTextView;
        this.collectionListErrorViews = collectionListErrorViews;
        this.collectionListLoadingView = collectionListLoadingView;
        this.collectionListRecyclerView = collectionListRecyclerView;
        this.collectionListRetryButton = collectionListRetryButton;
        this.collectionListToolbar = collectionListToolbar;
        this.toolbarDivider = toolbarDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IntercomFragmentHelpCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only supplies layout params, then attaches explicitly.
     * A null parent with attachToParent true fails in addView.
     */
    public static IntercomFragmentHelpCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.intercom_fragment_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntercomFragmentHelpCenterBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.collection_list_error_text_view;
        // Each nested check runs only if the previous view was found, and each cast throws
        // ClassCastException if the view at that id has a different type.
        TextView collectionListErrorTextView = (TextView) d4.a_2.f(rootView, id);
        if (collectionListErrorTextView != null) {
            id = R.id.collection_list_error_views;
            Group collectionListErrorViews = (Group) d4.a_2.f(rootView, id);
            if (collectionListErrorViews != null) {
                id = R.id.collection_list_loading_view;
                IntercomShimmerLayout collectionListLoadingView = (IntercomShimmerLayout) d4.a_2.f(rootView, id);
                if (collectionListLoadingView != null) {
                    id = R.id.collection_list_recycler_view;
                    RecyclerView collectionListRecyclerView = (RecyclerView) d4.a_2.f(rootView, id);
                    if (collectionListRecyclerView != null) {
                        id = R.id.collection_list_retry_button;
                        TextView collectionListRetryButton = (TextView) d4.a_2.f(rootView, id);
                        if (collectionListRetryButton != null) {
                            id = R.id.collection_list_toolbar;
                            Toolbar collectionListToolbar = (Toolbar) d4.a_2.f(rootView, id);
                            if (collectionListToolbar != null) {
                                id = R.id.toolbar_divider;
                                // No cast here, so any View subclass is accepted for the divider.
                                View toolbarDivider = d4.a_2.f(rootView, id);
                                if (toolbarDivider != null) {
                                    // The root is cast only after all seven children are found.
                                    return new IntercomFragmentHelpCenterBinding((ConstraintLayout) rootView, collectionListErrorTextView, collectionListErrorViews, collectionListLoadingView, collectionListRecyclerView, collectionListRetryButton, collectionListToolbar, toolbarDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with id still naming that view. For example, if the
        // toolbar lookup returns null, the message ends with getResourceName of
        // R.id.collection_list_toolbar, in Android's package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a resource error, when a layout lacks a required
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
