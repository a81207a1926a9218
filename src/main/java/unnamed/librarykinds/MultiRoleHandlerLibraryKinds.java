package unnamed.librarykinds;

import unnamed.*;
import kotlin.Result;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.text.Charsets;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Pair;
import com.google.android.gms.common.ConnectionResult;

/**
 * Pieces of unnamed.MultiRoleHandler that are library code, moved here verbatim with the interfaces they served
 * (see README: library kinds). No project file builds these roles: MultiRoleHandler's one project builder is
 * StickerLayoutCallbacks (kind 23, applyTransform). Left out of the build.
 * - constructor kinds 1 and 2 and the two static factories: protobuf-javalite's ManifestSchemaFactory default
 *   message-info factory (generated + DescriptorMessageInfoFactory looked up by reflection, composite) and the
 *   schema-encoder pair (the library is served);
 * - findGoodProvider (ProviderSelector): Tink's EngineFactory provider choice (GmsCore_OpenSSL, AndroidOpenSSL,
 *   Conscrypt, "No good Provider found.");
 * - handleEvent (ConnectionReporter) and the RequestHolder constructor (kind 7): play-services-base BaseGmsClient's
 *   legacy connection-progress callback (code 0 -> getRemoteService, else onConnectionFailed);
 * - setSize / applyOffset / translate: compose-ui CanvasDrawScope's DrawTransform (inset, scale about a pivot,
 *   translate; "Width and height must be greater than or equal to zero");
 * - get (InstanceSource / MarkerSource): firebase-components' deferred Provider handed on wrapped;
 * - toFuture (FutureFactory): a coroutine handed out as a cancellable future;
 * - onBillingSetupFinished / onBillingServiceDisconnected (BillingSetupListener): Play Billing BillingClientImpl's
 *   setup callback with its 30-second service-check timeout;
 * - recordUncaughtException: Firebase Crashlytics' CrashlyticsController uncaught-exception recording;
 * - writeMessage and the CodedWriter constructor (kind 14): protobuf-javalite CodedOutputStreamWriter group writing;
 * - the (Bundle, String) constructor (kind 19): Facebook SDK dialog URI ("fb.gg", "/dialog/");
 * - the (int[], float[], float[][]) constructor (kind 4): constraintlayout-core ArcCurveFit's segment table.
 */
