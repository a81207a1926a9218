package unnamed.librarykinds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.Option;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedWrapper (see README: library kinds). Each role below is library code that no project
 * file builds or calls: grep "TaggedWrapper(" finds project builders of kinds 6 and 8 only, and kinds 15, 16 and 26
 * only in left-out library copies. Left out of the build.
 * - The Context constructor (kind 20): an ML Kit component-registrar lambda that builds, behind a lazy kind-17
 *   holder, an ML Kit logger from ML Kit's own SharedPrefManager (com.google.mlkit.common.sdkinternal), a clock and a
 *   per-context helper. No TaggedWrapper method reads kind 20.
 * - The MutableConfig constructor (kind 5), getConfig and createSharingConfig (roles SharingConfigBuilder and
 *   ConfigHolder): CameraX camera-core's StreamSharing config builder.
 * - The int constructor and update (role Option.CacheKeyUpdater): Glide's frame-time cache-key updater over a shared
 *   8-byte buffer.
 * - onActivityResult (role ActivityResultCallback): Play Billing's ProxyBillingActivityV2 result handler.
 * - isPlayStoreUpToDate: Play Services measurement's install-referrer check.
 * - perform (role AccessibilityViewCommand): ViewPager2's page-left accessibility action.
 * - accept (roles RemoteCallHandler and ExecutionContext2): a play-services-base remote call (transaction 31).
 * - get (role Provider, kind 26): Play app-update's Dagger component wiring; built only by NonNullProviderModule,
 *   itself a left-out copy that no project file builds.
 * - onSuccess (role SuccessCallback2, kind 16): Play asset delivery's pack-storage cleanup; built only by
 *   DiskCacheTask, which no project file builds.
 * - getValue (role ResultSource, kind 15): Play asset delivery's provider chain; built only by MultiPurposeHandler.java,
 *   the left-out duplicate (the .kt copy that is built has no such kind).
 * - The long[] constructor (kind 3): androidx.collection's LongList insert-all.
 */
public final class TaggedWrapperLibraryKinds implements SharingConfigBuilder, ConfigHolder, Option.CacheKeyUpdater, AccessibilityViewCommand, RemoteCallHandler, ResultSource, SuccessCallback2, ActivityResultCallback, ExecutionContext2, Provider {
    public final int kind;
    public final Object target;

    /**
     * Kind 20. The target is itself a kind-17 wrapper around a new ModelRepository.
     */
    public TaggedWrapperLibraryKinds(Context context) {
        this.kind = 20;
        DefaultTimeSource timeSource = new DefaultTimeSource();
        this.target = new TaggedValue(17, new ModelRepository(context, new SharedPrefManager(context), new ExecutorFactory(context, timeSource, 0)));
    }

