/*
 * Single-argument function whose behaviour is fixed by a kind code chosen at construction, and
 * which acts on the owning holder's view. Kind 0 hands an accessibility event to the view's parent
 * for sending and returns the parent's boolean answer. Every other kind observes a scope record
 * through the view's snapshot observer and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViewLambda extends Lambda implements Function1 {

    public final AndroidViewHolder owner;

    public final int kind;

    public AndroidViewLambda(AndroidViewHolder owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        AndroidViewHolder owner = this.owner;
        switch (kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) arg;
                View view = owner.view;
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            case 1:
            default: {
                ScopeRecord readValue2 = (ScopeRecord) arg;
                // A record that is absent from its own scopes collection is skipped, so nothing is
                // observed, but Unit is still returned.
                if (readValue2.scopes.contains(readValue2)) {
                    StoreHolder snapshotObserver = owner.view.getSnapshotObserver();
                    AndroidViewLambda observer = owner.drawListener;
                    LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(2, readValue2, owner);
                    snapshotObserver.observer.observe(readValue2, observer, lambdaDispatcher2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
