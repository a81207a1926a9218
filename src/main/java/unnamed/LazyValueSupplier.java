/*
 * A Kotlin Function0 that produces a different value for each `kind` code when invoked. Most codes
 * fetch a provider, repository, manager or shared object from the AppGraph singleton, return Unit,
 * or create a fresh object on each call. Kind 6 turns the device's backported-fix alias property
 * into a set of bit indices, and kind 19 creates a disk cache sized to its volume. Nothing is
 * cached here, so each call repeats the work.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int kind;

    /**
     * The owner argument is ignored; this constructor only chooses the backported-fixes branch.
     */
    public LazyValueSupplier(BackportedFixesOwner owner) {
        this.kind = 6;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes not listed, such as 29 or negative ones, take the default branch.
        switch (this.kind) {
            case 0:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().modules.mainProvider();
                }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().repository();
                }
            case 4:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().manager();
                }
            case 5:
                return new rw2(0.0F);
            case 6:
                {
                    // Reads the comma-separated backported fix aliases and collects them as a set of bit indices.
                    String aliasList = "";
                    try {
                        // SystemProperties is reached by reflection; if the lookup fails for any
                        // reason, the empty default stays in place.
                        Class<?> cls = Class.forName("android.os.SystemProperties");
                        Object obj = cls.getMethod("get", String.class, String.class)
                                .invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                        aliasList = (String) obj;
                    } catch (Exception unused) {
                    }
                    MutableListBuilder builder = ListFactory.newBuilder();
                    char[] separators = new char[1];
                    int bit = 0;
                    separators[0] = ',';
                    // Each part becomes one 64-bit word of the bit set. Parsing stops at the first
                    // part that is not a long, keeping the words before it; an empty property
                    // gives one empty part, so no words.
                    for (String part : (List<String>) StringUtils3.split(aliasList, separators)) {
                        try {
                            builder.add(Long.valueOf(Long.parseLong(part)));
                            continue;
                        } catch (NumberFormatException unused) {
                        }
                        break;
                    }
                    // Word j, bit k becomes index 64*j + k. Example: "5,1" gives words 5 and 1, so
                    // indices 0, 2 and 64.
                    BitSet bitSet = BitSet.valueOf(ListUtils.toLongArray(ListFactory.build(builder)));
                    int size = bitSet.size();
                    // No words, or only zero words, give size 0 and the shared empty set.
                    if (size != 0) {
                        IntSetBuilder bits = new IntSetBuilder(size);
                        // Bit 0 is tested directly because the loop starts there without calling
                        // nextSetBit. After that, nextSetBit jumps to the next set index and
                        // returns -1 when none are left, which ends the loop.
                        for (; bit >= 0; bit++, bit = bitSet.nextSetBit(bit)) {
                            if (bitSet.get(bit)) {
                                bits.add(bit);
                            }
                            // Stops before bit++ would overflow past Integer.MAX_VALUE.
                            if (bit == Integer.MAX_VALUE) {
                                break;
                            }
                        }
                        return SingletonUtils.pickActive(bits);
                    }
                    return IntSets.EMPTY;
                }
            case 7:
                return Unit.INSTANCE;
            case 8:
                return DefaultTextStyleHolder.DEFAULT_STYLE;
            case 9:
                return DefaultColors.DEFAULT;
            case 10:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().modules.mainProvider();
                }
            case 11:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().repository();
                }
            case 12:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().repository();
                }
            case 13:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().manager();
                }
            case 14:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().repository();
                }
            case 15:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().manager();
                }
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return new StateHolder();
            case 19:
                {
                    DiskFileSystem fileSystem = DiskLocations.fileSystem;
                    kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    DiskPath directory = DiskLocations.cacheRoot.resolve("coil3_disk_cache");
                    // Default of 10 MB, kept if the directory cannot be created or measured.
                    long maxSize = 10485760L;
                    // Sizes the cache at 2% of the volume, kept between 10 MB and 250 MB.
                    try {
                        File file = directory.toFile();
                        // The directory is created first so StatFs has an existing path to
                        // measure.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        long blockCountLong = fs.getBlockCountLong();
                        // Example: an 8 GiB volume gives about 164 MiB, which is in range; a 64
                        // GiB volume gives about 1.3 GiB, capped at 262144000 bytes.
                        maxSize = kotlin.ranges.RangesKt.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L,
                                262144000L);
                    } catch (Exception unused) {
                    }
                    return new SizedDiskCache(maxSize, directory, fileSystem, context);
                }
            case 20:
                {
                    AppScope root = AppScopes.ROOT;
                    return (SharedComponent) AppGraph.get().sharedComponent.getValue();
                }
            case 21:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().modules.storeProvider();
                }
            case 22:
                {
                    AppScope root = AppScopes.ROOT;
                    return (SharedRepository) AppGraph.get().sharedRepository.getValue();
                }
            case 23:
                return new ConfigHolder3();
            case 24:
                return new JsonParser2(new ConverterFunction(14));
            case 25:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().modules.sourceProvider();
                }
            case 26:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().modules.mainProvider();
                }
            case 27:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().modules.clientProvider();
                }
            case 28:
                {
                    AppScope root = AppScopes.ROOT;
                    return AppGraph.get().modules.scopeProvider();
                }
            default:
                {
                    AppScope root = AppScopes.ROOT;
                    return (SharedController) AppGraph.get().sharedController.getValue();
                }
        }
    }

    public LazyValueSupplier(int r22) {
        this.kind = r22;
    }
}
