/*
 * Serves resource load requests from two in-memory tiers or by starting a decode job. load builds
 * an EngineKey and, under the engine lock, checks active references and then the memory cache. A
 * hit goes straight to the request; a miss goes to createJob, which either joins a running
 * EngineJob for the same key or fills pooled EngineJob and DecodeJob objects and submits the
 * decode job to an executor. Finished jobs report back through onEngineJobComplete, which
 * publishes cacheable results as active references, and released resources return through
 * onResourceRemoved, which moves them to the memory cache or the recycler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class Engine {

    /**
     * Running EngineJobs keyed by EngineKey; createJob adds entries and onEngineJobComplete
     * removes them.
     */
    public final JobTracker jobs;
    /**
     * Holds the EngineJob pool; it is built with the four executors and this engine.
     */
    public final FrameResult jobFactory;

    /**
     * Maps keys to ResourceReferences of resources currently handed out; every access in this
     * class locks the holder itself.
     */
    public final DataHolder activeResources;
    public final LoadState resourceRecycler;
    /**
     * LinkedHashMap-backed cache whose size counter drops by each removed item's tag.
     */
    public final ObjectAdapter memoryCache;
    public final ApplicationServices lockPool;
    /**
     * Supplies pooled DecodeJobs and the counter that gives each one its order.
     */
    public final LifecycleDispatcher2 decodeJobFactory;

    public Engine(ObjectAdapter memoryCache, TypedDelegate delegate, ExecutorSupplier sourceExecutor,
                  ExecutorSupplier cpuExecutor, ExecutorSupplier sourceUnlimitedExecutor, ExecutorSupplier animationExecutor) {

        this.memoryCache = memoryCache;
        TaskDispatcher5 diskCacheProvider = new TaskDispatcher5(delegate);
        activeResources = new DataHolder(8);
        // The holder's listener is set to this engine while both the engine's and the holder's
        // monitors are held.
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.listener = this;
            }
        }
        lockPool = new ApplicationServices(14);
        jobs = new JobTracker(1);
        jobFactory = new FrameResult(sourceExecutor, cpuExecutor,
                sourceUnlimitedExecutor, animationExecutor, this, this);
        decodeJobFactory = new LifecycleDispatcher2(diskCacheProvider);
        resourceRecycler = new LoadState(8);

        // The memory cache gets this engine as host, after every other field has been built.
        memoryCache.host = this;
    }

    /**
     * Removes key's active reference and clears its resource field before clearing the reference.
     * The resource then goes to the memory cache under the same key if cacheable, otherwise to the
     * recycler; a missing reference does not stop that step.
     */
    public final void onResourceRemoved(CacheKey2 key, EngineResource resource) {
        DataHolder pool = this.activeResources;
        synchronized (pool) {
            ResourceReference reference = (ResourceReference) ((HashMap) pool.primary).remove(key);
            if (reference != null) {
                reference.resource = null;
                reference.clear();
            }
        }

        if (resource.isCacheable) {
            memoryCache.insert(key, resource);
        } else {
            resourceRecycler.recycle(resource, false);
        }
    }

    /**
     * Works only when debug logging is on for the tracking tag. It takes the Bitmap directly or
     * out of a BitmapDrawable and passes it to GlHelper.trackBitmap; any other resource type is
     * ignored.
     */
    public static void trackBitmap(EngineResource resource) {
        if (Log.isLoggable("GlideMemoryTracking", 3)) {
            Object resourceObj = resource.resource.get();
            Bitmap bitmap = null;
            if (resourceObj instanceof Bitmap) {
                bitmap = (Bitmap) resourceObj;
            } else if (resourceObj instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) resourceObj).getBitmap();
            }
            if (bitmap != null) {
                System.identityHashCode(bitmap);
                String device = Build.DEVICE;
                bitmap.getWidth();
                bitmap.getHeight();
                GlHelper.trackBitmap(bitmap);
            }
        }
    }

    /**
     * Read once when the class loads, so a later change of the log level does not switch timing on
     * or off.
     */
    public static final boolean VERBOSE = Log.isLoggable("Engine", 2);

    /**
     * Only EngineResource values are recycled; for anything else Logger2.fail is called and
     * nothing is released.
     */
    public static void release(Resource resource) {
        if (resource instanceof EngineResource) {
            ((EngineResource) resource).recycle();
        } else {
            Logger2.fail("Cannot release anything but an EngineResource");
        }
    }

    /**
     * Returns null when served from memory, after calling onResourceReady with 5 outside the
     * engine lock; otherwise returns the CacheEntry from createJob, which ties the request to its
     * job.
     */
    public final CacheEntry load(RequestContext requestContext, Object model, CacheKey2 signature, int width, int height, Class resourceClass,
                                 Class transcodeClass, RequestTransform transformation, OptionsHolder dataFetcher, CachedHashArrayMap options,
                                 boolean isMemoryCacheable, boolean useUnlimitedSourceExecutor, EncodeOptions encodeOptions, boolean onlyRetrieveFromCache,
                                 boolean useAnimationPool, FullRequest request, Executor callbackExecutor) {
        long startTime = 0L;
        if (VERBOSE) {
            int zero = NumericConstants.ZERO;
            startTime = SystemClock.elapsedRealtimeNanos();
        }

        EngineKey key = new EngineKey(model, signature, width, height, options, resourceClass, transcodeClass, encodeOptions);
        EngineResource engineResource;
        // Cache lookup and job registration run under one engine lock, so two loads of the same
        // key cannot both miss and start separate jobs.
        synchronized (this) {
            engineResource = loadFromCache(key, isMemoryCacheable, startTime);
            if (engineResource == null) {
                return createJob(requestContext, model, signature, width, height, resourceClass, transcodeClass, transformation, dataFetcher, options,
                        isMemoryCacheable, useUnlimitedSourceExecutor, encodeOptions, onlyRetrieveFromCache, useAnimationPool, request, callbackExecutor, key, startTime);
            }
        }

        request.onResourceReady(engineResource, 5);
        return null;
    }

    /**
     * Checks active references first, then the memory cache. With isMemoryCacheable false it skips
     * both and returns null, and each hit is acquired once before it is returned.
     */
    public final EngineResource loadFromCache(EngineKey key, boolean isMemoryCacheable, long startTime) {
        if (!isMemoryCacheable) {
            return null;
        }
        DataHolder pool = this.activeResources;
        EngineResource cached;
        synchronized (pool) {
            ResourceReference reference = (ResourceReference) ((HashMap) pool.primary).get(key);
            if (reference == null) {
                cached = null;
            } else {
                // A reference whose resource is already gone is cleaned up and treated as a miss,
                // so the memory cache is tried next.
                cached = (EngineResource) reference.get();
                if (cached == null) {
                    pool.cleanUpReference(reference);
                }
            }
        }
        if (cached != null) {
            cached.acquire();
        }

        if (cached != null) {
            if (VERBOSE) {
                int zero = NumericConstants.ZERO;
                SystemClock.elapsedRealtimeNanos();

                Objects.toString(key);
            }

            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                trackBitmap(cached);
            }
            return cached;
        }

        ObjectAdapter cache = this.memoryCache;
        Object removed;
        synchronized (cache) {
            // A memory-cache hit is removed rather than read: an item with tag 4096 in a cache of
            // size 10000 leaves size 5904, and the resource is then moved into the active
            // references below.
            CacheItem item = (CacheItem) ((LinkedHashMap) cache.entries).remove(key);
            if (item == null) {
                removed = null;
            } else {
                cache.size -= (long) item.tag;
                removed = item.value;
            }
        }
        Resource resource = (Resource) removed;
        if (resource == null) {
            cached = null;
        } else if (resource instanceof EngineResource) {
            cached = (EngineResource) resource;
        } else {
            // Values that are not EngineResource are wrapped, with both flags true, the key and
            // this engine.
            cached = new EngineResource(resource, true, true, key, this);
        }
        if (cached != null) {
            cached.acquire();
            activeResources.putReference(key, cached);
        }

        if (cached != null) {
            if (VERBOSE) {
                int zero = NumericConstants.ZERO;
                SystemClock.elapsedRealtimeNanos();

                Objects.toString(key);
            }

            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                trackBitmap(cached);
            }
            return cached;
        }

        return null;
    }

    /**
     * Only non-null cacheable results become active references. The job entry is removed only when
     * the stored job is this same instance, so a different job under the key stays registered.
     */
    public final synchronized void onEngineJobComplete(EngineJob engineJob, EngineKey key, EngineResource resource) {

        if (resource != null && resource.isCacheable) {
            activeResources.putReference(key, resource);
        }
        HashMap jobMap = jobs.jobMap;
        if (engineJob == jobMap.get(key)) {
            jobMap.remove(key);
        }
    }

    public final CacheEntry createJob(
            RequestContext requestContext,
            Object model,
            CacheKey2 signature,
            int width,
            int height,
            Class resourceClass,
            Class transcodeClass,
            RequestTransform transformation,
            OptionsHolder dataFetcher,
            CachedHashArrayMap options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceExecutor,
            EncodeOptions encodeOptions,
            boolean onlyRetrieveFromCache,
            boolean useAnimationPool,
            FullRequest request,
            Executor callbackExecutor,
            EngineKey key,
            long startTime
    ) {
        // A running job for the same key gets this request as one more callback instead of a
        // second decode.
        EngineJob current = (EngineJob) this.jobs.jobMap.get(key);
        if (current != null) {
            current.addCallback(request, callbackExecutor);

            if (VERBOSE) {
                int zero = NumericConstants.ZERO;
                SystemClock.elapsedRealtimeNanos();

                Objects.toString(key);
            }
            return new CacheEntry(this, request, current);
        }
        // Both jobs come from pools, and every field below sets this request's values on them.
        EngineJob engineJob = (EngineJob) ((CacheEntry) jobFactory.engineJobPool).acquire();

        synchronized (engineJob) {
            engineJob.key = key;
            engineJob.isCacheable = isMemoryCacheable;
            engineJob.useUnlimitedSourceExecutor = useUnlimitedSourceExecutor;
        }
        LifecycleDispatcher2 decodeJobFactory = this.decodeJobFactory;
        DecodeJob decodeJob = (DecodeJob) ((CacheEntry) decodeJobFactory.decodeJobPool).acquire();
        // Post-increment: if the counter is 4, this job gets order 4 and the counter becomes 5.
        int id = decodeJobFactory.counter++;

        DecodeHelper decodeHelper_jAdd = decodeJob.helper;
        TaskDispatcher5 diskCacheProvider_jAdd = decodeJob.diskCacheProvider;
        decodeHelper_jAdd.requestContext = requestContext;
        decodeHelper_jAdd.model = model;
        decodeHelper_jAdd.signature = signature;
        decodeHelper_jAdd.width = width;
        decodeHelper_jAdd.height = height;
        decodeHelper_jAdd.dataFetcher = dataFetcher;
        decodeHelper_jAdd.resourceClass = resourceClass;
        decodeHelper_jAdd.diskCacheProvider = diskCacheProvider_jAdd;
        decodeHelper_jAdd.transcodeClass = transcodeClass;
        decodeHelper_jAdd.transformation = transformation;
        decodeHelper_jAdd.encodeOptions = encodeOptions;
        decodeHelper_jAdd.options = options;
        decodeHelper_jAdd.isMemoryCacheable = isMemoryCacheable;
        decodeHelper_jAdd.useUnlimitedSourceExecutor = useUnlimitedSourceExecutor;

        decodeJob.requestContext = requestContext;
        decodeJob.signature = signature;
        decodeJob.transformation = transformation;

        decodeJob.key = key;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.dataFetcher = dataFetcher;

        decodeJob.encodeOptions = encodeOptions;
        decodeJob.engineJob = engineJob;
        decodeJob.order = id;
        decodeJob.runReason = 1;
        decodeJob.model = model;
        decodeJob.settings = requestContext.settings;
        decodeJob.optionSupplier = (Supplier) encodeOptions.get(DecodeJob.SUPPLIER_KEY);
        // The job is registered before its callback is added and before it runs, so a later load
        // under the engine lock finds it and joins it.
        jobs.jobMap.put(key, engineJob);
        engineJob.addCallback(request, callbackExecutor);
        synchronized (engineJob) {
            engineJob.decodeJob = decodeJob;
            // Stages 2 and 3 go to the disk-cache executor; any other stage goes to the unlimited
            // source executor when useUnlimitedSourceExecutor is set, otherwise to the source
            // executor.
            int stage = decodeJob.nextStage(1);
            // the first stage decides which executor runs the job
            (stage != 2 && stage != 3
                    ? engineJob.useUnlimitedSourceExecutor ? engineJob.sourceUnlimitedExecutor : engineJob.sourceExecutor
                    : engineJob.diskCacheExecutor).execute(decodeJob);
        }
        if (VERBOSE) {
            int zero = NumericConstants.ZERO;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }
        // The returned entry ties the request to the new job, just as a joined job's entry does.
        return new CacheEntry(this, request, engineJob);
    }
}
