package unnamed.unbuiltkinds;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchLambda (see README: unbuilt kinds): cases 4, 6, 19 and 24. No file builds
 * DispatchLambda with these cases (grep "DispatchLambda(": 5, 7, 8, 12, 13, 15, 16, 17, 18, 20, 25, 26, 28 and the
 * query constructor's 14), and their bodies need classes that stand nowhere: CoroutineContext3 (4),
 * TransitionStateHolder, TransitionListener, BoundAction (6), ListenerEntry, SelectClauseInterface (19),
 * ErrorHandlingContext, oc8 (24). Left out of the build.
 * Also cases 3 (a HairStudioView list refresh; its LayoutManager.h0(null) is a minified
 * RecyclerView member no served or copied class holds) and 11 (FilterPickerPresenter's filter load; FilterLoadError
 * stands nowhere): no file builds DispatchLambda 3 or 11.
 * Also case 10 (a filter pick by mnemonic; findFilterByMnemonic, shouldScrollToSelected and the
 * coroutineScope.apply(model, callback) loader stand nowhere, FilterPickerPresenter holds none): no file builds DispatchLambda 10.
 * Also the default branch (arg1 a Function2, arg2 a HairTaskFactory; Payload and Envelope
 * stand nowhere): every case a file builds (5, 7, 8, 12, 13, 14, 15, 16, 17, 18, 20, 25, 26, 28) has its own branch.
 */
public final class DispatchLambdaUnbuiltKinds implements Function1 {
    public final int $case;
    public final Object arg1;
    public final Object arg2;

    public DispatchLambdaUnbuiltKinds(int i, Object obj, Object obj2) {
        this.$case = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.$case) {
                case 4:
                    CoroutineContext3 coroutineContext3 = (CoroutineContext3) this.arg1;
                    DispatchRunnable14 dispatchRunnable14 = (DispatchRunnable14) this.arg2;
                    coroutineContext3.handler.removeCallbacks(dispatchRunnable14);
                    return Unit.INSTANCE;
                case 6:
                    TransitionStateHolder transitionStateHolder = (TransitionStateHolder) this.arg1;
                    TransitionListener transitionListener = (TransitionListener) this.arg2;
                    transitionStateHolder.listeners.add(transitionListener);
                    transitionStateHolder.activeState.setValue(Boolean.TRUE);
                    // The returned action is bound to the same holder and listener added here.
                    return new BoundAction(2, transitionStateHolder, transitionListener);
                case 19:
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.arg1;
                    listenerRegistry.entries.add(new ListenerEntry((SelectClauseInterface) this.arg2, obj));
                    return Unit.INSTANCE;
                case 24:
                    ErrorHandlingContext errorHandlingContext = (ErrorHandlingContext) this.arg1;
                    oc8 channel = (oc8) this.arg2;
                    EventData eventData = (EventData) obj;
                    errorHandlingContext.a(null);
                    channel.f(eventData);
                    return Unit.INSTANCE;
                case 3:
                    HairStudioView hairStudioView2 = (HairStudioView) this.arg1;
                    ArrayList arrayList = (ArrayList) this.arg2;
                    // Emptiness is captured before the list is replaced. The first fade-in
                    // therefore runs only when the list goes from empty to filled.
                    boolean isEmpty = hairStudioView2.pendingList.isEmpty();
                    hairStudioView2.pendingList.clear();
                    hairStudioView2.pendingList.addAll(arrayList);
                    hairStudioView2.getBinding().hairListRecyclerView.getAdapter();
                    hairStudioView2.getBinding().hairListRecyclerView.getAdapter();
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = hairStudioView2.getBinding().hairListRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = hairStudioView2.getBinding().hairListRecyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.h0(null);
                    }
                    if (isEmpty) {
                        ViewAnimations.fadeIn(hairStudioView2.getBinding().hairListRecyclerView, 0.0f, 0L, null, null, 31);
                    }
                    hairStudioView2.getBinding().hairListRecyclerView.scheduleLayoutAnimation();
                    ViewAnimations.fadeIn(hairStudioView2.getBinding().hairListRecyclerView, 0.0f, 0L, null, new FlowCollectorLambda(26), 15);
                    return Unit.INSTANCE;
                case 10:
                    FilterPickerPresenter filterPickerPresenter = (FilterPickerPresenter) this.arg1;
                    FilterSelection filterSelection = (FilterSelection) this.arg2;
                    FilterJsonModel foundFilter = filterPickerPresenter.findFilterByMnemonic(filterSelection.key);
                    // An unknown mnemonic leaves shouldScrollToSelected and the selection
                    // untouched.
                    if (foundFilter == null) {
                        return Unit.INSTANCE;
                    }
                    // The flag is set before apply runs, so the callback already sees it.
                    filterPickerPresenter.shouldScrollToSelected = true;
                    filterPickerPresenter.coroutineScope.apply(foundFilter, new CaptureLambda(filterPickerPresenter, filterSelection, foundFilter, 13));
                    return Unit.INSTANCE;
                case 11:
                    FilterPickerPresenter filterPickerPresenter2 = (FilterPickerPresenter) this.arg1;
                    DispatchLambda dispatchLambda = (DispatchLambda) this.arg2;
                    Object result = ResultBoxes.unboxResult(obj);
                    // On failure, only an event is logged, and filterModels keeps its previous
                    // contents.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        ArrayList list = filterPickerPresenter2.filterModels;
                        list.clear();
                        Object r4 = result;
                        kotlin.ResultKt.throwOnFailure(r4);
                        list.addAll((Collection) r4);
                        // The "empty" entry always sits at index 0, so loaded filters start at
                        // index 1. The callback receives the same list instance that the presenter
                        // holds.
                        list.add(0, new FilterJsonModel("empty", "empty", "empty", "empty", false, false, false, true, 112, null));
                        dispatchLambda.invoke(list);
                    } else {
                        filterPickerPresenter2.eventLogger.log(FilterLoadError.INSTANCE);
                    }
                    return Unit.INSTANCE;
                default:
                    // Moved verbatim from DispatchLambda's default branch: no file builds DispatchLambda with
                    // a case outside 0-28, and Payload and Envelope stand nowhere.
                    Function2 function2 = (Function2) this.arg1;
                    HairTaskFactory hairTaskFactory = (HairTaskFactory) this.arg2;
                    function2.invoke(((Payload) (Envelope) obj).value, hairTaskFactory.getLayoutInfo().bounds);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
