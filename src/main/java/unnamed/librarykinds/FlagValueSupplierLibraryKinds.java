package unnamed.librarykinds;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.stream.Collector;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FlagValueSupplier: then(Task) is Play asset delivery's continuation
 * that turns the fetched AssetPackStates (vub/oub/ayb: minified play-asset-delivery and Guava
 * ImmutableMap.toImmutableMap names) into the states map with the total byte count. No project file
 * calls it. getValue() ids 4-7 and 9 are play-services-measurement flag readers
 * (measurement.upload.url, ...), constructed only by the static constants moved with them, which no
 * project file reads (the project builds id 1, FilterRepository2's SpeedLayer listener).
 * Also moved: mergeMaps (a persistent-map builder merge, MutableMapBuilder), resolveModuleVersion and
 * getModuleVersionIdentifier (play-services-basement DynamiteModule version lookups, ModuleLoader) and the
 * unused static instance, with the interfaces of these roles (Cancellable, PairConsumer2, FlagSource); no project
 * file calls them. Left out of the build: a library copy.
 */
final class FlagValueSupplierLibraryKinds implements Cancellable, PairConsumer2, FlagSource {
    public static final FlagValueSupplierLibraryKinds uploadUrlFlag = new FlagValueSupplierLibraryKinds(4);
    public static final FlagValueSupplierLibraryKinds uploadIntervalFlag = new FlagValueSupplierLibraryKinds(5);
    public static final FlagValueSupplierLibraryKinds longTestFlag = new FlagValueSupplierLibraryKinds(6);
    public static final FlagValueSupplierLibraryKinds attributionParamsFlag = new FlagValueSupplierLibraryKinds(7);
    public static final FlagValueSupplierLibraryKinds booleanFlag = new FlagValueSupplierLibraryKinds(9);

    public final int flagId;

    public FlagValueSupplierLibraryKinds(int flagId) {
        this.flagId = flagId;
    }

    public static FlagValueSupplierLibraryKinds instance;

    // Merges the second map into the first, copying the first if it is not mutable
    public static MutableMapBuilder mergeMaps(Object target, Object source) {
        MutableMapBuilder mutableMapBuilder = (MutableMapBuilder) target;
        MutableMapBuilder other = (MutableMapBuilder) source;
        // An empty source returns the target unchanged, without copying it or marking it mutable.
        if (!other.isEmpty()) {
            if (!mutableMapBuilder.mutable) {
                mutableMapBuilder = mutableMapBuilder.copy();
            }
            mutableMapBuilder.markMutable();
            if (!other.isEmpty()) {
                mutableMapBuilder.putAll(other);
            }
        }
        return mutableMapBuilder;
    }

    @Override
    public int resolveModuleVersion(Context context, String moduleId, boolean updated) {
        return ModuleLoader.resolveVersion(context, moduleId, updated);
    }

    @Override
    public int getModuleVersionIdentifier(Context context, String moduleId) {
        return ModuleLoader.getIdentifier(context, moduleId);
    }

    /**
     * Collects the result's map entries into a new map and pairs it with the total byte count.
     */
    @Override
    public Object then(Task task) {
        vub assetPackStates = (vub) task.k();
        int mode = MapCollectors.mode;
        oub regularImmutableMap = (oub) assetPackStates.b.entrySet().stream().collect(Collector.of(new MapSupplier(3), new EntryAccumulator(new EntryMapper(0), new EntryMapper(1)), new MapCombiner(3), new EntryMapper(5), new Collector.Characteristics[0]));
        long totalBytes = assetPackStates.a;
        return new ayb(totalBytes, regularImmutableMap);
    }

    /**
     * Each case reads the named flag's current value, which falls back to the given default. For
     * example, id 5 defaults to 10000.
     */
    @Override
    public Object getValue() {
        switch (flagId) {
            case 4:
                List flags = FlagRegistry.flags;
                FlagReader.provider.get();
                return (String) MeasurementFlags.factory.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();

            case 5:
                flags = FlagRegistry.flags;
                FlagReader.provider.get();
                return (Long) MeasurementFlags.factory.longFlag("measurement.upload.realtime_upload_interval", 33, 10000L).get();

            case 6:
                flags = FlagRegistry.flags;
                TestFlagReader.provider.get();
                return (Long) TestMeasurementFlags.factory.longFlag("measurement.test.long_flag", 4, -1L).get();

            case 7:
                flags = FlagRegistry.flags;
                FlagReader.provider.get();
                return (String) MeasurementFlags.factory.stringFlag(13, "measurement.rb.attribution.event_params", "value|currency").get();

            case 9:
            default:
                TestFlags holder = TestFlagsHolder.provider.store;
                BooleanFlagReader loaderReader = (BooleanFlagReader) holder.reader;
                boolean booleanValue = ((Boolean) BooleanFlagReader.provider.get()).booleanValue();
                return new Boolean(booleanValue);
        }
    }
}
