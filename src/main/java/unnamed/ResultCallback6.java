/*
 * Callback that receives a request id, an extras bundle and a name-value pair.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback6 {
    void onResult(long requestId, Bundle extras, String name, String value);
}
