/*
 * Static helpers whose four pair-taking forms each return BundleKt.bundleOf over the given pairs;
 * newBundle passes no pairs and so returns an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** androidx's bundleOf(pairs) under the names the compiled code calls. */
public final class BundleFactory {
    /**
     * Private, so the class is used only through its static methods.
     */
    private BundleFactory() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle create(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle of(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle fromPairs(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle newBundle() {
        return BundleKt.bundleOf();
    }
}
