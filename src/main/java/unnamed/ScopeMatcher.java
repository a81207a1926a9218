package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

/**
 * The lookup of ScrollDispatcher kind 1 (the beauty category list follows the masks list while it
 * scrolls): run over BeautyEditorPresenter.scopePositions (scope -> the range of list positions of
 * its masks), it puts into holder the scope whose range holds the first visible position. When
 * several ranges hold it, the last one wins; when none does, holder stays null.
 */
public final class ScopeMatcher implements Function2 {
    public final int position;
    public final Ref.ObjectRef holder;

    public ScopeMatcher(int position, Ref.ObjectRef holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object positions) {
        if (((IntRange) positions).contains(this.position)) {
            this.holder.element = scope;
        }
        return Unit.INSTANCE;
    }
}
