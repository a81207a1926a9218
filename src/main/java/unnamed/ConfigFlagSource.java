/*
 * Supplies several measurement flags and some factory hooks from one class, and flagId chooses
 * what get returns. Each static instance wraps one flagId from 3 to 8, and the no-argument
 * constructor uses 1. resolve chooses between a local and a remote version, create builds a
 * tracked single-thread executor, and the factory lookups report that no type factories exist.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigFlagSource implements ResultSource, PairConsumer2, ProviderFactory, ValueSupplier {

    public static final ConfigFlagSource boolFlag = new ConfigFlagSource(3);
    public static final ConfigFlagSource sgtmRetryWaitMs = new ConfigFlagSource(4);
    public static final ConfigFlagSource uploadRetryTimeMs = new ConfigFlagSource(5);
    public static final ConfigFlagSource maxBundlesFlag = new ConfigFlagSource(6);
    public static final ConfigFlagSource bundleBackgroundedFlag = new ConfigFlagSource(7);
    public static final ConfigFlagSource attributionFlag = new ConfigFlagSource(8);

    /**
     * Selects the branch in get; any value other than 3 through 7, including 1 and 8, falls to the
     * default attribution flag.
     */
    public final int flagId;

    public ConfigFlagSource(int flagId) {
        this.flagId = flagId;
    }

    public ConfigFlagSource() {
        this.flagId = 1;
        List list = Collections.EMPTY_LIST;
    }

    // The remote version is only consulted when no local version is available.
    @Override
    public VersionSelection resolve(Context context, String packageName, FlagSource source) {
        VersionSelection result = new VersionSelection();
        result.localVersion = source.getLocalVersion(context, packageName);
        // A nonzero local version wins with selection -1 and the remote lookup is skipped; when
        // both are 0, selection keeps VersionSelection's default.
        if (result.localVersion != 0) {
            result.selection = -1;
        } else {
            result.remoteVersion = source.getRemoteVersion(context, packageName, true);
            if (result.remoteVersion != 0) {
                result.selection = 1;
            }
        }
        return result;
    }

    @Override
    public Object create() {
        ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(3));
        // The executor is handed to ColorSpaceConverter.track before the caller gets it.
        ColorSpaceConverter.track(executor);
        return executor;
    }

    @Override
    public TypeFactory getFactoryFor(Class type) {
        // hasFactoryFor always answers false, so callers that check it first never reach this.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean hasFactoryFor(Class type) {
        return false;
    }

    @Override
    public Object get() {
        switch (flagId) {
            case 3 -> {
                FixStopBundlingFlag flags = (FixStopBundlingFlag) StopBundlingFlagSupplier.instance.supplier.value;
                boolean enabled = (Boolean) FixStopBundlingFlag.flag.get();
                return Boolean.valueOf(enabled);
            }
            case 4 -> {
                List sources = FlagRegistry.sources;
                FlagReader.instance.get();
                // The default of 21600000 ms is 6 hours; the value is returned as a Long.
                return (Long) FlagStore.store.longFlag("measurement.sgtm.batch.retry_max_wait", 43, 21600000L).get();
            }
            case 5 -> {
                List sources = FlagRegistry.sources;
                FlagReader.instance.get();
                // The default of 1800000 ms is 30 minutes.
                return (Long) FlagStore.store.longFlag("measurement.upload.retry_time", 77, 1800000L).get();
            }
            case 6 -> {
                List sources = FlagRegistry.sources;
                FlagReader.instance.get();
                // The Long value is narrowed to int, so the default 100 becomes Integer 100;
                // values outside int range wrap.
                return (int) ((Long) FlagStore.store.longFlag("measurement.max_bundles_per_iteration", 3, 100L).get()).longValue();
            }
            case 7 -> {
                List sources = FlagRegistry.sources;
                FlagReader.instance.get();
                return (Boolean) FlagStore.store.booleanFlag(2, true, "measurement.config.bundle_for_all_apps_on_backgrounded").get();
            }
            default -> {
                List sources = FlagRegistry.sources;
                ConfigProvider.instance.get();
                return (Boolean) SchedulerHolder.scheduler.booleanFlag(1, true, "measurement.rb.attribution.client2").get();
            }
        }
    }
}
