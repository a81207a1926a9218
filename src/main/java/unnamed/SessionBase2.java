/*
 * Base for sessions. attachListener, detachListener, reset and stop do nothing unless overridden,
 * and getStatus returns AppDefaults.DEFAULT. Every other member is abstract, so subclasses supply
 * settings, task launching, resume, cancel, disposal, state checks, the coroutine context and
 * subscriptions.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class SessionBase2 {
    public void attachListener(Composer composer) {
    }

    public void detachListener(Composer composer) {
    }

    public void reset() {
    }

    public void stop() {
    }

    public SessionStatus getStatus() {
        return AppDefaults.DEFAULT;
    }

    public abstract SessionSettings getSettings();

    /**
     * resume and launchTask both return a MutableScatterSet whose contents each subclass defines.
     */
    public abstract MutableScatterSet resume(ElementConsumer consumer, Gate gate, MutableScatterSet set);

    public abstract MutableScatterSet launchTask(ElementConsumer consumer, Gate gate, Function2 block);

    public abstract void start(ElementConsumer consumer, Function2 block);

    public abstract void cancel(ElementConsumer consumer);

    public abstract CoroutineContext getCoroutineContext();

    public abstract void setTags(Set tagsInOriginalOrder);

    public abstract long getDelay();

    public abstract void setCallback(Key2 callback);

    public abstract boolean isReady();

    public abstract boolean isActive();

    public abstract boolean isPaused();

    public abstract void dispose(ElementConsumer consumer);

    public abstract void release(ElementConsumer consumer);

    public abstract Subscription subscribe(SubscriptionListener listener);

    public abstract boolean isEnabled();

    public abstract ThunkHandler createHandler(ThunkInvoker invoker);
}
