package unnamed.unbuiltkinds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DeferredTask (session 16 round a, "unbuilt kinds" rule): kinds that
 * no file builds, whose bodies need classes that stand nowhere under any name.
 * - 1: ModeChangeEvent.
 * - 3: ValueRef, ScopeUtils, TaskScope.
 * - 5: EventRelay, RelayEvent.
 * - 8: PairHandler, ValuePair.
 * - 10: ThreadGuard.
 * - 11: KeyedTarget, ListReceiver.
 * - 12: OverlayView.
 * The project builds DeferredTask only as 0 (SubscriptionScreenView), 2 (LayoutChangeListener2),
 * 6 (SerialTaskExecutor) and 15 (MultiPurposeHandler); no older name posts a Runnable as (k, x, y)
 * with these kinds' types. Left out of the build.
 */
public final class DeferredTaskUnbuiltKinds implements Runnable {

    public final Object argument;
    public final Object target;
    public final int kind;

    public DeferredTaskUnbuiltKinds(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        int n2 = kind;
        switch (n2) {
            case 1: {
                ModeHolder modeHolder = (ModeHolder)target;
                ((androidx.core.util.Consumer)((AtomicReference)argument).get()).accept(new ModeChangeEvent(modeHolder));
                return;
            }
            case 3: {
                ValueRef first = (ValueRef)target;
                ValueRef second = (ValueRef)argument;
                // Both scopes are cancelled, but if the first cancel throws, the second is
                // skipped.
                ScopeUtils.cancel((TaskScope)first.value, null);
                ScopeUtils.cancel((TaskScope)second.value, null);
                return;
            }
            case 5: {
                EventRelay relay = (EventRelay)target;
                RelayEvent event = (RelayEvent)argument;
                ((EventSink)relay.sink).deliver(event, 3);
                return;
            }
            case 8: {
                PairHandler handler = (PairHandler)target;
                ValuePair pair = (ValuePair)argument;
                handler.handle(pair.first, pair.second);
                return;
            }
            case 10: {
                ThreadGuard guard = (ThreadGuard)target;
                Runnable runnable = (Runnable)argument;
                ThreadLocal inCallback = guard.inCallback;
                // The flag marks this thread as inside a callback only while runnable runs.
                // Removing it in finally keeps it from leaking into later work on the same thread.
                inCallback.set(Boolean.TRUE);
                try {
                    runnable.run();
                } finally {
                    inCallback.remove();
                }
                return;
            }
            case 11: {
                KeyedTarget keyedTarget = (KeyedTarget)target;
                List list = (List)argument;
                ((ListReceiver)keyedTarget.receiver).onList((String)keyedTarget.key, list);
                return;
            }
            case 12: {
                ((ConstraintLayout)target).removeView((OverlayView)argument);
                return;
            }
        }
    }
}
