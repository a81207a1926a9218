/*
 * Serves several roles from one class. The static instances read measurement flags through
 * getConfigValue, and each instance's kind picks the flag. mergeMaps combines two
 * ImmutableLinkedMap values, and newInstance produces a ProducedValue. The no-argument constructor
 * also starts a HandlerThread and installs a dispatcher built on its Looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public final class BitmapLoader3
        implements kotlin.coroutines.CoroutineContext.Key, TaskCallback, PairConsumer2 {
  /**
   * The static block below fixes each of these instances to one kind from 4 to 9, and
   * getConfigValue uses that kind to choose which flag to read.
   */
  public static final BitmapLoader3 uninstallAdIdCacheTtl;
  public static final BitmapLoader3 sgtmRetryMaxCount;
  public static final BitmapLoader3 uploadRetryCount;
  public static final BitmapLoader3 attributionCacheTtl;
  public static final BitmapLoader3 notifyTriggerUrisOnBackgrounded;
  public static final BitmapLoader3 rbAttributionUuidGeneration;

  /** Selects which flag value {@link #getConfigValue()} returns. */
  public final int kind;

  /**
   * Starts a thread named gl and installs, through DispatcherRegistry, a dispatcher backed by that
   * thread's Looper, so the thread keeps running after construction.
   */
  public BitmapLoader3() {
    this.kind = 0;
    HandlerThread thread = new HandlerThread("gl");
    thread.start();
    DispatcherRegistry.install(HandlerDispatchers.fromHandler(new Handler(thread.getLooper())));
  }

  /**
   * Kind 10 has no case of its own in getConfigValue, so like kinds 0 and 9 it reaches the default
   * branch.
   */
  public BitmapLoader3(VariantTag tag) {
    this.kind = 10;
  }

  public BitmapLoader3(int n) {
    this.kind = n;
  }

  static {
    uninstallAdIdCacheTtl = new BitmapLoader3(4);
    sgtmRetryMaxCount = new BitmapLoader3(5);
    uploadRetryCount = new BitmapLoader3(6);
    attributionCacheTtl = new BitmapLoader3(7);
    notifyTriggerUrisOnBackgrounded = new BitmapLoader3(8);
    rbAttributionUuidGeneration = new BitmapLoader3(9);
  }

  /**
   * Returns existing unchanged when incoming is empty. Otherwise, if existing is not mutable, it
   * writes into a new empty map, or into a copy of existing marked mutable, so the original map is
   * left as it was; then it adds all of incoming's entries.
   */
  public static final ImmutableLinkedMap mergeMaps(Object existing, Object incoming) {
    ImmutableLinkedMap instance;

    instance  = (ImmutableLinkedMap) existing;
    ImmutableLinkedMap instance2  = (ImmutableLinkedMap) incoming;
    if (!instance2.isEmpty()) {
      if (!instance.mutable) {
        if (instance.isEmpty()) {
          instance = new ImmutableLinkedMap();
        } else {
          instance = new ImmutableLinkedMap(instance);
          instance.mutable = true;
        }
      }
      instance.checkMutable();
      if (!instance2.isEmpty()) {
        instance.putAll(instance2);
      }
    }

    return instance;
  }

  @Override
  public Object newInstance() {
    return new ProducedValue(2);
  }

  @Override
  public Object getConfigValue() {
    // Kinds 4 to 8 read through FlagStore with the default shown. The default branch covers kinds
    // 0, 9 and 10 and reads through SchedulerHolder.scheduler. Kinds 5 and 6 return Integer, kinds
    // 4 and 7 return Long, and kind 8 and the default return Boolean.
    switch (this.kind) {
      case 4:
        List list5 = FlagRegistry.flags;
        FlagReader.instance.get();
        return ((Long) FlagStore.instance
            .longFlag(
                /* flagName */ "measurement.app_uninstalled_additional_ad_id_cache_time",
                /* APP_EXPORTED */ 1,
                /* defaultValue */ 3600000L)
            .get());
      case 5:
        List list6 = FlagRegistry.flags;
        FlagReader.instance.get();
        // The cast narrows the long to an int, so a flag value outside the int range loses its
        // high bits.
        return (int)
            ((Long) FlagStore.instance
                    .longFlag(
                        /* flagName */ "measurement.sgtm.batch.retry_max_count",
                        /* APP_EXPORTED */ 42,
                        /* defaultValue */ 10L)
                    .get())
                .longValue();
      case 6:
        List list7 = FlagRegistry.flags;
        FlagReader.instance.get();
        return (int)
            ((Long) FlagStore.instance
                    .longFlag(
                        /* flagName */ "measurement.upload.retry_count",
                        /* APP_EXPORTED */ 76,
                        /* defaultValue */ 6L)
                    .get())
                .longValue();
      case 7:
        List list8 = FlagRegistry.flags;
        FlagReader.instance.get();
        return ((Long) FlagStore.instance
            .longFlag(
                /* flagName */ "measurement.sdk.attribution.cache.ttl",
                /* APP_EXPORTED */ 61,
                /* defaultValue */ 604800000L)
            .get());
      case 8:
        List list9 = FlagRegistry.flags;
        FlagReader.instance.get();
        return ((Boolean) FlagStore.instance
            .booleanFlag(
                /* APP_EXPORTED */ 31,
                /* defaultValue */ true,
                /* flagName */ "measurement.config.notify_trigger_uris_on_backgrounded")
            .get());
      default:
        List list10 = FlagRegistry.flags;
        ConfigProvider.instance.get();
        return ((Boolean) SchedulerHolder.scheduler
            .booleanFlag(
                /* APP_EXPORTED */ 8,
                /* defaultValue */ true,
                /* flagName */ "measurement.rb.attribution.uuid_generation")
            .get());
    }
  }
}
