/*
 * Ties a LiveData observer's active flag to a LifecycleOwner: on each lifecycle event it marks
 * itself active while the owner is at least STARTED, and removes its callback from the live data
 * once the owner is DESTROYED. isAttachedTo compares owners by reference, and detachObserver
 * unregisters this handle from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleActivationHandle extends ActivationHandle implements LifecycleEventListener {
    public final LiveDataBase liveData;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleActivationHandle(LiveDataBase liveDataBase, LifecycleOwner lifecycleOwner, FragmentViewListener observer) {
        super(liveDataBase, observer);
        this.liveData = liveDataBase;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        return this.lifecycleOwner == lifecycleOwner;
    }

    @Override
    public final void detachObserver() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onEvent(LifecycleOwner source, LifecycleEvent event) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        LifecycleRegistry lifecycle = (LifecycleRegistry) lifecycleOwner.getLifecycle();
        LifecycleState state = lifecycle.state;
        if (state == LifecycleState.DESTROYED) {
            this.liveData.removeObserver(this.callback);
            return;
        }
        // Repeats until the state read after setActive equals the state it was computed for, since
        // setActive may run code that moves the lifecycle again; each pass re-reads the registry's
        // state.
        LifecycleState prevState = null;
        while (prevState != state) {
            setActive(isReady());
            LifecycleRegistry lifecycle2 = (LifecycleRegistry) lifecycleOwner.getLifecycle();
            LifecycleState state2 = lifecycle2.state;
            prevState = state;
            state = state2;
        }
    }

    @Override
    public final boolean isReady() {
        LifecycleRegistry lifecycle = (LifecycleRegistry) this.lifecycleOwner.getLifecycle();
        // compareTo follows the declaration order of LifecycleState, so states declared at or
        // after STARTED count as ready.
        return lifecycle.state.compareTo(LifecycleState.STARTED) >= 0;
    }
}
