/*
 * Builds component instances on demand from a ChangeTracker scope, choosing the product by kind
 * and passing the stored Qualified key as the executor key or registrar argument.
 */
package unnamed;

import com.google.firebase.components.Qualified;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory2 implements ViewHolderFactory {
    public final int kind;
    public final Qualified registrar;

    public ComponentFactory2(Qualified registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ProviderScope scope) {
        // Kind 0 assembles pj2 from the scope's Context, storage key, set of EmptyMarker entries,
        // SetDescriptor provider and the executor found under registrar. Kinds 1 and 2 delegate to
        // the messaging and performance registrars, and any other value falls through to the
        // remote-config one.
        switch (kind) {
            case 0:
                // The scope must be a ChangeTracker; any other ProviderScope fails with
                // ClassCastException.
                ChangeTracker changeTracker = (ChangeTracker)scope;
                return new pj2((Context)changeTracker.get(Context.class), ((ReceiverRegistration)changeTracker.get(ReceiverRegistration.class)).getStorageKey(), changeTracker.setOf(Qualified.unqualified(EmptyMarker.class)), changeTracker.getProvider(SetDescriptor.class), (Executor)changeTracker.getQualified(this.registrar));
            case 1:
                return FirebaseMessagingRegistrar.a(this.registrar, (ChangeTracker)scope);
            case 2:
                return FirebasePerfRegistrar.b(this.registrar, (ChangeTracker)scope);
            default:
                return RemoteConfigRegistrar.a(this.registrar, (ChangeTracker)scope);
        }
    }
}
