/*
 * Each instance is bound to one FragmentManager and one kind at construction; run reads both and
 * keeps no other state. The subscription branch builds the fragment's arguments with the
 * onboarding source under "subscriptions_source" and replaces whatever sits in
 * subscription_container.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.BackStackListeners;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView;

import java.util.Iterator;

/**
 * Runs one of two actions picked by kind: 0 tells the fragment manager's back stack listeners that
 * the back transition was cancelled, and any
 * other value shows SubscriptionFragment with the onboarding source.
 */
public final class SubscriptionRunnable implements Runnable {
    public final int kind;
    public final FragmentManager fragmentManager;

    public SubscriptionRunnable(final FragmentManager fragmentManager, final int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void run() {
        final FragmentManager fragmentManager = this.fragmentManager;
        switch (this.kind) {
            case 0: {
                // FragmentManager's cancelBackStackTransition runnable: every back stack listener
                // hears that the back gesture was cancelled.
                final Iterator iterator = BackStackListeners.of(fragmentManager).iterator();
                while (iterator.hasNext()) {
                    ((FragmentManager.OnBackStackChangedListener) iterator.next()).onBackStackChangeCancelled();
                }
                return;
            }
            default: {
                final SubscriptionSourceNone source = SubscriptionSourceNone.ONBOARDING;
                final int defaultState = ProxySubscriptionView.defaultState;
                try {
                    final Bundle bundle = BundleFactory.newBundle();
                    bundle.putParcelable("subscriptions_source", source);
                    final Fragment fragment = new SubscriptionFragment();
                    fragment.setArguments(bundle);
                    // getClass() acts as a null check on the fragment manager before
                    // beginTransaction.
                    fragmentManager.getClass();
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace removes any fragment already in the container before adding this
                    // one, with no tag; commitAllowingStateLoss lets the commit through even after
                    // the host has saved its state, so the change can be lost on restore.
                    transaction.replace(ViewIds7.subscription_container, fragment, null);
                    transaction.commitAllowingStateLoss();
                }
                catch (Throwable t) {
                    // Any throwable from building or committing is recorded to Crashlytics, then
                    // the same replace is tried once more with a fresh bundle, fragment and
                    // transaction; a failure there propagates to the caller.
                    FirebaseCrashlytics.getInstance().recordException(t);
                    fragmentManager.getClass();
                    final FragmentTransaction retryTransaction = fragmentManager.beginTransaction();
                    final int subscription_container = ViewIds7.subscription_container;
                    final Bundle retryBundle = BundleFactory.newBundle();
                    retryBundle.putParcelable("subscriptions_source", source);
                    final Fragment fragment2 = new SubscriptionFragment();
                    fragment2.setArguments(retryBundle);
                    retryTransaction.replace(subscription_container, fragment2, null);
                    retryTransaction.commitAllowingStateLoss();
                }
                return;
            }
        }
    }
}
