/*
 * Callbacks for list changes, each changed batch passed as a JSONArray.
 */
package unnamed;

import org.json.JSONArray;

public interface ListListener {
    void onItemsAdded(JSONArray items);

    void onCleared();

    void onItemsChanged(JSONArray items);

    void onItemsRemoved(JSONArray items);

    void onReset();
}
