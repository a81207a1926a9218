package unnamed.librarykinds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ScrollStep: case 8 is Compose foundation's LazySaveableStateHolderProvider
 * calling its content with the holder (ScopedStateHolder, a left-out copy of LazySaveableStateHolder), case 9 is the restart lambda of navigation-compose's
 * SaveableStateProvider (ComposeViewModelHelpers, itself a library copy), case 10 the step of Compose
 * foundation's animateScrollBy (CurveTransform = the scrollable's scroll scope); case 1 is kotlin stdlib's
 * CombinedContext.writeReplace fold (elements into an array by a counter), case 4 Compose runtime's slot-table removal
 * walk (groups, RememberObserver/ComposeNodeLifecycleCallback records), cases 6 and 7 Compose foundation's lazy layout
 * (item content by key with the cached index, and the SubcomposeLayout measure policy); case 2 is the
 * restart lambda of navigation-compose's PopulateVisibleList (ComposeListHelper.observeItems, itself a
 * library copy, builds it; ListContent.render was its older name). The project builds
 * ScrollStep 11 and 12 only. The default is material3 ProvideTextStyle's restart lambda (ComposeLabels,
 * itself a library copy). Left out: a library copy.
 */
final class ScrollStepLibraryKinds {
    public final Object arg1, arg2;
    public final int branch;

    ScrollStepLibraryKinds(int count, Object arg1, Object arg2) {
        this.branch = count;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    ScrollStepLibraryKinds(Object arg1, Object arg2, int flags, int src) {
        this.branch = src;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final Object invoke(Object arg1, Object arg2){
        switch (branch) {
            case 9: {
                ViewModelHolder holderData = (ViewModelHolder) this.arg1;
                ComposableLambdaImpl viewModelDescriptor = (ComposableLambdaImpl) this.arg2;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeViewModelHelpers.render(holderData, viewModelDescriptor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                FloatHolder holder = (FloatHolder) this.arg1;
                CurveTransform transform = (CurveTransform) this.arg2;
                float overscroll = (Float) arg1;
                Float unconsumed = (Float) arg2;
                unconsumed.getClass();
                // With holder at 10 and overscroll 25, delta is 15; if 6 is consumed the holder
                // becomes 16, and the other 9 is offered again on the next call.
                float delta = overscroll - holder.value;
                float consumed = ((ScrollConsumer) transform.target).consume(delta);
                holder.value += consumed;
                return Unit.INSTANCE;
            }
            case 2: {
                List params = (List) this.arg1;
                Collection param1 = (Collection) this.arg2;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeListHelper.observeItems(params, param1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 8: {
                ComposableLambdaImpl viewModelDescriptor2 = (ComposableLambdaImpl) this.arg1;
                ScopedStateHolder vm = (ScopedStateHolder) this.arg2;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 0x3) != 2, changed & 1)) {

                    viewModelDescriptor2.invoke(vm, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineContext[] context = (CoroutineContext[]) this.arg1;
                CountdownLatch cdl = (CountdownLatch) this.arg2;
                Unit arg1unit = (Unit) arg1;
                CoroutineContext.Element arg = (CoroutineContext.Element) arg2;
                // These getClass calls only force a NullPointerException on null arguments.
                arg1unit.getClass();
                arg.getClass();
                // Stores at cdl.index and then advances it, so the array must have a slot for
                // every element passed in.
                context[cdl.index++] = arg;
                return Unit.INSTANCE;
            }

            case 4: {
                Frame frame = (Frame) this.arg1;
                Cursor2 anchor = (Cursor2) this.arg2;
                int insertCount = (Integer) arg1;
                Object value = arg2;

                // A Placeholder and any other unlisted type are ignored.
                if (value instanceof ListEntry) {
                    ListEntry group = (ListEntry) value;
                    ((EntryBuffer) frame.entries).push(group);
                } else if (!(value instanceof Placeholder)) {
                    if (value instanceof FrameCallback) {
                        CursorHelper.record(anchor, insertCount, value);
                        frame.register((FrameCallback) value);
                    } else if (value instanceof Key2) {
                        CursorHelper.record(anchor, insertCount, value);
                        ((Key2) value).release();
                    }
                }

                return Unit.INSTANCE;
            }
            
            case 6: {
                MeasureFactory measureFactory = (MeasureFactory) this.arg1;
                MeasureCache measureCache = (MeasureCache) this.arg2;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                if (composer.shouldExecute((changed & 0x3) != 2, changed & 1)) {
                    ComposeResult pagerState = (ComposeResult) measureFactory.itemProvider.invoke();
                    
                    int initialPage = measureCache.lastIndex;
                    Object key = measureCache.key;

                    // The cached index is reused only while it is in range and its key still
                    // matches; otherwise it is looked up by key and cached if found.
                    if (initialPage >= pagerState.getItemCount() || !pagerState.getKey(initialPage).equals(key)) {
                        initialPage = pagerState.getIndex(key);

                        if (initialPage != -1) {
                            measureCache.lastIndex = initialPage;
                        }
                    }

                    // -1 means the key is gone, so an empty group is emitted.
                    if (initialPage == -1) {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    } else {

                        composer.startReplaceGroup(-1664741271);
                        ItemContent.render(pagerState, measureFactory.stateHolder, initialPage, measureCache.key, composer, 0);
                        composer.endReplaceGroup();
                    }

                    boolean flag2 = composer.changed(measureCache);
                    Object rememberedValue = composer.rememberedValue();
                    // The lambda is rebuilt only when measureCache changed or nothing is
                    // remembered yet.
                    if ((flag2 || rememberedValue == shared.EMPTY)) {
                        Object lambda = new DispatchingLambda(2, measureCache);
                        composer.updateRememberedValue(lambda);
                        rememberedValue = lambda;
                    }
                    Defaults.bindKey(key, (Function1) rememberedValue, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                MeasureFactory measureFactory2 = (MeasureFactory) this.arg1;
                MeasureLayout measureLayout = (MeasureLayout) this.arg2;
                MeasureScope measureScope = (MeasureScope) arg1;
                Constraints constraints = (Constraints) arg2;
                return measureLayout.measure(new MeasureWrapper(measureFactory2, measureScope), constraints.value);
            }

            default: {
                LabelModel model = (LabelModel)this.arg1;
                ComposableLambdaImpl todoHeader = (ComposableLambdaImpl)this.arg2;
                Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();

                ComposeLabels.render(model, todoHeader, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
