/*
 * Pairs a Bundle with a key by handing both unchanged to BundleBase.
 */
package unnamed;

import android.os.Bundle;

public final class BundleArgument extends BundleBase {
    public BundleArgument(Bundle bundle, String key) {
        super(bundle, key);
    }
}