    /**
     * Kind 5. Any existing target class other than StreamSharing is rejected. The capture
     * kind and target class are then forced, and a target name is added only if none is set.
     */
    public TaggedWrapperLibraryKinds(MutableConfig config) {
        this.kind = 5;
        this.target = config;
        Config.Option targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Class targetClass = (Class) config.retrieveOption(targetClassOption, null);
        if (targetClass != null && !targetClass.equals(StreamSharing.class)) {
            Failures.illegalArgument("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        config.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.STREAM_SHARING);
        config.insertOption(targetClassOption, StreamSharing.class);
        Config.Option targetNameOption = TargetConfig.OPTION_TARGET_NAME;
        if (config.retrieveOption(targetNameOption, null) == null) {
            // The name is "<canonical class name>-<random UUID>", so every config that has no name
            // gets a different one.
            config.insertOption(targetNameOption, StreamSharing.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int version = ApiLevels.VERSION;
        CompletionCallback callback = new CompletionCallback((CompletionSource) obj2);
        BinderProxy proxy = (AppServiceProxy) ((AppServiceClient) obj).getService();
        byte[] bytes = ((ByteRequest) this.target).toByteArray();
        // The parcel layout is the callback binder first and then the request bytes. The receiving
        // side reads them in that order under transaction code 31.
        Parcel parcel = proxy.obtainData();
        ParcelWriter.writeBinder(parcel, callback);
        parcel.writeByteArray(bytes);
        proxy.transact(parcel, 31);
    }

    /**
     * True only when the Play Store versionCode is at least 80837300. Any failure, including the
     * package not being installed, logs a warning and returns false.
     */
    public final boolean isPlayStoreUpToDate() {
        com.google.android.gms.measurement.internal.zzhw state = (com.google.android.gms.measurement.internal.zzhw) this.target;
        try {
            return Wrappers.packageManager(state.zza()).getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            // The served getter checks that the logger is initialized (the copy's ensureInitialized).
            com.google.android.gms.measurement.internal.zzgi logger = state.zzj();
            logger.zzp().zza("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    @Override
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        // The 8-byte buffer is shared, so rewinding and writing are locked together. Rewinding to
        // 0 keeps putLong inside the buffer's capacity.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    @Override
    public final MutableConfig getConfig() {
        return (MutableConfig) this.target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityResult outcome = (ActivityResult) obj;
        Intent intent = outcome.getData();
        int i = outcome.getResultCode();
        Bundle extras = intent == null ? null : intent.getExtras();
        // -1 is RESULT_OK. Any other result code adds error reason 134 and the code to the extras,
        // creating a Bundle if there was none.
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            int logLevel = com.google.android.gms.internal.play_billing.zzc.zza;
            Log.isLoggable("ProxyBillingActivityV2", 5);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: ".concat(String.valueOf(i)));
        }
        // The response code comes from the intent whatever the result code was. The activity
        // always finishes, even if there is no receiver.
        int responseCode = com.google.android.gms.internal.play_billing.zzc.zzi(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = activity.h;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, extras);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        activity.finish();
    }

    @Override
    public final UseCaseConfig createSharingConfig() {
        return new SharedStreamSettings(OptionsBundle.from((MutableConfig) this.target));
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerCommands commands = (PagerCommands) this.target;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) commands.pager;
        // The page changes only while `r` is true. The click is always reported as handled.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
        ModelFileStore store = (ModelFileStore) this.target;
        List list = (List) obj;
        int currentVersion = store.versionSource.currentVersion();
        // Iterates over a copy of the listing while files are deleted. A file is deleted only if
        // its name is not in the list and its version differs from the current one.
        Iterator it = new ArrayList(store.listModelFiles()).iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            if (!list.contains(file.getName()) && ModelFileStore.readVersion(file, true) != currentVersion) {
                ModelFileStore.deleteFile(file);
            }
        }
    }

    @Override
    public final Object get() {
        return new ContextClient(((ContextModule) ((ComponentHolder) this.target).contextModule).context);
    }

    @Override
    public final Object getValue() {
        return ((ResultSource) this.target).getValue();
    }

    public TaggedWrapperLibraryKinds(int i) {
        this.kind = i;
        switch (i) {
            // Kind 25 holds a counter. Any other kind gets an 8-byte buffer, which is exactly one
            // long for updateDigest.
            case 25:
                this.target = new AtomicInteger();
                return;
            default:
                this.target = ByteBuffer.allocate(8);
                return;
        }
    }

    public TaggedWrapperLibraryKinds(long[] values) {
        this.kind = 3;
        LongList list;
        // A null array gives an empty list. Otherwise a copy of the values is inserted at the
        // current end of the new list.
        if (values != null) {
            long[] copyOf = Arrays.copyOf(values, values.length);
            list = new LongList(copyOf.length);
            int start = list.size;
            if (start < 0) {
                ThrowHelper.throwIndexOutOfBounds("");
                throw null;
            }
            if (copyOf.length != 0) {
                int length = copyOf.length + start;
                long[] items = list.data;
                if (items.length < length) {
                    // Grows to whichever is larger: the needed size or 1.5 times the current
                    // capacity. From capacity 4, a need of 5 gives 6.
                    items = Arrays.copyOf(items, Math.max(length, (items.length * 3) / 2));
                    list.data = items;
                }
                int end = list.size;
                // Shifts any existing elements past the inserted block before it is copied in.
                if (start != end) {
                    kotlin.collections.ArraysKt.copyInto(items, items, copyOf.length + start, start, end);
                }
                kotlin.collections.ArraysKt.copyInto(copyOf, items, start, 0, copyOf.length);
                list.size += copyOf.length;
            }
        } else {
            list = new LongList();
        }
        this.target = list;
    }
}
