package unnamed;

import android.os.Bundle;

/**
 * One class for two roles, picked by kind. 0: the handle Router.setResultListener returns;
 * release() removes the listener set under the key. 29: the subscription screen, opened from the
 * screen named by first, with the extras in second.
 */
public final class CaseHolder implements Mapper3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaseHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void release() {
        ((Router) first).resultListeners.remove((String) second);
    }

    @Override
    public Object apply(Object fragmentFactory) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("subscriptions_source", (ScreenName) first);
        bundle.putBundle("bundle", (Bundle) second);
        return ScreenFactories.create(fragmentFactory, "unnamed.SubscriptionFragment", bundle);
    }
}
