/*
 * Runs a composable body that remembers a measure factory and a SubcomposeLayoutState across
 * recompositions, optionally wires up prefetching, and then emits a SubcomposeLayout. The four
 * constructor arguments become the fields the body reads, and invoke receives the saveable state
 * store and the Composer. Remembered slots are read in a fixed order on every composition, so
 * adding, removing or reordering a rememberedValue call shifts every later slot. When
 * prefetchState is null, only an empty replace group is emitted and the caller's modifier is
 * passed through unchanged.
 */
package unnamed.librarykinds;

import androidx.compose.runtime.Composer;

import android.view.View;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * The default kind of unnamed.ComposableLambda2 (built by its (PrefetchState, LayoutModifier, ListLazyItem,
 * ItemProviderState) constructor, kind 2), moved here verbatim: it is compose-foundation's LazyLayout body
 * (remembered measure factory and SubcomposeLayoutState, the prefetch scheduler cached on the view under
 * compose_prefetch_scheduler, the prefetch modifier, SubcomposeLayout), which the pom serves. No file constructs
 * ComposableLambda2 with that constructor. Left out of the build.
 */
public final class ComposableLambda2LibraryKinds implements TriFunction {
    /**
     * Always 2. The switch in invoke has only a default branch, so this value does not select
     * anything.
     */
    public final int kind;
    public final Object state;
    public final Object controller;
    public final Object scope;
    public final Object target;

    /**
     * obj is the SaveableStateStore, obj2 is the Composer, and obj3 is an Integer that is unboxed
     * but otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = 2;
        // Collects whether any of the four prefetch keys changed. The loop below ORs each result
        // into it, so it must start false.
        boolean z = false;
        switch (this.kind) {
            default:
                PrefetchState prefetchState = (PrefetchState) this.state;
                LayoutModifier modifier = (LayoutModifier) this.target;
                ListLazyItem listLazyItem = (ListLazyItem) this.controller;
                ItemProviderState itemProviderState = (ItemProviderState) this.scope;
                SaveableStateStore stateStore = (SaveableStateStore) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // On the first composition the slot holds Composer.Companion.getEmpty(), which is
                // compared by identity.
                Object L = composer3.rememberedValue();
                Object empty2 = Composer.Companion.getEmpty();
                if (L == empty2) {
                    // Built only when the slot is empty. Later changes to stateStore or
                    // itemProviderState do not rebuild it, because no changed() check guards it.
                    L = new MeasureFactory(stateStore, new ShareImageAction(itemProviderState, 5));
                    composer3.updateRememberedValue(L);
                }
                MeasureFactory measureFactory = (MeasureFactory) L;
                Object L2 = composer3.rememberedValue();
                if (L2 == empty2) {
                    // Depends on the measureFactory remembered just above, so this slot must stay
                    // after that one.
                    L2 = new SubcomposeLayoutState(new SliderStateHolder(measureFactory));
                    composer3.updateRememberedValue(L2);
                }
                SubcomposeLayoutState subcomposeLayoutState2 = (SubcomposeLayoutState) L2;
                if (prefetchState != null) {
                    // Three replace groups are opened in this branch and three endGroup calls
                    // close them. The groups must stay balanced.
                    composer3.startReplaceGroup(1743490539);
                    composer3.startReplaceGroup(887527095);
                    PrefetchScheduler2 prefetchScheduler22 = PrefetchSchedulers.defaultScheduler;
                    PrefetchScheduler2 prefetchScheduler23 = prefetchScheduler22;
                    // A global default scheduler is used directly. The view lookup only runs when
                    // no default is set.
                    if (prefetchScheduler22 != null) {
                        composer3.startReplaceGroup(1345554384);
                    } else {
                        composer3.startReplaceGroup(1345603457);
                        View view = (View) composer3.consume(CompositionLocalsKt.stableLocal);
                        // Re-resolves the scheduler when the View from the composition local
                        // changes, not only on the first composition.
                        boolean f2 = composer3.changed(view);
                        Object L3 = composer3.rememberedValue();
                        if (f2 || L3 == empty2) {
                            // Reuse the scheduler cached on the view, or create and cache one
                            Object tag = view.getTag(ComposeIds.compose_prefetch_scheduler);
                            if (!(tag instanceof PrefetchScheduler2)) {
                                tag = null;
                            }
                            prefetchScheduler23 = (PrefetchScheduler2) tag;
                            if (prefetchScheduler23 == null) {
                                prefetchScheduler23 = new ViewPrefetchScheduler(view);
                                view.setTag(ComposeIds.compose_prefetch_scheduler, prefetchScheduler23);
                            }
                            L3 = prefetchScheduler23;
                            composer3.updateRememberedValue(L3);
                        }
                        prefetchScheduler23 = (PrefetchScheduler2) L3;
                    }
                    composer3.endGroup(false);
                    composer3.endGroup(false);
                    Object[] objArr = {prefetchState, measureFactory, subcomposeLayoutState2, prefetchScheduler23};
                    // The non-short-circuit | makes every changed call run, because each call also
                    // records its value in the composer's slots.
                    boolean f3 = composer3.changed(prefetchState) | composer3.changedInstance(measureFactory) | composer3.changedInstance(subcomposeLayoutState2) | composer3.changedInstance(prefetchScheduler23);
                    Object L4 = composer3.rememberedValue();
                    if (f3 || L4 == empty2) {
                        PurchaseClickHandler purchaseClickHandler = new PurchaseClickHandler(prefetchState, measureFactory, subcomposeLayoutState2, prefetchScheduler23, 6);
                        composer3.updateRememberedValue(purchaseClickHandler);
                        L4 = purchaseClickHandler;
                    }
                    Function1 function1 = (Function1) L4;
                    Object[] objArr2 = Arrays.copyOf(objArr, 4);
                    int length = objArr2.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        z |= composer3.changed(objArr2[i2]);
                    }
                    Object L5 = composer3.rememberedValue();
                    // Rewraps function1 whenever any of the four keys changed. The remembered
                    // wrapper is not read again in this body.
                    if (z || L5 == empty2) {
                        composer3.updateRememberedValue(new ResourceHolder2(function1));
                    }
                    composer3.endGroup(false);
                } else {
                    composer3.startReplaceGroup(1744076749);
                    composer3.endGroup(false);
                }
                int flags = LayoutConstants.flags;
                if (prefetchState != null) {
                    // The prefetch node is appended after the caller's modifier. If then returns
                    // null, the original modifier is kept.
                    LayoutModifier combined = modifier.then(new NodeWrapper(prefetchState));
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                // The measure-policy lambda is rebuilt when either input changes. The | is used
                // here for the same slot-recording reason as above.
                boolean f4 = composer3.changed(measureFactory) | composer3.changed(listLazyItem);
                Object L6 = composer3.rememberedValue();
                if (f4 || L6 == empty2) {
                    L6 = new MultiCaseFunction2(7, measureFactory, listLazyItem);
                    composer3.updateRememberedValue(L6);
                }
                SubcomposeLayoutKt.layout(subcomposeLayoutState2, modifier, (Function2) L6, composer3, 8);
                return Unit.INSTANCE;
        }
    }

    public ComposableLambda2LibraryKinds(PrefetchState state, LayoutModifier target, ListLazyItem controller, ItemProviderState scope) {
        this.kind = 2;
        this.state = state;
        this.target = target;
        this.controller = controller;
        this.scope = scope;
    }
}
