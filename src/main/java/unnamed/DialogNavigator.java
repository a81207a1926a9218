/*
 * Navigator registered under the name "dialog" that creates DialogDestination entries and keeps
 * them in the shared navigator state. Navigating pushes every given entry in list order.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends PackCollectorB {
    @Override
    public final ItemBase createDestination() {
        DialogNavigator navigator = this;
        ComposableLambdaImpl descriptor = DescriptorDefaults.DEFAULT;
        return new DialogDestination(navigator);
    }

    @Override
    public final void navigate(List entries, NavigationOptions navOptions) {
        // Navigation options are ignored, and each entry goes straight onto the state's back
        // stack.
        for (PackItem s : (List<PackItem>) entries) {
            getNavigatorState().push(s);
        }
    }

    @Override
    public final void popBackStack(PackItem entry, boolean state) {
        // After the pop, every entry whose position in the remaining back stack is above the
        // popped entry's index is marked transition complete. For example, if the popped entry
        // sits at index 1 of [A, B, C, D], C and D are marked.
        PackItem popUpTo = entry;
        getNavigatorState().pop(popUpTo, state);
        int indexOf = ListUtils.indexOf((Iterable) getNavigatorState().backStack.flow.getValue(), popUpTo);
        int index = 0;
        // Every entry above the popped one is marked complete
        for (Object item : (Iterable) getNavigatorState().backStack.flow.getValue()) {
            int next = index + 1;
            // The counter goes negative only on integer overflow, and the helper reports that
            // before the throw.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            } else if (index > indexOf) {
                getNavigatorState().markTransitionComplete((PackItem) item);
            }
            index = next;
        }
    }
}
