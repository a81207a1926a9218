/*
 * Coroutine body with two kinds that switch a ToggleOwner's registry on and off. Kind 0 creates a
 * ToggleRegistry when none exists, launches a type 3 CameraCoroutine for it on the owner's scope
 * if a channel is set, and stores it. Kind 1 wraps an existing registry in a handle, launches a
 * type 4 CameraCoroutine with it, and clears the field. Each kind does nothing when the owner is
 * already in the requested state, so repeated calls never launch twice.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ToggleOwner owner;

    public ToggleCoroutine(final ToggleOwner owner, final Continuation completion, final int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        // The new instance keeps the kind: 0 stays 0, and every other value becomes 1.
        switch (this.kind) {
            default: {
                return new ToggleCoroutine(this.owner, completion, 1);
            }
            case 0: {
                return new ToggleCoroutine(this.owner, completion, 0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LaunchScope scope = (LaunchScope)o;
        final Continuation completion = (Continuation)o2;
        switch (this.kind) {
            default: {
                // Each invoke builds a fresh instance through create and runs it at once with Unit
                // as the resumed value.
                return ((ToggleCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((ToggleCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the value passed in is a failed result.
                ResultUtils.throwOnFailure(o);
                final ToggleOwner toggleOwner = this.owner;
                final ToggleRegistry toggleState = toggleOwner.toggleState;
                if (toggleState != null) {
                    final ToggleRegistryHandle toggleRegistryHandle = new ToggleRegistryHandle(toggleState);
                    final CameraEventChannelWrapper channel = toggleOwner.channel;
                    if (channel != null) {
                        CoroutineLauncher2.launch(toggleOwner.getScope(), null, null, new CameraCoroutine(channel, toggleRegistryHandle, null, 4), 3);
                    }
                    // The field is cleared whether or not a channel was present to launch on.
                    toggleOwner.toggleState = null;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                final ToggleOwner toggleOwner = this.owner;
                if (toggleOwner.toggleState == null) {
                    final ToggleRegistry toggleState = new ToggleRegistry();
                    final CameraEventChannelWrapper channel = toggleOwner.channel;
                    if (channel != null) {
                        CoroutineLauncher2.launch(toggleOwner.getScope(), null, null, new CameraCoroutine(channel, toggleState, null, 3), 3);
                    }
                    // The registry is stored even when there is no channel, so a later kind 1 call
                    // can still clear it.
                    toggleOwner.toggleState = toggleState;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
