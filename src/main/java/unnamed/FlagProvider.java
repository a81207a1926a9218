/*
 * One class plays several callback and supplier roles, and the int passed at construction picks
 * which behaviour the instance shows. Kinds 3 to 9 are shared static instances. getValue reads a
 * measurement flag for the kind, resolveModule chooses between local and remote module versions,
 * and then drops bundles that carry a "google.messenger" entry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.util.List;

public final class FlagProvider implements kotlin.coroutines.CoroutineContext.Key, StateFactory, TaskCallback, TaskContinuation,
        FlagValueSupplier, FlagResolver {
    public static final FlagProvider KIND_3 = new FlagProvider(3);
    public static final FlagProvider KIND_4 = new FlagProvider(4);
    public static final FlagProvider KIND_5 = new FlagProvider(5);
    public static final FlagProvider KIND_6 = new FlagProvider(6);
    public static final FlagProvider KIND_7 = new FlagProvider(7);
    public static final FlagProvider KIND_8 = new FlagProvider(8);
    public static final FlagProvider KIND_9 = new FlagProvider(9);
    /** Selects which behaviour this shared instance provides. */
    public final int imgCounter;

    public FlagProvider(int i) {
        this.imgCounter = i;
    }

    @Override
    public final Object getValue() {
        // Kinds 4 and 8 read preloaded flag values, and kinds 5 to 7 read flags with the defaults
        // given. Kinds 3, 9 and any other kind fall through to the high-priority trigger flag.
        switch (this.imgCounter) {
            case 4: {
                List flags = MeasurementFlagRegistry.flags;
                StringFlagValues values = (StringFlagValues) StringFlagSupplier.instance.delegate.value;
                return (String) StringFlagValues.flag.get();
            }
            case 5: {
                List flags = MeasurementFlagRegistry.flags;
                ServiceFlagLoader.supplier.get();
                return (Long) ServiceFlagRegistry.factory
                        .longFlag("measurement.sgtm.upload.min_delay_after_background", 48, 600000L).get();
            }
            case 6: {
                List flags = MeasurementFlagRegistry.flags;
                ServiceFlagLoader.supplier.get();
                return (Long) ServiceFlagRegistry.factory
                        .longFlag("measurement.service_client.idle_disconnect_millis", 36, 5000L).get();
            }
            case 7: {
                List flags = MeasurementFlagRegistry.flags;
                ServiceFlagLoader.supplier.get();
                return (String) ServiceFlagRegistry.factory
                        .stringFlag(60, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 8: {
                List flags = MeasurementFlagRegistry.flags;
                BooleanFlagValues values = (BooleanFlagValues) BooleanFlagSupplier.instance.delegate.value;
                return (Boolean) BooleanFlagValues.flag.get();
            }
            default: {
                List flags = MeasurementFlagRegistry.flags;
                AttributionFlagLoader.supplier.get();
                return (Boolean) AttributionFlagRegistry.factory
                        .booleanFlag(2, true, "measurement.rb.attribution.service.trigger_uris_high_priority").get();
            }
        }
    }

    @Override
    public final ResolveResult resolveModule(Context context, String packageName,
                FlagSource flagLoader) {
        ResolveResult result = new ResolveResult();
        // The remote version is queried with true only when no local version exists.
        int moduleVersion = result.localVersion = flagLoader.getLocalVersion(context, packageName);
        if (moduleVersion != 0) {
            moduleVersion = result.remoteVersion = flagLoader.getRemoteVersion(context, packageName, false);
        } else {
            moduleVersion = result.remoteVersion = flagLoader.getRemoteVersion(context, packageName, true);
        }
        // Selection is 0 when neither version exists, -1 when the local version is at least the
        // remote one, and 1 otherwise. For example, local 5 with remote 7 gives 1, while 5 and 5
        // gives -1.
        if (result.localVersion == 0 && moduleVersion == 0) {
            result.selection = 0;
            return result;
        }
        boolean preferLocal = true;
        if (result.localVersion < moduleVersion) {
            preferLocal = false;
        }
        result.selection = preferLocal ? -1 : 1;
        return result;
    }

    @Override
    public final Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = BundleTaskChainer.unused;
        // A bundle with a "google.messenger" key completes the task with null; a null bundle
        // passes through unchanged.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            bundle = null;
        }
        return TaskUtils.forResult(bundle);
    }

    @Override
    public final Object createState() {
        return new FlagState(2);
    }

    /**
     * The arguments are ignored; this instance is always kind 2.
     */
    public FlagProvider(FaceDetector2 faceDetector2, TaskCallback taskCallback) {
        this.imgCounter = 2;
    }

    @Override
    public final String toString() {
        // Kind 1 renders as "CreationExtras.Key@" plus the hash in hexadecimal and the String
        // class name in angle brackets; for example, hash 255 gives "ff".
        switch (this.imgCounter) {
            case 1: {
                int hashCode = hashCode();
                RadixChecks.check(16);
                String num = Integer.toString(hashCode, 16);
                return Strings2.concat("CreationExtras.Key@", num, "<",
                        ClassRefs.of(String.class).getName(), ">");
            }
            default:
                return super.toString();
        }
    }
}
