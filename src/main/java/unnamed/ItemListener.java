/*
 * A single-method callback that receives a Firebase inject Provider when an item changes.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public interface ItemListener {
    void onItemChanged(Provider item);
}
