package unnamed.librarykinds;

import unnamed.*;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Moved verbatim from unnamed.DispatchLambda: kinds 8 and 9 are lambdas of Compose's LazySaveableStateHolder
 * (ScopedStateHolder is its copy): kind 9 builds the holder from the restored map, kind 8 is its
 * SaveableStateHolder key-disposal callback. Only ScopedStateHolder (a library copy) builds kind 8, and no file
 * builds kind 9. Kind 20 is the apply-observer step of Compose runtime's snapshotFlow (changed set against the
 * read observers), built only by DispatchFunction22LibraryKinds. Kind 28 is the placement step of compose-foundation's
 * PaddingNode (PaddingNode is its copy, built by no file): offset by start/top, placeRelative when rtl-aware.
 * Kind 1 is compose-foundation's interaction emit (MutableInteractionSource.tryEmit(interaction); EventChannel2 =
 * MutableInteractionSourceImpl, MutableSharedFlow(0, 16, DROP_OLDEST); ServiceProvider = Interaction), built by no file.
 * Kind 21 is navigation-runtime's NavController.handleDeepLink navOptions block (enter/exit anim 0; when the node is a
 * NavGraph none of whose hierarchy is the current destination's parent, popUpTo the start destination of the graph, with
 * the library's "You must call setGraph() before calling getGraph()" message); kinds 22 and 23 are navigation-compose
 * NavHost effects (onDispose completing the visible entries' transitions on the ComposeNavigator; NavController
 * setLifecycleOwner moving its lifecycle observer, with an empty onDispose); kind 27 is the placement step of
 * compose-foundation's OffsetNode (Modifier.offset: placeRelative when rtl-aware, else place, x 0). No file builds
 * kinds 21, 22, 23 or 27.
 * Kind 5 is firebase-common's heartbeat storage write (the preferences edit that stores the day's date under the
 * store's key and records it), built only by HeartBeatController, the copy of firebase-common's
 * DefaultHeartBeatController.
 * Left out of the build as a library copy.
 */
final class DispatchLambdaLibraryKinds {
    public final int $case;
    public final Object arg1;
    public final Object arg2;

