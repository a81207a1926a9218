package unnamed.librarykinds;

import com.google.android.gms.tasks.Task;

import java.util.stream.Collector;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FlagValueSupplier: then(Task) is Play asset delivery's continuation
 * that turns the fetched AssetPackStates (vub/oub/ayb: minified play-asset-delivery and Guava
 * ImmutableMap.toImmutableMap names) into the states map with the total byte count. No project file
 * calls it. Left out of the build: a library copy.
 */
final class FlagValueSupplierLibraryKinds {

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
}
