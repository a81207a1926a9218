/*
 * Holds two queues of QueuedItem: pending, filled from the added list, and ready, filled from the
 * duplicates list and searched by pollMatching. seenIds keeps any id from being queued twice by
 * this instance. updateQueues also tracks ids from the JSON array in a static set shared across
 * instances, forwards arrays to the store, updates the enabled flag and tags, and runs the
 * executor holder whenever anything changed. Both public methods synchronize on the instance, and
 * knownIds has its own lock.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncQueueManager
{
    /**
     * Static, so every instance shares it; all access in this class happens inside synchronized
     * (knownIds).
     */
    public static final HashSet<Integer> knownIds = new HashSet();
    public final Context context;
    public Boolean enabled;
    public JSONArray lastJson;
    public final String key;
    public String name;
    public final ExecutorHolder executor;
    public final LinkedList<QueuedItem> pending;
    /**
     * Covers both pending and ready, so an id that has entered either queue is never added again.
     */
    public final HashSet<Integer> seenIds;
    public HashSet<String> tags;

    public final ListListener store;
    public final LinkedList<QueuedItem> ready;

    public SyncQueueManager(Context ctx, String key, ExecutorHolder executor, ListListener store, HashSet<Integer> alreadyProcessedIds)
    {
        this.context = ctx;
        this.key = key;
        this.executor = executor;
        this.store = store;
        this.name = null;
        this.pending = new LinkedList<>();
        // A new HashSet copies the given ids, so later additions do not change the caller's set.
        this.seenIds = new HashSet<>(alreadyProcessedIds);
        this.ready = new LinkedList<>();
        this.lastJson = null;
        this.tags = new HashSet<>();
    }

    /**
     * Scans ready in order and returns the first item that matches, removing it unless keepItem is
     * true. Returns null when ready is empty or nothing matches; pending is never searched.
     */
    public final synchronized QueuedItem pollMatching(ItemMatcher matcher, boolean keepItem)
    {
        if (!this.ready.isEmpty())
        {
            for (int i = 0; i < this.ready.size(); i++)
            {
                QueuedItem item = this.ready.get(i);

                if (item.matches(matcher))
                {
                    if (!keepItem)
                    {
                        this.ready.remove(i);
                    }
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Merges one update into the queues and shared state, then runs the executor if any step set
     * deletedContent.
     */
    public final synchronized void updateQueues(ArrayList<QueuedItem> added, ArrayList<QueuedItem> duplicates, JSONArray omittedItems, JSONArray jsonArray, boolean eEnabled, JSONArray newTags)
    {
        HashSet tagsSet;
        boolean deletedContent;
        int i;
        int count = jsonArray.length();
        this.store.onItemsAdded(omittedItems);

        // deletedContent is the change flag: new queue entries, a new id in jsonArray, a cleared
        // knownIds or a changed tag set each set it.
        deletedContent = false;
        for (QueuedItem itm : added)
        {
            int itemId = itm.id;

            // For example, with seenIds {1,2} and added ids 2 and 3, only item 3 is queued and the
            // flag is set.
            if (!this.seenIds.contains(itemId))
            {
                this.seenIds.add(itemId);
                this.pending.add(itm);
                deletedContent = true;
            }
        }

        // added is processed first, so an id present in both lists goes to pending only.
        for (QueuedItem itm : duplicates)
        {
            int itemId = itm.id;
            if (!this.seenIds.contains(itemId))
            {
                this.seenIds.add(itemId);
                this.ready.add(itm);

                deletedContent = true;
            }
        }

        this.lastJson = jsonArray;
        boolean newItems = false;

        synchronized (knownIds)
        {
        // Stops at the first id missing from knownIds. Entries that are not objects or lack an int
        // id throw JSONException and are skipped.
        for (i = 0; i < count; i++)
        {
            try
            {
                JSONObject json = jsonArray.getJSONObject(i);

                if (!knownIds.contains(json.getInt("id")))
                {
                    newItems = true;
                    deletedContent = true;
                    break;
                }
            }
            catch (JSONException jsonException)
            {
            }
        }

        // rebuild the set of known ids from the new array
        if (newItems && (this.lastJson != null))
        {
            // lastJson was just set to jsonArray, so knownIds is replaced by exactly that array's
            // readable ids.
            knownIds.clear();

            for (i = 0; i < count; i++)
            {
                try
                {
                    JSONObject json = this.lastJson.getJSONObject(i);

                    knownIds.add(json.getInt("id"));
                }
                catch (JSONException jsonException)
                {
                }
            }
        }

        // An empty array replaces lastJson with a fresh empty JSONArray. Clearing a non-empty
        // knownIds counts as a change, so e.g. {5,7} going to an empty array triggers the
        // executor.
        if (count == 0)
        {
            this.lastJson = new JSONArray();

            if (knownIds.size() > 0)
            {
                knownIds.clear();
                deletedContent = true;
            }
        }
        }

        // The store gets the array after the knownIds pass, which is the empty replacement when
        // count was 0.
        this.store.onItemsRemoved(this.lastJson);

        // Only on the first update (enabled still null), and only when it arrives disabled, are
        // three cache slots for this key cleared under the cache's lock.
        if (this.enabled == null)
        {
            if (!eEnabled)
            {
                KeyValueCache cache = KeyValueCache.getInstance(this.context);
                String k = this.key;

                synchronized (cache)
                {
                    cache.clear(1, k);
                    cache.clear(2, k);
                    cache.clear(4, k);
                }
            }
        }

        this.enabled = eEnabled;
        // The tags are replaced only when the new set differs. A JSONException while reading the
        // strings leaves the old tags and the flag unchanged.
        if (newTags != null)
        {
            try
            {
                tagsSet = new HashSet<>();
                for (i = 0; i < newTags.length(); i++)
                {
                    tagsSet.add(newTags.getString(i));
                }

                if (!this.tags.equals(tagsSet))
                {
                    this.tags = tagsSet;
                    deletedContent = true;
                }
            }
            catch (JSONException e)
            {
                newTags.toString();
            }
        }

        added.size();
        count = jsonArray.length();

        // ExecutorHolder is passed to its own executor, so the holder itself is the Runnable that
        // runs.
        if (deletedContent)
        {
            ExecutorHolder exec = this.executor;
            ((ExecutorService) exec.executor).execute(exec);
        }
    }
}
