/*
 * Registers an activity-result callback for a fragment when a() runs. It asks host for a fresh
 * result key and applies contract to null to get a RegistryHolder, failing with ClassCastException
 * if the result is any other type. It then registers the key with host, callbackRegistration and
 * options, and stores what register returns in resultHolder, replacing any earlier value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LaunchTask extends id4 {

    public final androidx.fragment.app.Fragment host;
    public final Mapper2 contract;
    public final AtomicReference resultHolder;
    public final IntentContract callbackRegistration;
    public final ResultCallback9 options;

    public LaunchTask(androidx.fragment.app.Fragment host, Mapper2 contract, AtomicReference resultHolder, IntentContract callbackRegistration, ResultCallback9 options) {
        this.host = host;
        this.contract = contract;
        this.resultHolder = resultHolder;
        this.callbackRegistration = callbackRegistration;
        this.options = options;
    }

    @Override
    public final void a() {
        String key = host.generateActivityResultKey();
        RegistryHolder registry = (RegistryHolder) contract.apply(null);
        resultHolder.set(registry.register(
                key,
                this.host,
                this.callbackRegistration,
                this.options
        ));
    }
}
