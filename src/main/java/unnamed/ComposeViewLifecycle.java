/*
 * Ties a composition hosted in a view to a lifecycle. Content is applied by deferring it until the
 * view is ready for composition. ON_CREATE re-applies the stored content unless the handle is
 * disposed, and ON_DESTROY disposes it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

public final class ComposeViewLifecycle implements CompositionHandle, LifecycleEventListener {
    public boolean isDisposed;
    public LifecycleOwner2 lifecycle;
    public final ComposeHostView view;
    public final ElementConsumer composition;
    public ComposableLambdaImpl content;

    public ComposeViewLifecycle(ComposeHostView composeView, ElementConsumer composition) {
        this.view = composeView;
        this.composition = composition;
        this.content = ComposableSingletons.INSTANCE;
    }

    public final void dispose() {
        // The flag makes the tag and observer cleanup run once, but the composition's own dispose
        // is still called on every call.
        if (!this.isDisposed) {
            this.isDisposed = true;
            this.view.getView().setTag(ViewIds.wrapped_composition_tag, null);
            LifecycleOwner2 lifecycleOwner2 = this.lifecycle;
            if (lifecycleOwner2 != null) {
                lifecycleOwner2.removeObserver(this);
            }
            this.lifecycle = null;
        }
        this.composition.dispose();
    }

    public final void setContent(Function2 function2) {
        // The function must be a ComposableLambdaImpl, or the cast throws ClassCastException.
        this.view.setOnReadyForComposition(new ReadyCallback(9, this, (ComposableLambdaImpl) function2));
    }

    @Override
    public final void onEvent(LifecycleOwner lifecycleHolder, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (lifecycleEvent == LifecycleEvent.ON_CREATE && !this.isDisposed) {
            setContent(this.content);
        }
    }
}
