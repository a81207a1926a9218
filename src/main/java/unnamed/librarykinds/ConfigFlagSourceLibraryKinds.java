package unnamed.librarykinds;

import java.util.List;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ConfigFlagSource: get()'s default kind (flag ids 1, 8 and 10) reads
 * play-services-measurement's attribution flag through its internal flag registry (ConfigProvider,
 * SchedulerHolder). Only ServiceBinder's pool (id 10, itself moved to ServiceBinderLibraryKinds),
 * ConfigFlagSource's own attributionFlag (8) and the no-argument constructor (1) build it; no project
 * file does. Left out: a library copy.
 */
final class ConfigFlagSourceLibraryKinds {
    public final int flagId;

    ConfigFlagSourceLibraryKinds(int flagId) {
        this.flagId = flagId;
    }

    public Object get() {
        switch (flagId) {
            default -> {
                List sources = FlagRegistry.sources;
                ConfigProvider.instance.get();
                return (Boolean) SchedulerHolder.scheduler.booleanFlag(1, true, "measurement.rb.attribution.client2").get();
            }
        }
    }
}
