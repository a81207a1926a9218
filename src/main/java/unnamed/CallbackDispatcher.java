/*
 * Runs one of several callbacks, chosen by kind, when invoked with a single argument. Kind 4 takes
 * a Bundle, picks the first media path and launches a presenter task in a coroutine scope. Kind 7
 * takes a Boolean and refreshes a RecyclerView of mask items. On the first call it builds the
 * adapter and layout manager, or waits for layout. On later calls it updates the existing adapter.
 * Every other kind throws, so a constructor's kind must match what target and extra hold.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several callbacks, selected by {@code kind}. Kinds 0, 2, 3, 5 and the default
 * (VideoEditorFragment's click block), which no file builds, stand in
 * unbuiltkinds/CallbackDispatcherUnbuiltKinds; kind 1 (navigation-compose, built
 * only by the library copy ComposeListHelper) in librarykinds/CallbackDispatcherLibraryKinds.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Only 4 and 7 are handled; any other value makes invoke throw
     * IllegalStateException.
     */
    public final int kind;
    /**
     * For kind 4 this holds the CoroutineScope; for kind 7 it holds the FaceResizePresenter whose
     * view is refreshed.
     */
    public final Object target;
    /**
     * For kind 4 this holds the FaceGalleryPresenter; for kind 7 it holds the List of MaskItem to
     * show.
     */
    public final Object extra;
    /**
     * Passed to PresenterTaskLambda for kind 4, and to MaskListAdapter2 or DeferredListSetup for
     * kind 7.
     */
    public final boolean flag;

    /**
     * Takes extra before flag, the reverse of the other constructor's order.
     */
    public CallbackDispatcher(kotlinx.coroutines.CoroutineScope scope, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.target = scope;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) target;
                    FaceGalleryPresenter presenter = (FaceGalleryPresenter) extra;
                    // getStringArrayList returns null when the key is absent, which gives a null
                    // path below.
                    ArrayList<String> paths = ((Bundle) o).getStringArrayList("media_files");
                    // Only the first path is used. An empty list or a missing key passes a null
                    // path to the task.
                    String path = paths != null ? (String) ListUtils.firstOrNull(paths) : null;
                    // The launched task gets the path, the presenter and flag; invoke returns Unit
                    // without using any result from it.
                    CoroutineLauncher2.launch(scope, null, null, new PresenterTaskLambda(path, presenter, flag, null, 3), 3);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    FaceResizePresenter presenter = (FaceResizePresenter) target;
                    List list = (List) extra;
                    boolean enabled = (Boolean) o;
                    Iterator iterator = list.iterator();
                    Object found;
                    // Finds the first item whose mask is null. If none matches, found ends as null
                    // and the indexOf below gives -1, because a null element would already have
                    // failed in getMask.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Objects2.areEqual(((MaskItem) found).getMask(), null));
                    MaskItem emptyItem = (MaskItem) found;
                    ViewHolderState view = presenter.view;
                    // A presenter whose view was never set fails here, before view.items or the
                    // adapter change.
                    if (view == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    int indexOf = list.indexOf(emptyItem);
                    // The list counts as unlocked when the argument is true or the presenter
                    // already has premiumUnlocked.
                    boolean unlocked = enabled || presenter.premiumUnlocked;
                    // On both paths, view.items is replaced wholesale by the new list contents.
                    ArrayList items = view.items;
                    items.clear();
                    Collection collection = list;
                    items.addAll(collection);
                    // A missing adapter marks the first refresh, so the adapter and layout manager
                    // are created only once per list.
                    if (view.binding().maskList.getAdapter() == null) {
                        View root = view.binding().root;
                        // Building needs the root's measured width, so it happens now only after
                        // layout. Otherwise DeferredListSetup gets the same values and runs on a
                        // later layout change.
                        if (root.isLaidOut() && !root.isLayoutRequested()) {
                            view.binding().maskList.setItemViewCacheSize(20);
                            view.binding().maskList.getRecycledViewPool().setMaxRecycledViews(LayoutResources3.item_mask, 20);
                            Context context = view.host().getContext();
                            CenterLayoutManager manager = new CenterLayoutManager(context);
                            // Uses integer division. For example, a 1080 px root with dpToPx(90)
                            // of 270 gives 1080 / 270 - 1 = 3.
                            manager.visibleItemCount = view.binding().root.getMeasuredWidth() / DensityUtils.dpToPx(90) - 1;
                            RecyclerView maskList = view.binding().maskList;
                            PrefsStore preferences = view.preferences;
                            // The adapter gets its own ArrayList copy, so later changes to list
                            // reach it only through updateItems.
                            ArrayList adapterItems = new ArrayList<>(collection);
                            BitmapCache loader = view.imageLoader;
                            maskList.setAdapter(new MaskListAdapter2(preferences, adapterItems, view, loader, flag));
                            // The adapter is read back after setAdapter to set isPremium. An
                            // adapter of any other type is left as is.
                            RecyclerView.Adapter adapter = view.binding().maskList.getAdapter();
                            MaskListAdapter2 maskAdapter = adapter instanceof MaskListAdapter2 ? (MaskListAdapter2) adapter : null;
                            if (maskAdapter != null) {
                                maskAdapter.isPremium = unlocked;
                            }
                            view.binding().maskList.setLayoutManager(manager);
                            // RecyclerTweaks.apply under its name in the tree: the one shared list setting.
                            RecyclerViewUtils.configure(view.binding().maskList);
                            // Posted after the layout manager is attached, so the scroll to
                            // indexOf runs on a later animation frame.
                            view.binding().maskList.postOnAnimation(new ScrollToPositionTask(list, indexOf, view));
                        } else {
                            root.addOnLayoutChangeListener(new DeferredListSetup(view, list, flag, unlocked, indexOf, 1));
                        }
                    } else {
                        // An existing adapter gets the premium flag first, then the new items,
                        // then a full notifyDataSetChanged.
                        RecyclerView.Adapter adapter = view.binding().maskList.getAdapter();
                        MaskListAdapter2 current;
                        if (adapter instanceof MaskListAdapter2) {
                            current = (MaskListAdapter2) adapter;
                        } else {
                            current = null;
                        }
                        if (current != null) {
                            current.isPremium = unlocked;
                        }
                        RecyclerView.Adapter adapter1 = view.binding().maskList.getAdapter();
                        MaskListAdapter2 refreshed = adapter1 instanceof MaskListAdapter2 ? (MaskListAdapter2) adapter1 : null;
                        if (refreshed != null) {
                            refreshed.updateItems(list);
                        }
                        RecyclerView.Adapter adapter2 = view.binding().maskList.getAdapter();
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    /**
     * Takes target, flag, extra; any kind can be given here, but invoke accepts only 4 and 7.
     */
    public CallbackDispatcher(Object target, boolean flag, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }
}
