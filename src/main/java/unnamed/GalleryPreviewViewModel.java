/*
 * Holds the state of a media gallery preview: the media list, the selected index, and loading and
 * permission flags, each kept in LiveData. Each LiveData is also exposed through a second field
 * that refers to the same object. load fills the list once through a coroutine. setMedia publishes
 * new lists without deleted ids and keeps a fitting selection. delete tries a direct content
 * resolver delete; on a security error it returns a result that carries the system intent sender.
 * commitPendingRemoval moves the pending id into the deleted set and drops that item from the
 * shown list.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ranges.RangesKt;

public final class GalleryPreviewViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Set by select on a real index change; setMedia and commitPendingRemoval reset it when they
     * pick the index themselves.
     */
    public boolean selectionChanged;
    /**
     * Id awaiting removal; commitPendingRemoval consumes it once and sets it back to null.
     */
    public Long pendingRemovalId;
    public boolean isDeleting;
    public String selectedPath;
    /**
     * Each dependency is built by its DependencySupplier on first access; dispatchers gives the
     * context loadAt runs on, and context gives the Context used by delete.
     */
    public final Lazy dispatchers = LazyFactory.lazyOf(new DependencySupplier(17));
    public final Lazy appContext = LazyFactory.lazyOf(new DependencySupplier(18));
    public final Lazy mediaStore = LazyFactory.lazyOf(new DependencySupplier(19));
    public final Lazy resolver = LazyFactory.lazyOf(new DependencySupplier(20));
    public final Lazy scope = LazyFactory.lazyOf(new DependencySupplier(21));
    public final Lazy context = LazyFactory.lazyOf(new DependencySupplier(22));
    /** Nothing in the tree sets it; read by MediaAnalysisLambda's analyzeAndPublish. */
    public Lazy<AnalyzedMediaTracker> stringsLazy;
    /**
     * The list starts empty, which load treats as the sign to fetch; the selection starts at index
     * 0.
     */
    public final MutableLiveData<List<Media>> mediaList = new MutableLiveData<>(CollectionsKt.emptyList());
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(Integer.valueOf(0));
    public final MutableLiveData isLoading;
    public final MutableLiveData deleteRequest;
    public final MutableLiveData permissionPending;
    public final MutableLiveData mediaListFlow;
    public final MutableLiveData selectedIndexFlow;
    public final MutableLiveData loadingFlow;
    public final MutableLiveData deleteRequestFlow;
    public final MutableLiveData permissionFlow;
    /**
     * Ids committed by commitPendingRemoval; setMedia filters them out of every later list.
     */
    public final HashSet deletedIds;

    public GalleryPreviewViewModel() {
        Boolean notSet;
        // Both flags start false; the fields assigned below alias the same LiveData objects, so a
        // write through either name is seen through both.
        isLoading = new MutableLiveData(notSet = Boolean.FALSE);
        deleteRequest = new MutableLiveData(null);
        permissionPending = new MutableLiveData(notSet);
        mediaListFlow = mediaList;
        selectedIndexFlow = selectedIndex;
        loadingFlow = isLoading;
        deleteRequestFlow = deleteRequest;
        permissionFlow = permissionPending;
        deletedIds = new HashSet<>();
    }

    /** Returns the position of the media with the given path, or null when the path is null or not listed. */
    public static Integer indexOfPath(String path, List list) {
        if (path != null) {
            Iterator iterator = list.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                // The first media whose path matches is returned, e.g. path b in [a, b, b] gives
                // 1.
                if (Objects2.areEqual(((Media) iterator.next()).getPath(), path)) {
                    break;
                }
                index++;
            }
            Integer found = index;
            if (index >= 0) {
                return found;
            }
            return null;
        }
        return null;
    }

    /**
     * Publishes a new media list without already deleted items and keeps the selection on the requested path,
     * else on the previously selected media, else near the previous position.
     */
    public final void setMedia(String path, List list) {
        // A filtered copy is built only when some ids were deleted; otherwise the caller's list is
        // published as given.
        HashSet deletedIds = this.deletedIds;
        if (!deletedIds.isEmpty()) {
            Iterable items = (Iterable) list;
            ArrayList remaining = new ArrayList<>();
            for (Object item : items) {
                if (!deletedIds.contains(((Media) item).getId())) {
                    remaining.add(item);
                }
            }
            list = remaining;
        }
        // The current media is read before the list is replaced, so currentId refers to the old
        // selection.
        Media current = getCurrentMedia();
        Integer matchedIndex = null;
        Long currentId;
        if (current != null) {
            currentId = current.getId();
        } else {
            currentId = null;
        }
        // Reset because the index is now chosen here rather than through select.
        this.selectionChanged = false;
        Integer newIndex = indexOfPath(path, list);
        MutableLiveData selectedIndex = this.selectedIndex;
        if (newIndex == null) {
            Iterator iterator = list.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                long id = ((Media) iterator.next()).getId();
                // With no current media, currentId is null and nothing matches, so the search
                // falls through to the clamp below.
                if (currentId != null && id == currentId.longValue()) {
                    break;
                }
                index++;
            }
            Integer found = index;
            if (index >= 0) {
                matchedIndex = found;
            }
            if (matchedIndex == null) {
                Integer previous = (Integer) selectedIndex.getValue();
                int previousIndex = previous != null ? previous.intValue() : 0;
                int last = list.size() - 1;
                // Example: a previous index of 7 with 5 items clamps to 4; with an empty list the
                // upper bound is 0, so the index becomes 0.
                newIndex = RangesKt.coerceIn(previousIndex, 0, last < 0 ? 0 : last);
            } else {
                newIndex = matchedIndex;
            }
        }
        // The index is set before the list, so an observer of mediaList finds the matching index
        // already in place.
        selectedIndex.setValue(newIndex);
        mediaList.setValue(list);
    }

    /** Deletes the media behind the uri, or reports the intent sender needed to ask the user for permission. */
    public final ConfirmationResult delete(Uri uri) {
        Lazy context = this.context;
        // DeleteFailed is returned on every failure path that does not yield a confirmation.
        ConfirmationResult result = DeleteFailed.INSTANCE;
        try {
            ((Context) context.getValue()).getContentResolver().delete(uri, null, null);
            return DeleteSucceeded.INSTANCE;
        } catch (SecurityException e) {
            // From API 30 a delete request for this one uri is built; its false flag sets it apart
            // from the recoverable-exception path below, which passes true.
            if (Build.VERSION.SDK_INT >= 30) {
                PendingIntent intent = MediaStore.createDeleteRequest(((Context) context.getValue()).getContentResolver(),
                        (Collection) ListUtils.listOf(uri));
                result = new NeedsSystemConfirmation(Objects.requireNonNull(intent.getIntentSender()), false);
            } else if (e instanceof RecoverableSecurityException) {
                result = new NeedsSystemConfirmation(Objects.requireNonNull(((RecoverableSecurityException) e).getUserAction().getActionIntent()
                        .getIntentSender()), true);
            } else {
                String message = "Gallery preview: not allowed to delete " + uri;
                AppLogger.ensureInitialized();
                AppLogger.INSTANCE.log(message, 4, e);
            }
        } catch (Exception e) {
            String message = "Gallery preview: delete failed for " + uri;
            AppLogger.ensureInitialized();
            AppLogger.INSTANCE.log(message, 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /** Drops the media whose removal is pending from the list and keeps the selection in range. */
    public final void commitPendingRemoval() {
        Long pendingId = this.pendingRemovalId;
        if (pendingId != null) {
            long id = pendingId;
            // Cleared and added to deletedIds before the lookup, so the id is committed only once
            // and stays filtered even when it is no longer listed.
            this.pendingRemovalId = null;
            deletedIds.add(pendingId);
            MutableLiveData mediaList = this.mediaList;
            List list = (List) mediaList.getValue();
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            Iterator iterator = list.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (((Media) iterator.next()).getId() == id) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                return;
            }
            Collection items = (Collection) list;
            // A copy is edited, so the LiveData receives a new list object and the old one stays
            // unchanged.
            ArrayList remaining = new ArrayList<>(items);
            remaining.remove(index);
            this.selectionChanged = false;
            int last = remaining.size() - 1;
            // The selection stays at the removed position, which now shows the next item; removing
            // index 3 of 4 items clamps to 2, and an empty list gives 0.
            Integer newIndex = RangesKt.coerceIn(index, 0, last < 0 ? 0 : last);
            this.selectedIndex.setValue(newIndex);
            mediaList.setValue(remaining);
            return;
        }
    }

    /**
     * Reads the item at the selected index, treating an unset index as 0; returns null when the
     * list itself is unset, and getOrNull handles an index outside the list.
     */
    public final Media getCurrentMedia() {
        List list = (List) mediaList.getValue();
        if (list != null) {
            Integer index = (Integer) selectedIndex.getValue();
            return (Media) CollectionUtils.getOrNull(index != null ? index.intValue() : 0, list);
        }
        return null;
    }

    /** Starts loading the media list unless it is already filled. */
    public final void load(String path) {
        // A list that already has items means data is present, so the call returns without
        // reloading.
        List list = (List) mediaList.getValue();
        if (!((Collection) (list == null ? CollectionsKt.emptyList() : list)).isEmpty()) {
            return;
        }
        isLoading.setValue(Boolean.TRUE);
        // The task from GalleryLoadTasks.loadAndSelect gets the path and runs in the ViewModel
        // scope, so it is cancelled when the ViewModel is cleared.
        CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) GalleryLoadTasks.loadAndSelect(this, path), 3);
    }

    /**
     * Suspends while IndexedMediaTask runs on the config context of the dispatchers dependency,
     * then hands its result to the caller.
     */
    public final Object loadAt(int index, Continuation continuation) {
        return BuildersKt.withContext(((ResourceHolder3) dispatchers.getValue()).config, new IndexedMediaTask(index, this, null), continuation);
    }

    public final void select(int index) {
        List list = (List) mediaList.getValue();
        List items = list == null ? CollectionsKt.emptyList() : list;
        // Indexes outside the list and repeats of the current index are ignored; only a real
        // change clears selectedPath, sets selectionChanged and publishes the index.
        if (index >= 0 && index < ((Collection) items).size()) {
            MutableLiveData selectedIndex = this.selectedIndex;
            Integer current = (Integer) selectedIndex.getValue();
            if (current == null || index != current.intValue()) {
                selectedPath = null;
                selectionChanged = true;
                selectedIndex.setValue(index);
            }
        }
    }
}
