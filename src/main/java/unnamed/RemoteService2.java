/*
 * Adds no methods to IInterface; it only names a remote interface type.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {}