public class MultiRoleHandlerLibraryKinds implements BillingSetupListener, ConnectionReporter, ProviderSelector,
        FutureFactory, InstanceSource, MarkerSource {
    public static final MessageInfoFactoryImpl fallbackFactory = new MessageInfoFactoryImpl(1);
    public static final LiteSchemaFactory sharedFactory = new LiteSchemaFactory(9);
    public final int kind;
    public Object target;

    public MultiRoleHandlerLibraryKinds(int discriminator) {
        this.kind = discriminator;
        switch (discriminator) {
            case 1:
                InfoFactory descriptorFactory;
                SchemaRegistry defaultInstance = SchemaRegistry.INSTANCE;
                try {
                    // If the class or method is absent or the call fails, fallbackFactory is used,
                    // so this constructor never fails on that lookup.
                    Class<?> factoryClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = factoryClass.getDeclaredMethod("getInstance");
                    descriptorFactory = (InfoFactory) getInstance.invoke(null);
                } catch (Exception e) {
                    descriptorFactory = fallbackFactory;
                }
                InfoFactory[] factories = {MessageInfoFactoryImpl.generated, descriptorFactory};
                CompositeMessageFactory2 composite = new CompositeMessageFactory2();
                composite.factories = factories;
                Charset charset = Charsets.DEFAULT;
                this.target = composite;
                break;

            case 2:
                int platformId = PlatformInfo.level;
                LiteSchemaSource[] encoders = {ProtoCodec.typeFive, sharedFactory};
                unnamed.librarykinds.MultiRoleDelegateLibraryKinds schemaDelegate = new unnamed.librarykinds.MultiRoleDelegateLibraryKinds(20, encoders);
                Charset wireCharset = WireCharsets.DEFAULT;
                this.target = schemaDelegate;
                break;

            default:
                throw new IllegalStateException("library kind " + discriminator);
        }
    }

    @Override
    public Object findGoodProvider() throws GeneralSecurityException {
        // Providers are tried in this order and absent ones are skipped; the first whose apply
        // succeeds wins. The first failure is kept as the cause. If none is installed, the
        // exception has no cause.
        String[] candidates = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        List<Provider> providers = new ArrayList<>();
        for (String name : candidates) {
            Provider p = Security.getProvider(name);
            if (p != null) providers.add(p);
        }
        Exception lastError = null;
        for (Provider p : providers) {
            try {
                return ((ParamApplier) target).apply(p);
            } catch (Exception e) {
                if (lastError == null) lastError = e;
            }
        }
        throw new GeneralSecurityException("No good Provider found.", lastError);
    }

    @Override
    public void handleEvent(ConnectionResult event) {
        // Code 0 reissues the request with the current params. Any other code goes to the failure
        // callback, if one is set.
        boolean isComplete = event.code == 0;
        RequestHolder delegate = (RequestHolder) target;
        if (isComplete) {
            delegate.requestService(null, delegate.getRequestParams());
        } else {
            ConnectionFailureCallback listener = delegate.progressCallback;
            if (listener != null) listener.onConnectionFailed(event);
        }
    }

    public void setSize(float hRes, float vRes, float downsampleX, float downsampleY) {
        DataHolder holder = (DataHolder) target;
        PathDrawingSink drawingSink = holder.getSessionConfig();
        // getDuration packs the width's float bits in the high 32 bits and the height's in the low
        // 32. Both shrink by the given amounts, e.g. width 100, hRes 10, downsampleX 5 gives 85.
        float newWidth = Float.intBitsToFloat((int) (holder.getDuration() >> 32)) - (hRes + downsampleX);
        float newHeight = Float.intBitsToFloat((int) (holder.getDuration() & 0xFFFFFFFFL)) - (vRes + downsampleY);
        long combined = ((long) Float.floatToRawIntBits(newWidth)) << 32 | ((long) Float.floatToRawIntBits(newHeight) & 0xFFFFFFFFL);
        // Written as !(x >= 0) so NaN fails the check as well as negatives.
        if (!(Float.intBitsToFloat((int) (combined >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (combined & 0xFFFFFFFFL)) >= 0.0f)) {
            ExceptionUtils.fail("Width and height must be greater than or equal to zero");
        }
        holder.setDuration(combined);
        drawingSink.translate(hRes, vRes);
    }

    @Override
    public Object get() {
        ValueHolder holder = (ValueHolder) target;
        com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider) holder.value;
        return new ProviderAdapter(provider);
    }

    @Override
    public Object toFuture(AsyncJob coroutine) {
        CancellableFuture future = new CancellableFuture(coroutine);
        coroutine.onCompletion(new TypedHolder(19, future));
        return future;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(ResponseInfo billingResult) {
        RequestContext billingClient = (RequestContext) target;
        int responseCode = billingResult.responseCode;
        // Any non-zero response code means setup failed.
        if (responseCode != 0) {
            billingClient.handleSetupFailure();
            return;
        }
        CropWindowListener listener = new CropWindowListener(4, billingClient);
        // 30000L is a 30-second timeout. A null return means the listener gets the
        // service-unavailable result directly.
        Object cachedResult = RequestContext.runAsync(new SetupCheckCallable(0, billingClient, listener),
                30000L,
                new DispatchRunnable7(14, billingClient, listener),
                billingClient.getHandler(), billingClient.getExecutor());
        if (cachedResult == null) {
            ResponseInfo fallbackResult = billingClient.serviceUnavailableResult();
            billingClient.logResult(25, 13, fallbackResult);
            listener.onComplete(fallbackResult, null);
        }
    }

    public void recordUncaughtException(FrontVideoPageBinding settings,
                                        Thread thread,
                                        Throwable ex) {
        CrashSessionManager manager = (CrashSessionManager) target;
        // Serialises recording of concurrent uncaught exceptions. The task is awaited so recording
        // ends before this returns; failures while waiting are swallowed.
        synchronized (manager) {
            Objects.toString(ex);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ThreadGuard.check();
            long ts = System.currentTimeMillis();
            SerialExecutor2 executor = (SerialExecutor2) manager.executors.common;
            Task task = executor.submit(new CrashRecordTask(manager, ts, ex, thread, settings));
            try {
                TaskAwaiter.await(task);
            } catch (Exception ignored) {
            }
        }
    }

    public void applyOffset(float dx, float dy, long deltaPacked) {
        DataHolder holder = (DataHolder) target;
        PathDrawingSink sink = holder.getSessionConfig();
        // deltaPacked holds x in its high 32 bits and y in its low 32. Translate, scale, translate
        // back scales about (dX, dY); changing the order moves the pivot.
        float dX = Float.intBitsToFloat((int) (deltaPacked >> 32));
        float dY = Float.intBitsToFloat((int) (deltaPacked & 0xFFFFFFFFL));
        sink.translate(dX, dY);
        sink.scale(dx, dy);
        sink.translate(-dX, -dY);
    }

    public void translate(float dx, float dy) {
        DataHolder holder = (DataHolder) target;
        PathDrawingSink sink = holder.getSessionConfig();
        sink.translate(dx, dy);
    }

    public void writeMessage(int commandId, Object payload, MessageSchema schema) throws IOException {
        CodedWriter writer = (CodedWriter) target;
        LiteMessage message = (LiteMessage) payload;
        // Group encoding: wire type 3 opens the group under commandId and wire type 4 closes it,
        // so the two tags must bracket the schema output.
        writer.writeTag(commandId, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(commandId, 4);
    }

    public MultiRoleHandlerLibraryKinds(RequestHolder holder) {
        this.kind = 7;
        Objects.requireNonNull(holder);
        this.target = holder;
    }

    public MultiRoleHandlerLibraryKinds(Bundle params, String actionTag) {
        this.kind = 19;
        // Null params become an empty Bundle.
        Bundle extras = params != null ? params : new Bundle();
        int[] dialogModes = GlHelper.indices(2);
        ArrayList<String> modeNames = new ArrayList<>(dialogModes.length);
        for (int mode : dialogModes) {
            String name;
            // Only modes 1 and 2 have names; any other value throws NullPointerException.
            if (mode == 1) name = "context_choose";
            else if (mode == 2) name = "join_tournament";
            else throw null;
            modeNames.add(name);
        }
        Uri dialogUri;
        // The two game dialog actions go to host fb.gg. All others use DialogHosts' authority with
        // an extra path prefix.
        if (modeNames.contains(actionTag)) {
            FacebookSdk sdkInstance = FacebookSdk.a;
            Object[] hostArgs = {"fb.gg"};
            String host = String.format("%s", Arrays.copyOf(hostArgs, hostArgs.length));
            dialogUri = ParamParser.buildUri(host, "/dialog/" + actionTag, extras);
        } else {
            dialogUri = ParamParser.buildUri(DialogHosts.getAuthority(), FacebookSdk.e() + "/dialog/" + actionTag, extras);
        }
        this.target = dialogUri;
    }

    public MultiRoleHandlerLibraryKinds(CodedWriter writer) {
        kind = 14;
        Charset charset = Charsets.DEFAULT;
        this.target = writer;
        // Links the writer back to this handler; writeMessage hands writer.wrapper to the schema.
        writer.wrapper = this;
    }

    public MultiRoleHandlerLibraryKinds(int[] mode, float[] positions, float[][] tanVecs) {
        kind = 4;
        // One segment table per interval between consecutive positions, e.g. 3 positions give 2.
        // mode needs at least polyCount entries and tanVecs at least positions.length. Empty
        // positions makes the array size negative.
        int polyCount = positions.length - 1;
        ArcSegment[][] curves = new ArcSegment[polyCount][];
        int prevMode = 1;
        int curMode = 1;
        for (int i = 0; i < polyCount; i++) {
            // Mode 3 alternates the direction relative to the last explicit one
            switch (mode[i]) {
                case 0:
                    // Modes 0, 4 and 5 do not update prevMode. Unknown modes keep the previous
                    // curMode.
                    curMode = 3;
                    break;
                case 1:
                    curMode = 1;
                    prevMode = curMode;
                    break;
                case 2:
                    curMode = 2;
                    prevMode = curMode;
                    break;
                case 3:
                    curMode = prevMode != 1 ? 1 : 2;
                    prevMode = curMode;
                    break;
                case 4:
                    curMode = 4;
                    break;
                case 5:
                    curMode = 5;
                    break;
            }
            float[] tan0 = tanVecs[i];
            float[] tan1 = tanVecs[i + 1];
            float next = positions[i + 1];
            float s = positions[i];
            // tan0 holds interleaved pairs, one segment per pair, e.g. length 4 gives 2. tan1 must
            // be at least as long.
            int pairCount = tan0.length / 2 + (tan0.length % 2);
            ArcSegment[] table = new ArcSegment[pairCount];
            for (int p = 0; p < pairCount; p++) {
                int idx = p * 2;
                ArcSegment entry = new ArcSegment(curMode, s, next,
                        tan0[idx], tan0[idx + 1],
                        tan1[idx], tan1[idx + 1]);
                table[p] = entry;
            }
            curves[i] = table;
        }
        this.target = curves;
    }
}
