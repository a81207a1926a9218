/*
 * Function0 that returns a value from one of three providers in a DependencyContainer, chosen by
 * kind: 0 for the data source, 1 for the config, any other value for the store, calling get on
 * each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory4 implements Function0 {

    public final DependencyContainer module;

    public final int kind;

    public ProviderFactory4(DependencyContainer module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return module.dataSourceProvider.get();
            case 1:
                return module.configProvider.get();
            default:
                return module.storeProvider.get();
        }
    }
}
