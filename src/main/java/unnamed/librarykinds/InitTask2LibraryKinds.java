package unnamed.librarykinds;

import unnamed.*;
import android.app.ActivityManager;
import android.content.Context;
import java.io.IOException;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moved verbatim from unnamed.InitTask2: kind 8 is OkHttp's Http2Connection degraded-ping task
 * (writer.sendPing, close with PROTOCOL_ERROR), built only by PingTimeout (a library copy of
 * okhttp3.internal.http2.Http2Stream.StreamTimeout); kind 9 is Coil 3's default memory-cache
 * factory (MemoryCache.Builder().maxSizePercent(context): 20%, 15% on low-RAM devices, of the
 * memory class), built only by ImageLoaderFactory (a library copy of coil3 ImageLoader.Builder.build()).
 * Kind 11 is androidx.room InvalidationTracker's database-closed check, built only by
 * TableInvalidationHub (a library copy of InvalidationTracker).
 * No project file constructs these kinds; left out of the build as a library copy.
 */
public final class InitTask2LibraryKinds implements Function0 {

    public final int id;
    public final Object target;

    public InitTask2LibraryKinds(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 11:
                AnalyticsDatabase analyticsDatabase = ((TableInvalidationHub) this.target).database;
                // True when the database is not open or is already closed.
                return Boolean.valueOf(!analyticsDatabase.isOpen() || analyticsDatabase.isClosed());
            case 8:
                PingState pingState = (PingState) this.target;
                pingState.getClass();
                try {
                    // makes the IOException catch below legal Java
                    if (false) {
                        throw (IOException) null;
                    }
                    // A failed ping closes the connection, passing PROTOCOL_ERROR as both codes
                    // and the IOException as the cause.
                    pingState.writer.sendPing(2, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    pingState.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 9:
                Context context = (Context) ((Allocator) this.target).context;
                // The cache gets 20% of the memory class, or 15% on low-RAM devices. If the lookup
                // throws, 20% is kept.
                double d = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                if (0.0d > d || d > 1.0d) {
                    Logger3.warn("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                SegmentPool segmentPool = new SegmentPool((byte) 0, 17);
                // Fallback in MB, used when the memory class cannot be read.
                int memoryClass = 256;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    ActivityManager activityManager = (ActivityManager) systemService;
                    // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                    memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                } catch (Exception unused) {
                }
                // The memory class is in MB. Example: 256 MB at 0.2 gives (long)(0.2 * 268435456)
                // = 53687091 bytes; at 0.15 it gives 40265318.
                long maxSize = (long) (d * (memoryClass * 1048576L));
                CoroutineScopeHolder coroutineScopeHolder = new CoroutineScopeHolder();
                coroutineScopeHolder.maxSize = maxSize;
                coroutineScopeHolder.pool = segmentPool;
                Allocation2 allocation2 = new Allocation2();
                allocation2.sizer = coroutineScopeHolder;
                // Access-ordered LinkedHashMap: each read moves an entry to the end, so iteration
                // runs from least recently used.
                allocation2.map = new LinkedHashMap(0, 0.75f, true);
                allocation2.maxSize = maxSize;
                if (maxSize > 0) {
                    coroutineScopeHolder.cache = allocation2;
                    return new SizedCache(coroutineScopeHolder, segmentPool);
                }
                Logger3.warn("maxSize <= 0");
                throw null;
            default:
                throw new IllegalStateException("library kind " + this.id);
        }
    }
}
