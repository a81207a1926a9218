/*
 * Navigator for composable destinations that works on the shared NavigatorState: navigate pushes
 * entries while marking them as transitioning, popBackStack pops through the state, and popEntry
 * moves an entry into a transition. The snapshot-backed popping flag records whether the last
 * operation was a pop, so Compose readers recompose when it changes. createItem builds a
 * destination bound to this navigator with default settings.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposableNavigator extends PackCollectorB {
    public final MutableState popping = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override // unnamed.PackCollectorB
    public final ItemBase createItem() {
        return new ItemImpl(this, DefaultSettings3.DEFAULT_SETTINGS);
    }

    @Override // unnamed.PackCollectorB
    public final void navigate(List list, NavigationOptions navigationOptions) {
        entries:
        for (PackItem packItem : (List<PackItem>) list) {
            NavigatorState state = getState();
            ObservableValue backStack = state.backStack.entries;
            packItem.getClass();
            ObservableValue transitions = state.transitionsInProgress;
            Iterable iterable = (Iterable) transitions.getValue();
            // an entry already in transition and already on the back stack is skipped
            check:
            {
                // The emptiness test only short-circuits for collections; an empty transition set
                // falls straight through to the push.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    do {
                        if (!it2.hasNext()) {
                            break check;
                        }
                    } while ((PackItem) it2.next() != packItem);
                    Iterable iterable2 = (Iterable) backStack.getValue();
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        for (PackItem packItem3 : (Iterable<PackItem>) iterable2) {
                            if (packItem3 == packItem) {
                                continue entries;
                            }
                        }
                    }
                }
            }
            // The back stack is read before push, so this is the entry about to be covered; both
            // it and the new entry are added to the transitions set.
            PackItem packItem2 = (PackItem) ListUtils.lastOrNull((List) backStack.getValue());
            if (packItem2 != null) {
                transitions.updateState(null, kotlin.collections.SetsKt.plus((Set) transitions.getValue(), packItem2));
            }
            transitions.updateState(null, kotlin.collections.SetsKt.plus((Set) transitions.getValue(), packItem));
            state.push(packItem);
        }
        // The flag is cleared once after all entries are handled, so an empty list still resets it
        // to false.
        this.popping.setValue(Boolean.FALSE);
    }

    @Override // unnamed.PackCollectorB
    public final void popBackStack(PackItem packItem, boolean z) {
        getState().pop(packItem, z);
        // The flag is set only after the state has popped.
        this.popping.setValue(Boolean.TRUE);
    }

    public final void popEntry(PackItem packItem) {
        NavigatorState state = getState();
        packItem.getClass();
        ObservableValue transitions = state.transitionsInProgress;
        // The entry joins the transition set before the back stack check, so it is added even when
        // the check fails and only an error is logged.
        transitions.updateState(null, kotlin.collections.SetsKt.plus((Set) transitions.getValue(), packItem));
        BackStackHolder holder = state.owner.backStackHolder;
        holder.getClass();
        // Only an entry still held by the owner's back stack is moved to STARTED.
        if (holder.entries.contains(packItem)) {
            packItem.setLifecycleState(LifecycleState.STARTED);
            return;
        }
        Logger3.error("Cannot transition entry that is not in the back stack");
    }
}
