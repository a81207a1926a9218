/*
 * Supplies a saved-state Bundle in one of two ways, chosen by the constructor. Built from a
 * CacheOwner, it registers itself under androidx.savedstate.Restarter and saves its
 * LinkedHashSet's entries as a list under classes_to_restore. Built from a DelegatingActivity, it
 * returns an empty Bundle after reading the activity's delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Pair;

public final class RestorableStateProvider implements BundleProvider {
    public final int kind;

    public final Object state;

    public RestorableStateProvider(CacheOwner owner) {
        this.kind = 1;
        this.state = new LinkedHashSet();
        // Registering inside the constructor hands this provider to the owner before construction
        // ends, so kind and state are assigned first.
        owner.register("androidx.savedstate.Restarter", this);
    }

    public RestorableStateProvider(DelegatingActivity component) {
        this.kind = 0;
        this.state = component;
    }

    @Override
    public final Bundle getSavedState() {
        Bundle bundle;
        int i = this.kind;
        Object obj = this.state;
        switch (i) {
            case 0:
                Bundle bundle2 = new Bundle();
                ((DelegatingActivity) obj).getDelegate().getClass();
                return bundle2;
            default:
                MapFactory.prepare();
                bundle = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                BundleWriter.putList(bundle, "classes_to_restore", ListUtils.toList((LinkedHashSet) obj));
                return bundle;
        }
    }
}
