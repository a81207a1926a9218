/*
 * Lazy-list builder callback that adds a run of items to a LazyListScope, each drawn by a
 * composable wrapping ViralContentBuilder. The single constructor fixes variant at 0 and stores
 * the item count plus the fragment, view model, state and action that every item's content
 * receives.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutMeasureCallback implements Function1 {
    public final Object third;
    public final int number;
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Argument order differs from field order: i becomes number, and the other four fill first to
     * fourth.
     */
    public LayoutMeasureCallback(int i, ViralFragment viralFragment, ShareImageViewModel shareImageViewModel, MutableState parcelableMutableState, Function0 function0) {
        this.variant = 0;
        this.first = viralFragment;
        this.second = shareImageViewModel;
        this.third = parcelableMutableState;
        this.fourth = function0;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyListScope composeSupplier = (LazyListScope) obj;
                // Adds number items with no keys, content type from
                // ViewActionFunction2.numberToNull, and a tracked ComposableLambdaImpl. A count of
                // 0 adds no items.
                composeSupplier.items(this.number, null, ViewActionFunction2.numberToNull, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(1572888544, true, new ViralContentBuilder((ViralFragment) this.first, (ShareImageViewModel) this.second, (State) this.third, (Function0) this.fourth)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("library kind " + this.variant);
        }
    }
}
