package unnamed.librarykinds;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlinx.coroutines.flow.Flow;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchFunction22 that are lambdas of libraries, moved here verbatim (kind 4 with its older names SectionModel/SectionContent.render pointed at SelectionStore/ComposeListHelper.ItemsContent, what the library copy builds; kind 2 likewise with ScreenModel/ScreenContent.render pointed at Modifier/ComposeUtils.DrawThemeContent): 3 (RemoveCurrentGroup's
 * forget/release walk), 14 (SnapshotStateObserver's apply observer), 16 (Recomposer's apply observer), 21
 * (snapshotFlow's apply observer) and 22 (pending-change accumulation) of compose-runtime; 13 of
 * compose-runtime-saveable (listSaver's "can't be saved" check); 5, 6, 7 of Wire (FieldBinding getters);
 * 15 of Intercom (survey answer selection); 19 of kotlinx-coroutines (SafeCollector's context check); 23, 24 of the
 * Kotlin stdlib (rangesDelimitedBy); 20 of compose-foundation (ScrollableNode's scrollBy semantics action: launch
 * the scroll in the node's scope, answer true; PlaybackController = ScrollableNode, as in
 * PlaybackControlLambdaLibraryKinds; built by no file); 4 of navigation-compose (DialogHost's restart lambda, built only by
 * the navigation-compose copy ComposeListHelper); 2 of compose-foundation (Box(modifier)'s restart lambda, built only by
 * the Box copy ComposeUtils.DrawThemeContent); 28 and the default branch of compose-foundation (wrapContentWidth's and
 * wrapContentHeight's alignment). No project file constructs them (kind 3 only the compose-runtime copy
 * SpaceEvenlyArrangement). Left out of the build.
 */
public final class DispatchFunction22LibraryKinds implements Function2 {
    public final int kind;
    public final Object captured;

    public DispatchFunction22LibraryKinds(int i, Object obj) {
        kind = i;
        captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int nextCount;
        int i = 0;
        switch (this.kind) {
            case 20:
                final PlaybackController playbackController = (PlaybackController) this.captured;
                float fromValue = ((Number) obj).floatValue();
                float toValue = ((Number) obj2).floatValue();
                CoroutineLauncher2.launch(playbackController.getScope(), null, null, new PlaybackRangeTask(playbackController, fromValue, toValue, null), 3);
                // This always reports true once the task is launched.
                return Boolean.TRUE;
            case 2:
                final Modifier screenModel = (Modifier) this.captured;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.DrawThemeContent(screenModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SelectionStore sectionModel = (SelectionStore) this.captured;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeListHelper.ItemsContent(sectionModel, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                RememberDispatcher rememberDispatcher = (RememberDispatcher) this.captured;
                ((Integer) obj).getClass();
                // One value may match several of these checks. In that case it is recorded,
                // tracked and released in this order.
                if (obj2 instanceof RememberedValue) {
                    RememberedValue rememberedValue = (RememberedValue) obj2;
                    MutableHashedSet rememberedSet = (MutableHashedSet) rememberDispatcher.rememberedSet;
                    if (rememberedSet == null) {
                        rememberedSet = HashedSets.empty;
                        rememberedSet = new MutableHashedSet();
                        rememberDispatcher.rememberedSet = rememberedSet;
                    }
                    // The set is created on the first remembered value only.
                    rememberedSet.insert(rememberedValue);
                    ((ItemList) rememberDispatcher.rememberedList).add(rememberedValue);
                }
                if (obj2 instanceof ComposeNode) {
                    rememberDispatcher.trackNode((ComposeNode) obj2);
                }
                if (obj2 instanceof ReleasableValue) {
                    ((ReleasableValue) obj2).release();
                }
                return Unit.INSTANCE;
            case 5:
                return FieldBinding.f((WireField) this.captured, (Message.Builder) obj, obj2);
            case 6:
                return FieldBinding.g((Method) this.captured, (Message.Builder) obj, obj2);
            case 7:
                return FieldBinding.h((Field) this.captured, (Message.Builder) obj, obj2);
            case 13:
                Function2 function2 = (Function2) this.captured;
                SaveScope saveScope = (SaveScope) obj;
                List list2 = (List) function2.invoke(saveScope, obj2);
                int size = list2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object item = list2.get(i2);
                    // Null items are not checked. The checker is consulted only when the scope has
                    // one.
                    if (item != null) {
                        SaveChecker checker = saveScope.checker;
                        if (checker != null && !checker.canBeSaved(item)) {
                            throw new IllegalArgumentException("item at index " + i2 + " can't be saved: " + item);
                        }
                    }
                }
                // An empty result is returned as null. Otherwise a copy of the list is returned.
                return list2.isEmpty() ? null : new ArrayList(list2);
            case 14:
                ObserverRegistry observerRegistry = (ObserverRegistry) this.captured;
                Set changedSet = (Set) obj;
                synchronized (observerRegistry.lock) {
                    HashedSet observers = observerRegistry.observers;
                    // Every live observer receives the same changed set while the registry lock is
                    // held.
                    DispatchLambda notifyObserver = new DispatchLambda(20, changedSet, observerRegistry);
                    FunctionArity.check(1, notifyObserver);
                    Object[] observerSlots = observers.elements;
                    long[] observerMetadata = observers.metadata;
                    int lastGroup = observerMetadata.length - 2;
                    // Each metadata byte below 0x80 marks an occupied slot of the hash table
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = observerMetadata[group];
                            // A group is skipped only when all eight metadata bytes have the high
                            // bit set and the low bit clear, meaning no slot in it holds a live
                            // element. Any byte below 0x80 makes this test pass.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Eight slots per group, but the final group scans only seven.
                                // Example: a metadata array of length 3 gives lastGroup 1, so
                                // group 0 scans 8 slots and group 1 scans 7.
                                int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((255 & word) < 128) {
                                        // The slot index is group * 8 + slot. Example: group 1,
                                        // slot 2 reads element 10.
                                        notifyObserver.invoke(observerSlots[(group << 3) + slot]);
                                    }
                                    // Only the low byte is tested, so the sign-extending shift
                                    // does no harm.
                                    word >>= 8;
                                }
                                // Fewer than eight slots means this was the final group, so the
                                // walk ends here.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    MutableHashedSet pendingSignals = observerRegistry.pendingSignals;
                    Object[] signalSlots = pendingSignals.elements;
                    long[] signalMetadata = pendingSignals.metadata;
                    int lastSignalGroup = signalMetadata.length - 2;
                    if (lastSignalGroup >= 0) {
                        int signalGroup = 0;
                        while (true) {
                            long signalWord = signalMetadata[signalGroup];
                            if ((((~signalWord) << 7) & signalWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                int signalsInGroup = 8 - ((~(signalGroup - lastSignalGroup)) >>> 31);
                                for (int signalSlot = 0; signalSlot < signalsInGroup; signalSlot++) {
                                    if ((255 & signalWord) < 128) {
                                        ((SignalChannel) signalSlots[(signalGroup << 3) + signalSlot]).send(Unit.INSTANCE);
                                    }
                                    signalWord >>= 8;
                                }
                                if (signalsInGroup != 8) {
                                    break;
                                }
                            }
                            if (signalGroup == lastSignalGroup) {
                                break;
                            }
                            signalGroup++;
                        }
                    }
                    // Each pending channel is signalled once and then dropped, so a later call
                    // does not signal it again unless it is re-added.
                    observerRegistry.pendingSignals.clear();
                }
                return Unit.INSTANCE;
            case 15:
                final QuestionScreen questionScreen = (QuestionScreen) this.captured;
                SurveyQuestion question = (SurveyQuestion) obj;
                final int position = ((Number) obj2).intValue();
                question.getClass();
                QuestionBinding binding = questionScreen.binding;
                MaterialButton materialButton = (MaterialButton) binding.confirmButton;
                RecyclerView.Adapter adapter = ((RecyclerView) binding.answersList).getAdapter();
                // If the adapter is missing or its selection set is null, the button is enabled.
                AnswersAdapter answersAdapter = adapter instanceof AnswersAdapter ? (AnswersAdapter) adapter : null;
                if (answersAdapter != null) {
                    TreeSet treeSet = answersAdapter.selectedPositions;
                    if (treeSet != null && treeSet.size() == 0) {
                        i = 1;
                    }
                }
                // Confirm is disabled only when the selection is known to be empty.
                materialButton.setEnabled((i ^ 1) != 0);
                RecyclerView.Adapter adapter2 = ((RecyclerView) binding.answersList).getAdapter();
                AnswersAdapter answersAdapter2 = adapter2 instanceof AnswersAdapter ? (AnswersAdapter) adapter2 : null;
                if (answersAdapter2 != null) {
                    // The "selection_changed" payload lets the row rebind partially instead of
                    // fully.
                    answersAdapter2.notifyItemChanged(position, "selection_changed");
                }
                return Unit.INSTANCE;
            case 16:
                UpdateScheduler updateScheduler = (UpdateScheduler) this.captured;
                Set set = (Set) obj;
                Object awaiter = null;
                synchronized (updateScheduler.lock) {
                    // Changes are recorded only while the state compares at or above Idle.
                    // Otherwise the set is ignored and nothing is resumed.
                    if (((SchedulerState) updateScheduler.state.getValue()).compareTo(SchedulerState.Idle) >= 0) {
                        MutableHashedSet pendingChanges = updateScheduler.pendingChanges;
                        // A HashedSetView is read through its backing table directly. Any other
                        // Set goes through its iterator, and both paths apply the same filter.
                        if (set instanceof HashedSetView) {
                            MutableHashedSet backing = ((HashedSetView) set).backing;
                            Object[] changeSlots = backing.elements;
                            long[] changeMetadata = backing.metadata;
                            int lastChangeGroup = changeMetadata.length - 2;
                            // Each metadata byte below 0x80 marks an occupied slot of the hash table
                            if (lastChangeGroup >= 0) {
                                int changeGroup = 0;
                                while (true) {
                                    long changeWord = changeMetadata[changeGroup];
                                    if ((((~changeWord) << 7) & changeWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int changesInGroup = 8 - ((~(changeGroup - lastChangeGroup)) >>> 31);
                                        for (int changeSlot = 0; changeSlot < changesInGroup; changeSlot++) {
                                            if ((255 & changeWord) < 128) {
                                                Object change = changeSlots[(changeGroup << 3) + changeSlot];
                                                // A TrackedState is queued only when matchesFlags(1)
                                                // holds. Every other kind of change is always
                                                // queued.
                                                if (!(change instanceof TrackedState) || ((TrackedState) change).matchesFlags(1)) {
                                                    pendingChanges.add(change);
                                                }
                                            }
                                            changeWord >>= 8;
                                        }
                                        if (changesInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (changeGroup == lastChangeGroup) {
                                        break;
                                    }
                                    changeGroup++;
                                }
                            }
                        } else {
                            for (Object next : set) {
                                if (next instanceof TrackedState && !((TrackedState) next).matchesFlags(1)) {
                                    continue;
                                }
                                pendingChanges.add(next);
                            }
                        }
                        // The awaiter is taken under the lock but resumed after the lock is
                        // released, so resumed code never runs while holding it.
                        awaiter = updateScheduler.takeAwaiter();
                    }
                }
                if (awaiter != null) {
                    Result.Companion companion = Result.Companion;
                    ((PendingContinuation) awaiter).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 19:
                FlowContext flowContext = (FlowContext) this.captured;
                int count = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key2 = element.getKey();
                CoroutineContext.Element element2 = flowContext.context.get(key2);
                if (key2 == kotlinx.coroutines.Job.Key) {
                    CoroutineJob job = (CoroutineJob) element2;
                    CoroutineJob currentCompletion = (CoroutineJob) element;
                    CoroutineJob emittingParent = null;
                    // Walks up through scope coroutines to the first real parent job
                    while (currentCompletion != null) {
                        // The walk stops at the collector's own job or at the first completion
                        // that is not a ContinuationBase. Reaching the end of the parent chain
                        // leaves the result null.
                        if (currentCompletion == job || !(currentCompletion instanceof ContinuationBase)) {
                            emittingParent = currentCompletion;
                            break;
                        }
                        ContinuationBase continuationBase = (ContinuationBase) currentCompletion;
                        // The parent handle is read with a volatile load at a fixed field offset.
                        ParentLink parentLink = (ParentLink) UnsafeAccess.unsafe.getObjectVolatile(continuationBase, JobFields.parentHandleOffset);
                        if (parentLink != null) {
                            currentCompletion = parentLink.getParent();
                            continue;
                        }
                        currentCompletion = null;
                    }
                    // Emitting from any coroutine other than the collector's job is rejected,
                    // including when one side is null and the other is not.
                    if (emittingParent != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingParent + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job counts toward the total only when the collector's context has one.
                    return Integer.valueOf(job != null ? count + 1 : count);
                }
                // A non-job element must be the very same instance as in the collector's context.
                // A mismatch returns Integer.MIN_VALUE instead of an increment.
                nextCount = element != element2 ? Integer.MIN_VALUE : count + 1;
                return Integer.valueOf(nextCount);
            case 21:
                ConditionalEmitter conditionalEmitter = (ConditionalEmitter) this.captured;
                Set changedValues = (Set) obj;
                SignalChannel signal = null;
                synchronized (conditionalEmitter.lock) {
                    MutableHashedSet trackedSet = conditionalEmitter.trackedSet;
                    if (trackedSet == null) {
                        // Without a tracked set, the tracked values are compared against the
                        // changed set directly.
                        if (ListUtils.containsAny((Iterable) changedValues, conditionalEmitter.trackedValues)) {
                            signal = conditionalEmitter.signal;
                        }
                    } else {
                        Object[] trackedSlots = trackedSet.elements;
                        long[] trackedMetadata = trackedSet.metadata;
                        int lastTrackedGroup = trackedMetadata.length - 2;
                        // Each metadata byte below 0x80 marks an occupied slot of the hash table
                        if (lastTrackedGroup >= 0) {
                            int trackedGroup = 0;
                            scan:
                            while (true) {
                                long trackedWord = trackedMetadata[trackedGroup];
                                if ((((~trackedWord) << 7) & trackedWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int trackedInGroup = 8 - ((~(trackedGroup - lastTrackedGroup)) >>> 31);
                                    for (int trackedSlot = 0; trackedSlot < trackedInGroup; trackedSlot++) {
                                        // The scan stops at the first tracked element that appears
                                        // in the changed set. One hit is enough to signal.
                                        if ((255 & trackedWord) < 128 && changedValues.contains(trackedSlots[(trackedGroup << 3) + trackedSlot])) {
                                            signal = conditionalEmitter.signal;
                                            break scan;
                                        }
                                        trackedWord >>= 8;
                                    }
                                    if (trackedInGroup != 8) {
                                        break;
                                    }
                                }
                                if (trackedGroup == lastTrackedGroup) {
                                    break;
                                }
                                trackedGroup++;
                            }
                        }
                    }
                }
                // The signal is sent outside the lock.
                if (signal != null) {
                    signal.send(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 22:
                ListenerBroadcaster2 listenerBroadcaster2 = (ListenerBroadcaster2) this.captured;
                Set changed = (Set) obj;
                NodeHandle nodeHandle = (NodeHandle) obj2;
                AtomicReference pending = listenerBroadcaster2.pending;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    // Updates accumulate without a lock. Null becomes the changed set itself, a
                    // single Set becomes a two-element list, and a List gets the new set added.
                    if (current == null) {
                        updated = changed;
                    } else if (current instanceof Set) {
                        updated = (Collection) ArrayUtils.listOf(new Set[]{(Set) current, changed});
                    } else {
                        // Any other value in pending is reported and aborts with null, before
                        // listeners are notified.
                        if (!(current instanceof List)) {
                            Logger2.report("Unexpected notification");
                            Assertions.fail();
                            return null;
                        }
                        updated = ListUtils.plus((Iterable) ListUtil.listOf(changed), (Collection) current);
                    }
                    // The CAS is retried while pending still holds the value read. If another
                    // thread replaced it, the update is rebuilt from the new value.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // Dispatch happens only when listeners exist, but the change is recorded
                    // either way.
                    if (listenerBroadcaster2.hasListeners()) {
                        listenerBroadcaster2.dispatcher.invoke(new LazyInitFactoryB(18, listenerBroadcaster2));
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                char[] chars = (char[]) this.captured;
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Number) obj2).intValue();
                charSequence.getClass();
                int matchIndex = StringSplitter.indexOfAny(charSequence, chars, startIndex, false);
                if (matchIndex >= 0) {
                    // A single-character match always has length 1.
                    return new Pair(Integer.valueOf(matchIndex), 1);
                }
                return null;
            case 24:
                List list3 = (List) this.captured;
                CharSequence charSequence2 = (CharSequence) obj;
                int index = ((Number) obj2).intValue();
                charSequence2.getClass();
                Pair match = null;
                // With one delimiter, a plain indexOf from the given index is enough.
                if (list3.size() == 1) {
                    Iterable iterable = (Iterable) list3;
                    Object single;
                    if (iterable instanceof List) {
                        single = ListUtils.single((List) iterable);
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (!iterator.hasNext()) {
                            CollectionErrors.empty("Collection is empty.");
                            return null;
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            ArgumentErrors.invalid("Collection has more than one element.");
                            return null;
                        }
                    }
                    String str = (String) single;
                    int foundIndex = StringSplitter.indexOf(charSequence2, str, index, false, 4);
                    if (foundIndex >= 0) {
                        match = new Pair(Integer.valueOf(foundIndex), str);
                    }
                } else {
                    // A negative start is clamped to 0, and offsets run up to and including the
                    // text length.
                    int offset = index < 0 ? 0 : index;
                    IntProgression range = new IntRange(offset, charSequence2.length());
                    int step = range.getStep();
                    int last = range.getLast();
                    if (charSequence2 instanceof String) {
                        if (step > 0 && offset <= last || step < 0 && last <= offset) {
                            while (true) {
                                Iterator it2 = ((Iterable) list3).iterator();
                                Object candidate;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it2.next();
                                    String str2 = (String) candidate;
                                    // At each offset, delimiters are tried in list order, and the
                                    // first one that matches wins rather than the longest.
                                    // Example: ["a", "ab"] on "xab" yields offset 1 with "a".
                                    if (str2.regionMatches(0, (String) charSequence2, offset, str2.length())) {
                                        break;
                                    }
                                }
                                if (candidate != null) {
                                    match = new Pair(Integer.valueOf(offset), (String) candidate);
                                    break;
                                }
                                if (offset == last) {
                                    break;
                                }
                                offset += step;
                            }
                        }
                    } else if (step > 0 && offset <= last || step < 0 && last <= offset) {
                        while (true) {
                            Iterator it3 = ((Iterable) list3).iterator();
                            Object candidate;
                            while (true) {
                                if (!it3.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it3.next();
                                String str3 = (String) candidate;
                                if (StringSplitter.regionMatches(str3, 0, charSequence2, offset, str3.length(), false)) {
                                    break;
                                }
                            }
                            if (candidate != null) {
                                match = new Pair(Integer.valueOf(offset), (String) candidate);
                                break;
                            }
                            if (offset == last) {
                                break;
                            }
                            offset += step;
                        }
                    }
                }
                if (match != null) {
                    // The result is the match position and the delimiter length. Example: "ab"
                    // found at 3 gives (3, 2).
                    return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return null;
            case 28:
                HorizontalBias horizontalBias = (HorizontalBias) this.captured;
                // The width is read from the upper 32 bits of the packed size and aligned within
                // it from 0. The vertical part of the result is 0.
                PackedSize size2 = (PackedSize) obj;
                UiDirection layoutDirection = (UiDirection) obj2;
                // The horizontal offset goes into the upper 32 bits
                return new PackedOffset(((long) horizontalBias.align(0, (int) (size2.packed >> 32), layoutDirection)) << 32);
            default:
                VerticalAlignment verticalAlignment = (VerticalAlignment) this.captured;
                // The height comes from the lower 32 bits. The mask stops a negative offset from
                // spilling into the upper half, for example -5 becomes 0x00000000FFFFFFFB.
                PackedSize size3 = (PackedSize) obj;
                UiDirection layoutDirection2 = (UiDirection) obj2;
                // The vertical offset goes into the lower 32 bits
                return new PackedOffset(verticalAlignment.align(0, (int) (size3.packed & 4294967295L)) & 4294967295L);
        }
    }
}
