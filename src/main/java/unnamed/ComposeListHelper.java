/*
 * Shows a store's entries as overlays in Compose. ItemsContent collects the store's entry list and
 * remembers an ObservableList of the entries that are at least STARTED, or of all entries when the
 * Defaults6.DEFAULT local is true. It hands both lists to observeItems, which installs one
 * lifecycle effect per entry. It then shows each visible entry through OverlayHost.show and
 * launches an effect keyed on the selected set and a pending list shared with each item's content.
 * checkNoNullElements reports the first null slot in an array prefix.
 */
package unnamed;


import androidx.compose.runtime.State;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeListHelper {
    public static final void ItemsContent(SelectionStore selectionStore, Composer composer, int i) {
        composer.startRestartGroup(294589392);
        // changedInstance yields 4 when the store changed and 2 when it did not; this is OR-ed
        // with the caller's flags i and masked to the low two bits. The value 2 means unchanged
        // with no forcing bits, and only then, while the composer is skipping, is the body
        // skipped. Example: unchanged store and i = 0 give 2 & 3 = 2.
        if ((((composer.changedInstance(selectionStore) ? 4 : 2) | i) & 3) != 2 || !composer.getSkipping()) {
            SavedStateHolder stateHolder = StateHolders.remember(composer);
            State entriesState = Features.collectAsState(selectionStore.getState().entries, composer);
            Collection entries = (Collection) (List) entriesState.getValue();
            // Flag read from the Defaults6.DEFAULT composition local; when true, the filter below
            // keeps every entry regardless of lifecycle state.
            boolean booleanValue = ((Boolean) composer.consume(Defaults6.DEFAULT)).booleanValue();
            boolean changed = composer.changed(entries);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The filtered list is rebuilt only when the entries value changed or this slot holds
            // nothing yet, so the same ObservableList instance survives recompositions with
            // unchanged entries.
            if (changed || remembered == empty) {
                ObservableList observableList = new ObservableList();
                Iterable iterable = (Iterable) entries;
                ArrayList arrayList = new ArrayList();
                // Keep entries that are at least STARTED unless every entry is shown
                for (Object next : iterable) {
                    ListEntry listEntry = (ListEntry) next;
                    // compareTo on the lifecycle state is non-negative for STARTED and any later
                    // state, so entries in earlier states are dropped.
                    if (booleanValue || listEntry.host.lifecycleTracker.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                        arrayList.add(next);
                    }
                }
                observableList.addAll(arrayList);
                remembered = observableList;
                composer.updateRememberedValue(observableList);
            }
            ObservableList visibleEntries = (ObservableList) remembered;
            // observeItems receives the full entry list rather than the filtered one, so every
            // entry gets a lifecycle effect, built together with the remembered visible list.
            observeItems(visibleEntries, (Collection) (List) entriesState.getValue(), composer, 0);
            State selectedState = Features.collectAsState(selectionStore.getState().selected, composer);
            Object remembered2 = composer.rememberedValue();
            // Unkeyed remember: the pending list is created on first composition and kept for as
            // long as this group stays in the composition.
            if (remembered2 == empty) {
                remembered2 = new ObservableList();
                composer.updateRememberedValue(remembered2);
            }
            ObservableList pending = (ObservableList) remembered2;
            // A replace group around the loop lets the number of shown entries change between
            // compositions without disturbing the slots that follow.
            composer.startReplaceGroup(-367418626);
            ListIterator iterator = visibleEntries.listIterator();
            while (true) {
                StateListIterator stateIterator = (StateListIterator) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                ListEntry listEntry = (ListEntry) stateIterator.next();
                NavTarget navTarget = listEntry.destination;
                // getClass throws NullPointerException on a null destination before the cast, and
                // the cast throws ClassCastException for any destination that is not an
                // OverlayTarget.
                navTarget.getClass();
                OverlayTarget overlayTarget = (OverlayTarget) navTarget;
                boolean entryChanged = composer.changedInstance(selectionStore) | composer.changedInstance(listEntry);
                Object remembered3 = composer.rememberedValue();
                // The callback passed to OverlayHost.show is rebuilt only when the store or this
                // entry instance changes.
                if (entryChanged || remembered3 == empty) {
                    remembered3 = new ItemHelper(24, selectionStore, listEntry);
                    composer.updateRememberedValue(remembered3);
                }
                OverlayHost.show((Function0) remembered3, overlayTarget.properties, FlowUtils2.composableLambda(1129586364, new ContextUtilKt(listEntry, selectionStore, stateHolder, pending, overlayTarget), composer), composer, 384);
            }
            composer.endReplaceGroup();
            Set selected = (Set) selectedState.getValue();
            // The effect block is rebuilt when the selected state object or the store changes; it
            // captures the state, the store and the pending list.
            boolean selectionChanged = composer.changed(selectedState) | composer.changedInstance(selectionStore);
            Object remembered4 = composer.rememberedValue();
            if (selectionChanged || remembered4 == empty) {
                SuspendBlock2 callback = new SuspendBlock2(selectedState, selectionStore, pending, null, 21);
                composer.updateRememberedValue(callback);
                remembered4 = callback;
            }
            Defaults.launchedEffect(selected, pending, (Function2) remembered4, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart; otherwise the lambda
        // registered here recomposes ItemsContent with the same store and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction22(i, 4, selectionStore));
        }
    }

    public static final void observeItems(List list, Collection collection, Composer composer, int i) {
        composer.startRestartGroup(1537894851);
        // Mask 0x13 keeps bit 0 and the low change bit of each argument; 18 is 2 | 16, meaning
        // neither list nor collection changed and no forcing bit is set. Example: both unchanged
        // and i = 0 give 18, so the body is skipped while the composer is skipping.
        if ((((composer.changedInstance(list) ? 4 : 2) | i | (composer.changedInstance(collection) ? 32 : 16)) & 0x13) != 18 || !composer.getSkipping()) {
            boolean booleanValue = ((Boolean) composer.consume(Defaults6.DEFAULT)).booleanValue();
            for (ListEntry listEntry : (Collection<ListEntry>) collection) {
                LifecycleTracker lifecycleTracker = listEntry.host.lifecycleTracker;
                // Each entry's callback is rebuilt when the flag, the visible list or the entry
                // itself changes.
                boolean changed = composer.changed(booleanValue) | composer.changedInstance(list) | composer.changedInstance(listEntry);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new CallbackDispatcher(listEntry, booleanValue, list, 1);
                    composer.updateRememberedValue(remembered);
                }
                // One lifecycle effect per entry, driven by that entry's host tracker and its
                // remembered callback.
                Defaults.lifecycleEffect(lifecycleTracker, (Function1) remembered, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes observeItems with the same list, collection and flags.
            scope.updateScope(new ScrollStep(list, collection, i, 2));
        }
    }

    /**
     * Scans only the first i slots, so i must not exceed the array length. On the first null it
     * reports that index with an "at index " prefix and returns, so each call makes at most one
     * report. An i of zero or less checks nothing.
     */
    public static void checkNoNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                ErrorReporter.reportNull(ViewAndTextUtils.withPrefix(i2, "at index "));
                return;
            }
        }
    }
}
