/*
 * Callback interface that receives start and stop notifications and the additions and removals of
 * BackEventCompat items.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public interface EventCallback {
    public void onStart();

    public void onItemAdded(BackEventCompat item);

    public void onItemRemoved(BackEventCompat item);

    public void onStop();
}
