/*
 * Marker interface extending Android's IInterface and adding no members.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
