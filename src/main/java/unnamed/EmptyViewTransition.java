/*
 * A view transition that leaves the view unchanged at every progress value.
 */
package unnamed;

import android.view.View;

public final class EmptyViewTransition
extends ViewTransitionBase {

    @Override
    public final void applyTransition(View view, float percent) {
    }
}
