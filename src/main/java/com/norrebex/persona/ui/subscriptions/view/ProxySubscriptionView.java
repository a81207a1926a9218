/*
 * A constraint layout that inflates the subscription-proxy layout into itself, confirms that the
 * layout has the five child views it needs, and then hosts one subscription screen.
 * showSubscriptionFragment picks what to show from the source string. "tn_normal" posts a
 * SubscriptionRunnable to this view's message queue. Any other value commits a transaction that
 * puts a SubscriptionTnVideosFragment into subscription_container, with ONBOARDING as its
 * "subscriptions_source" argument. The constructor must have inflated and attached the layout
 * first, because the transaction targets a container id that exists only in that layout.
 */
package com.norrebex.persona.ui.subscriptions.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.BundleFactory;
import unnamed.AppHelper;
import unnamed.ErrorReporter;
import unnamed.LayoutResources3;
import unnamed.LayoutRootHolder;
import unnamed.SubscriptionRunnable;
import unnamed.SubscriptionSourceNone;
import unnamed.SubscriptionTnVideosFragment;
import unnamed.ViewFinder;
import unnamed.ViewIds7;

public final class ProxySubscriptionView extends ConstraintLayout {

    /** Read by the onboarding paywall steps before they run (their read only loads this class). */
    public static final int defaultState = 0;

    public final LayoutRootHolder binding;
    public final AppHelper sizedBuffer;

    public ProxySubscriptionView(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so only XML attributes and the theme style this
        // view.
        super(context, attributeSet, 0);
        this.sizedBuffer = new AppHelper(28);
        // Inflates with attachToRoot false and then adds the view by hand, so root is the inflated
        // layout itself rather than this view, and the lookups below search inside it.
        View root = LayoutInflater.from(context).inflate(LayoutResources3.view_subscription_proxy, this, false);
        this.addView(root);
        // Each required child view is checked in turn; a missing one falls through to the error below
        int viewId = ViewIds7.bg;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, root);
        if (imageView != null) {
            viewId = ViewIds7.loading_bg;
            imageView = (ImageView) ViewFinder.findChildViewById(viewId, root);
            if (imageView != null) {
                viewId = ViewIds7.loading_text;
                TextView loadingText = (TextView) ViewFinder.findChildViewById(viewId, root);
                if (loadingText != null) {
                    viewId = ViewIds7.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewFinder.findChildViewById(viewId, root);
                    if (progress != null) {
                        viewId = ViewIds7.subscription_container;
                        FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(viewId, root);
                        if (container != null) {
                            // The binding keeps only the root, so the views found above are
                            // checked for presence but not stored.
                            this.binding = new LayoutRootHolder((ConstraintLayout) root);
                            return;
                        }
                    }
                }
            }
        }

        // viewId still holds the id of the first lookup that returned null, so the message names
        // exactly that missing view.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        // Throwing ends this path abruptly, which lets the final binding field be assigned only on
        // the success path.
        throw null;
    }

    private final LayoutRootHolder getBinding() {
        // Calling getClass on a null field throws NullPointerException, so this acts as a null
        // check before returning.
        this.binding.getClass();
        return this.binding;
    }

    public final void showSubscriptionFragment(FragmentManager fragmentManager, String subscriptionSource) {
        // A null source throws NullPointerException here, before any fragment work starts.
        if (subscriptionSource.equals("tn_normal")) {
            // Posting delays the runnable until the view's message queue runs it on the UI thread,
            // instead of running it inside this call.
            this.post((Runnable) (new SubscriptionRunnable(fragmentManager, 1)));
        } else {
            this.sizedBuffer.getClass();
            boolean isVideo = subscriptionSource.equals("tn_video");
            SubscriptionSourceNone source = SubscriptionSourceNone.ONBOARDING;
            Fragment fragment;
            if (isVideo) {
                Bundle bundle = BundleFactory.create();
                bundle.putParcelable("subscriptions_source", source);
                fragment = new SubscriptionTnVideosFragment();
                fragment.setArguments(bundle);
            } else {
                Bundle bundle = BundleFactory.create();
                bundle.putParcelable("subscriptions_source", source);
                fragment = new SubscriptionTnVideosFragment();
                fragment.setArguments(bundle);
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes any fragment already in subscription_container, so calling this
            // again swaps the screen rather than stacking a second one.
            transaction.replace(ViewIds7.subscription_container, fragment, null);
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state, at the cost of the change being lost if that state is later
            // restored.
            transaction.commitAllowingStateLoss();
        }
    }

}
