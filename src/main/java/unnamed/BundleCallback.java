package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Binder interface that receives one Bundle from the measurement service (IBundleReceiver). */
public interface BundleCallback extends IInterface {
    void setBundle(Bundle bundle);
}