    DispatchLambdaLibraryKinds(int i, Object obj, Object obj2) {
        this.$case = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    public final Object invoke(Object obj) {
            switch (this.$case) {
                case 1:
                    EventChannel2 eventChannel2 = (EventChannel2) this.arg1;
                    ServiceProvider serviceProvider = (ServiceProvider) this.arg2;
                    eventChannel2.tryEmit(serviceProvider);
                    return Unit.INSTANCE;
                case 8:
                    ScopedStateHolder scopedStateHolder = (ScopedStateHolder) this.arg1;
                    Object obj2 = this.arg2;
                    scopedStateHolder.cache.add(obj2);
                    // The value is cached before the bound action is returned.
                    return new BoundAction(3, scopedStateHolder, obj2);
                case 9:
                    ScopeRegistry scopeRegistry = (ScopeRegistry) this.arg1;
                    ScopeKey scopeKey = (ScopeKey) this.arg2;
                    Map map = (Map) obj;
                    return new ScopedStateHolder(scopeRegistry, map, scopeKey);
                case 20:
                    Set set = (Set) this.arg1;
                    ListenerRegistry listenerRegistry2 = (ListenerRegistry) this.arg2;
                    // Only objects in the given set are collected. The observer value may be a
                    // single entry or a set of entries, and either way its members go into
                    // pending.
                    if (set.contains(obj)) {
                        ObserverSet observerSet = listenerRegistry2.observers;
                        ObjectHashSet objectHashSet = listenerRegistry2.pending;
                        Object g = observerSet.get(obj);
                        if (g != null) {
                            if (g instanceof ObjectHashSet) {
                                // Walk the occupied slots of the set, eight metadata bytes per group.
                                ObjectHashSet objectHashSet2 = (ObjectHashSet) g;
                                Object[] objArr = objectHashSet2.slots;
                                long[] jArr = objectHashSet2.metadata;
                                // The last metadata word is never scanned, because the loop stops
                                // at index length - 2. An array of length 1 gives length2 = -1,
                                // and no slot is visited.
                                int length2 = jArr.length - 2;
                                if (length2 >= 0) {
                                    for (int i7 = 0; i7 != length2 + 1; i7++) {
                                        long j2 = jArr[i7];
                                        // A group whose word passes this mask test is skipped
                                        // without examining its bytes.
                                        if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                            // For every group but the last scanned, i7 - length2
                                            // is negative and i8 is 8. For the last one, i7 ==
                                            // length2 gives i8 = 7. With four metadata words,
                                            // length2 is 2, so groups 0 and 1 scan 8 slots each
                                            // and group 2 scans 7.
                                            int i8 = 8 - ((~(i7 - length2)) >>> 31);
                                            for (int i9 = 0; i9 < i8; i9++) {
                                                // A slot byte below 128 counts as occupied. Its
                                                // object sits at slots[group * 8 + byte index], so
                                                // byte 3 of group 2 maps to slots[19].
                                                if ((j2 & 255) < 128) {
                                                    objectHashSet.add((SelectClauseInterface) objArr[(i7 << 3) + i9]);
                                                }
                                                j2 >>= 8;
                                            }
                                            // Only the final, shortened group leaves i8 below 8,
                                            // so the loop ends there.
                                            if (i8 != 8) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                objectHashSet.add((SelectClauseInterface) g);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 21:
                    androidx.navigation.NavDestination itemBase = (androidx.navigation.NavDestination) this.arg1;
                    androidx.navigation.NavController packController = (androidx.navigation.NavController) this.arg2;
                    StateBox stateBox = (StateBox) obj;
                    // The counter is reset on every call, whether or not a start id is resolved.
                    stateBox.counter.count = 0;
                    stateBox.counter.limit = 0;
                    if (itemBase instanceof androidx.navigation.NavGraph) {
                        Iterator it = androidx.navigation.NavDestination.Companion.getHierarchy(itemBase).iterator();
                        boolean foundAncestor = false;
                        while (it.hasNext()) {
                            androidx.navigation.NavDestination next = (androidx.navigation.NavDestination) it.next();
                            androidx.navigation.NavDestination current = packController.getCurrentDestination();
                            // The search stops at the first ancestor equal to the current item's
                            // parent. A null current compares against null.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(next, current != null ? current.getParent() : null)) {
                                foundAncestor = true;
                                break;
                            }
                        }
                        if (!foundAncestor) {
                            androidx.navigation.NavGraph root = packController.getGraph();
                            if (root == null) {
                                StateErrors.fail("You must call setGraph() before calling getGraph()");
                                return null;
                            }
                            // With no matching ancestor, the last element of the sequence built
                            // from root supplies startId. A missing root or an empty sequence
                            // reports an error and returns null.
                            Sequence sequence = kotlin.sequences.SequencesKt.generateSequence(root, new ResultMapper(24));
                            Iterator it2 = sequence.iterator();
                            if (!it2.hasNext()) {
                                SequenceErrors.fail("Sequence is empty.");
                                return null;
                            }
                            Object next2 = it2.next();
                            while (it2.hasNext()) {
                                next2 = it2.next();
                            }
                            stateBox.startId = ((androidx.navigation.NavDestination) next2).getId();
                            stateBox.resolved = true;
                        }
                    }
                    return Unit.INSTANCE;
                case 22:
                    State packListFlow = (State) this.arg1;
                    androidx.navigation.compose.ComposeNavigator composableNavigator = (androidx.navigation.compose.ComposeNavigator) this.arg2;
                    return new BoundAction(4, packListFlow, composableNavigator);
                case 23:
                    PackListState packListState = (PackListState) this.arg1;
                    LifecycleOwner lifecycleHolder = (LifecycleOwner) this.arg2;
                    PackController packController2 = packListState.controller;
                    NavObserver navObserver = packController2.navObserver;
                    // The observer is removed from the old lifecycle before being added to the new
                    // one, so it stays registered on at most one. The same holder changes nothing.
                    if (!lifecycleHolder.equals(packController2.lifecycleHolder)) {
                        LifecycleOwner lifecycleHolder2 = packController2.lifecycleHolder;
                        if (lifecycleHolder2 != null) {
                            LifecycleHandle lifecycle = lifecycleHolder2.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(navObserver);
                            }
                        }
                        packController2.lifecycleHolder = lifecycleHolder;
                        lifecycleHolder.getLifecycle().addObserver(navObserver);
                    }
                    return new ValueHolder(0);
                case 27:
                    ShadowParams shadowParams = (ShadowParams) this.arg1;
                    l28 placeable = (l28) this.arg2;
                    SnapshotWriter snapshotWriter = (SnapshotWriter) obj;
                    // Both branches use x = 0 and shift y by the shadow offset converted to
                    // pixels. rtlAware only selects placeRelative over place.
                    if (shadowParams.rtlAware) {
                        SnapshotWriter.placeRelative(snapshotWriter, placeable, snapshotWriter.toPixels(0.0f), snapshotWriter.toPixels(shadowParams.offset));
                    } else {
                        snapshotWriter.place(placeable, snapshotWriter.toPixels(0.0f), snapshotWriter.toPixels(shadowParams.offset), 0.0f);
                    }
                    return Unit.INSTANCE;
                case 5:
                    ErrorHandler errorHandler = (ErrorHandler) this.arg1;
                    String str = (String) this.arg2;
                    ErrorContext errorContext = (ErrorContext) obj;
                    errorContext.put(ErrorHandler.KEY, str);
                    errorHandler.handle(errorContext, str);
                    // This case returns null rather than Unit.
                    return null;
                case 28:
                    PaddingNode paddingNode = (PaddingNode) this.arg1;
                    l28 placeable2 = (l28) this.arg2;
                    SnapshotWriter snapshotWriter2 = (SnapshotWriter) obj;
                    boolean clipToBounds = paddingNode.clipToBounds;
                    float paddingLeft = paddingNode.paddingLeft;
                    // Both branches offset by paddingLeft and paddingTop in pixels. clipToBounds
                    // only selects placeRelative over place.
                    if (clipToBounds) {
                        SnapshotWriter.placeRelative(snapshotWriter2, placeable2, snapshotWriter2.toPixels(paddingLeft), snapshotWriter2.toPixels(paddingNode.paddingTop));
                    } else {
                        snapshotWriter2.place(placeable2, snapshotWriter2.toPixels(paddingLeft), snapshotWriter2.toPixels(paddingNode.paddingTop), 0.0f);
                    }
                    return Unit.INSTANCE;
            }
            return null;
    }
}
