/*
 * Kotlin one-argument callback whose behaviour is picked by variant. Variant 0 takes a Boolean and
 * may show the holder's current item, and any other variant forwards a click to the holder's media
 * edit view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickCallback implements Function1 {
    public final int variant;
    public final ViewHolderState holder;

    public ClickCallback(ViewHolderState viewHolderState, int n) {
        this.variant = n;
        this.holder = viewHolderState;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.variant;
        ViewHolderState viewHolderState = this.holder;
        switch (n) {
            case 0: {
                // The cast throws if the argument is not a Boolean. A true value still shows
                // nothing while the tutorial's feature is SHOWCASE.
                if ((Boolean)object && viewHolderState.tutorial.feature != FeatureType.SHOWCASE) {
                    viewHolderState.showItem(viewHolderState.current().item);
                }
                return Unit.INSTANCE;
            }
            // Every non-zero variant ignores the argument and only triggers onActionClick.
            default: {
                ((MediaEditView)viewHolderState.controller.view).onActionClick();
                return Unit.INSTANCE;
            }
        }
    }
}
