package unnamed.unbuiltkinds;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchRunnable12 (see README: unbuilt kinds): kinds 0, 1, 2, 6, 7, 14, 15,
 * 18, 23, 27 and 28 with the (ViewRectHelper, View, Rect) constructor that builds kind 23. No file builds
 * DispatchRunnable12 with these kinds or calls that constructor (grep "DispatchRunnable12(": kinds 9, 13, 22 and 29
 * only), and their bodies need classes that stand nowhere: TaskRemover, TaskEntry, ThreadChecks (0),
 * FragmentNavigatorEntry, FragmentViewListener (1, 6), FrameInfoSource, Info (2), OutputHolder (6), ContentEvent (7),
 * PendingItems, PendingItem (14), LifecycleHost, LifecycleAction (15), EventContext,
 * ActionEntry, EventPredicate, InstanceResult, EmptyInstance (18), ViewRectHelper (23), BindingHolder, RenderTarget2,
 * TrackFormat (27), Timeline (28). Left out of the build.
 * Kind 12 (eltaNix HSL slider setup) stays in the hub: CanvasView.setupEltaNix builds
 * DispatchRunnable12(12, groupParam, this), and FaceToolItem is an older name of CanvasView.
 */
public final class DispatchRunnable12UnbuiltKinds implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable12UnbuiltKinds(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * viewRectHelper is not stored; kind 23 passes view and rect to ViewRectHelper.applyRect.
     */
    public DispatchRunnable12UnbuiltKinds(ViewRectHelper viewRectHelper, View view, Rect rect) {
        this.kind = 23;
        this.target = view;
        this.argument = rect;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Unit unit = null;
        switch (kind) {
            case 0: {
                // Removes every map key whose id equals an entry's id. Matches are collected first
                // because removing from the HashMap while iterating its key set would throw
                // ConcurrentModificationException.
                TaskRemover taskRemover = (TaskRemover) this.target;
                Set set = (Set) this.argument;
                FrontVideoPageBinding tracker = taskRemover.tracker;
                // A null set throws here, before the thread check and the lock.
                Objects.requireNonNull(set);
                ThreadChecks.checkThread();
                synchronized (tracker.lock) {
                    for (TaskEntry entry : (Set<TaskEntry>) set) {
                        Iterable keys = (Iterable) ((HashMap) tracker.taskMap).keySet();
                        ArrayList matching = new ArrayList();
                        for (Object key : keys) {
                            if (((TaskEntry) key).id.equals(entry.id)) {
                                matching.add(key);
                            }
                        }
                        int size = matching.size();
                        int index = 0;
                        while (index < size) {
                            Object item = matching.get(index);
                            index++;
                            ((HashMap) tracker.taskMap).remove((TaskEntry) item);
                        }
                    }
                }
                return;
            }
            case 1:
                ((FragmentNavigatorEntry) this.target).getInfo().getCurrentFrame().attach((FragmentViewListener) this.argument);
                return;
            case 2: {
                FrameInfoSource info = (Info) this.target;
                info.getCurrentFrame().addListener((androidx.media3.common.Format) this.argument);
                return;
            }
            case 6: {
                // Kind 6. When the last entry is removed, the surface is completed with null and
                // both surface and target are cleared.
                OutputHolder outputHolder = (OutputHolder) this.target;
                FragmentNavigatorEntry entry = (FragmentNavigatorEntry) this.argument;
                synchronized (outputHolder.lock) {
                    outputHolder.entries.remove(entry);
                    // surface must be non-null whenever entries end up empty, including after
                    // removing an entry that was not present.
                    if (outputHolder.entries.isEmpty()) {
                        Objects.requireNonNull(outputHolder.surface);
                        outputHolder.surface.complete(null);
                        outputHolder.surface = null;
                        outputHolder.target = null;
                    }
                }
                return;
            }
            case 7:
                ((androidx.core.util.Consumer) this.target).accept((ContentEvent) this.argument);
                return;
            case 14: {
                PendingItems pendingItems = (PendingItems) this.target;
                PendingItem[] items = (PendingItem[]) this.argument;
                FragmentNavigator navigator = pendingItems.navigator;
                // Items go straight to the navigator when one is attached; otherwise they are
                // queued in pending.
                if (navigator != null) {
                    navigator.dispatch(items);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    pendingItems.pending.add(items);
                    return;
                }
                return;
            }
            case 15: {
                LifecycleHost watcher = (LifecycleHost) this.target;
                ActionCallback block = (ActionCallback) this.argument;
                watcher.getLifecycle().addObserver(new LifecycleAction(0, block, watcher));
                return;
            }
            case 18: {
                EventContext eventContext = (EventContext) this.argument;
                // Every entry receives exactly one result: a DefaultInstance with the predicate's
                // result on a match, EmptyInstance otherwise.
                for (ActionEntry actionEntry : (List<ActionEntry>) this.target) {
                    Object value = eventContext.value;
                    EventPredicate predicate = actionEntry.predicate;
                    InstanceResult result = predicate.matches(value) ? new DefaultInstance(predicate.result()) : EmptyInstance.INSTANCE;
                    actionEntry.channel.send(result);
                }
                return;
            }
            case 23:
                ViewRectHelper.applyRect((View) this.target, (Rect) this.argument);
                return;
            case 27: {
                BindingHolder bindingHolder = (BindingHolder) this.target;
                RenderTarget2 renderTarget = (RenderTarget2) this.argument;
                bindingHolder.formatListener.onFormat(((TrackFormat) renderTarget.format).mimeType);
                return;
            }
            case 28: {
                SessionStore sessionStore = (SessionStore) this.target;
                Timeline timeline = (Timeline) this.argument;
                ((VideoRenderer) sessionStore.renderer).timelineListener.onTimeline(timeline);
                return;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
