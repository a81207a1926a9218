package unnamed.librarykinds;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.facebook.FacebookSdk;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.Mac;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.*;

import static unnamed.ParamMapper2.INSTANCE;

/**
 * A piece of unnamed.ParamMapper2 that is facebook-core code, moved here verbatim (see README: library kinds):
 * createBillingWrapper is facebook's in-app purchase InAppPurchaseBillingClientWrapper.getOrCreateInstance (reflective
 * BillingClient builder, PurchasesUpdatedListener proxy, CrashShield guards). Nothing in the project calls it. The pom
 * serves facebook-core. Left out of the build.
 * createOutputConfiguration is camera-camera2-pipe's AndroidOutputConfiguration.create (deferred/surface
 * OutputConfiguration builder, "Size must defined when creating a deferred OutputConfiguration."); logCodelessEvent is
 * facebook-core's CodelessLoggingEventListener.logEvent (codeless event parameters, "_valueToSum"). Nothing in the
 * project calls either. The pom serves camera-camera2-pipe 1.6.1 and facebook-core 16.3.0.
 * encode(EncoderContext) (SymbolEncoder), getFormatId, encodeChar, encodeTriplet and encodeFinal are zxing's datamatrix
 * C40Encoder (getEncodingMode, encodeChar, writeNextTriplet, handleEOD; "Unexpected case. Please report!"); no project file
 * names SymbolEncoder or EncoderContext. The pom serves zxing core 3.5.4.
 * Also moved: divideFloatBits is compose-ui's ContentScale.FillHeight computeScaleFactor (dst height / src height as a
 * packed ScaleFactor; ContentScale's member is name-mangled, so the project can't implement it); apply(Object) is the
 * datatransport byte[] identity Transformer (ConfigReader = Transformer, used only by the left-out ML Kit transport
 * copies TransportFactory/EncoderFactory/TransportSender); getMacInstance(Provider) is Tink's EngineWrapper for Mac
 * (ParamApplier/MacProvider, called by the Tink EngineFactory copy in MultiRoleHandler). No project file uses a
 * ParamMapper2 in these roles (ValueFunction, MacProvider, ConfigReader, ContentScale, ParamApplier stand nowhere else).
 */
public final class ParamMapper2LibraryKinds implements SymbolEncoder, ValueFunction, MacProvider, ConfigReader, ContentScale, ParamApplier {

    /**
     * Reaches the billing library only by reflection, so the app runs without it. Any missing
     * class, method or builder step calls onBillingUnavailable and returns null. The one exception
     * is a null billingTypes, which returns null without that call.
     */
    public static BillingClientWrapper createBillingWrapper(Context context) {
        BillingTypes billingTypes;
        // Under BillingTypes.LOCK, uses the shared instance. It falls back to
        // BillingTypesFactory.create() when the instance is null or CrashShield has flagged
        // BillingTypes.
        synchronized (BillingTypes.LOCK) {
            BillingTypes instance;
            if (!CrashShield.crashingObjects.contains(BillingTypes.class)) {
                try {
                    instance = BillingTypes.instance;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(BillingTypes.class, e);
                    instance = null;
                }
            } else {
                instance = null;
            }
            billingTypes = instance == null ? BillingTypesFactory.create() : instance;
        }
        if (billingTypes == null) {
            return null;
        }
        Class billingClientClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetails");
        Class purchaseHistoryRecordClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class purchaseHistoryListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        // All seven classes must resolve before any method lookup.
        if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null
                && skuDetailsListenerClass != null && purchaseHistoryRecordClass != null && purchaseHistoryListenerClass != null) {
            Method queryPurchasesMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchases", String.class);
            Method getPurchasesListMethod = ReflectionUtils.findMethod(purchasesResultClass, "getPurchasesList");
            Method purchaseJsonMethod = ReflectionUtils.findMethod(purchaseClass, "getOriginalJson");
            Method skuDetailsJsonMethod = ReflectionUtils.findMethod(skuDetailsClass, "getOriginalJson");
            Method purchaseHistoryJsonMethod = ReflectionUtils.findMethod(purchaseHistoryRecordClass, "getOriginalJson");
            Class skuDetailsParamsClass;
            if (!CrashShield.crashingObjects.contains(billingTypes)) {
                try {
                    skuDetailsParamsClass = (Class) billingTypes.skuDetailsParamsClass;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(billingTypes, e);
                    skuDetailsParamsClass = null;
                }
            } else {
                skuDetailsParamsClass = null;
            }
            Method querySkuDetailsMethod = ReflectionUtils.findMethod(billingClientClass, "querySkuDetailsAsync", skuDetailsParamsClass, skuDetailsListenerClass);
            Method queryPurchaseHistoryMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryListenerClass);
            if (queryPurchasesMethod != null && getPurchasesListMethod != null && purchaseJsonMethod != null && skuDetailsJsonMethod != null
                    && purchaseHistoryJsonMethod != null && querySkuDetailsMethod != null && queryPurchaseHistoryMethod != null) {
                Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient$Builder");
                Class purchasesUpdatedListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
                Object billingClient;
                // A missing builder or listener class leaves billingClient null, which reports
                // billing unavailable below.
                if (builderClass != null && purchasesUpdatedListenerClass != null) {
                    Method newBuilderMethod = ReflectionUtils.findMethod(billingClientClass, "newBuilder", Context.class);
                    Method enablePendingPurchasesMethod = ReflectionUtils.findMethod(builderClass, "enablePendingPurchases");
                    Method setListenerMethod = ReflectionUtils.findMethod(builderClass, "setListener", purchasesUpdatedListenerClass);
                    Method buildMethod = ReflectionUtils.findMethod(builderClass, "build");
                    if (newBuilderMethod != null && enablePendingPurchasesMethod != null && setListenerMethod != null && buildMethod != null) {
                        // newBuilder is static, so the receiver is null.
                        Object builder = ReflectionUtils.invokeMethod(billingClientClass, newBuilderMethod, null, context);
                        if (builder != null) {
                            // Given as an Object[], this array is the whole argument list, so
                            // setListener receives the proxy as its single argument.
                            Object[] listenerArgs = new Object[1];
                            // The dynamic proxy implements the listener interface without a
                            // compile-time dependency; its calls go to PurchasesUpdatedHandler.
                            listenerArgs[0] = Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(),
                                    new Class[]{purchasesUpdatedListenerClass}, new PurchasesUpdatedHandler(0));
                            Object builderWithListener = ReflectionUtils.invokeMethod(builderClass, setListenerMethod, builder, listenerArgs);
                            Object pendingBuilder;
                            // Builder steps run in order setListener, enablePendingPurchases,
                            // build, each on the previous result; a null at any step aborts.
                            if (builderWithListener != null
                                    && (pendingBuilder = ReflectionUtils.invokeMethod(builderClass, enablePendingPurchasesMethod, builderWithListener)) != null) {
                                billingClient = ReflectionUtils.invokeMethod(builderClass, buildMethod, pendingBuilder);
                            } else {
                                billingClient = null;
                            }
                        } else {
                            billingClient = null;
                        }
                    } else {
                        billingClient = null;
                    }
                } else {
                    billingClient = null;
                }
                if (billingClient != null) {
                    BillingClientWrapper wrapper = new BillingClientWrapper(billingClient, billingClientClass, skuDetailsClass,
                            purchaseHistoryRecordClass, skuDetailsListenerClass, purchaseHistoryListenerClass, skuDetailsJsonMethod,
                            purchaseHistoryJsonMethod, querySkuDetailsMethod, queryPurchaseHistoryMethod, billingTypes);
                    // The wrapper is stored in BillingClientWrapper.instance and read back from
                    // it. Once CrashShield flags BillingClientWrapper, the method returns null
                    // even though a client was built.
                    if (!CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
                        try {
                            BillingClientWrapper.instance = wrapper;
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(BillingClientWrapper.class, e);
                        }
                    }
                    if (!CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
                        try {
                            return BillingClientWrapper.instance;
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(BillingClientWrapper.class, e);
                        }
                    }
                    return null;
                }
                BillingClientWrapper.onBillingUnavailable();
            } else {
                BillingClientWrapper.onBillingUnavailable();
            }
            return null;
        }
        BillingClientWrapper.onBillingUnavailable();
        return null;
    }

    /**
     * Builds a camera2 OutputConfiguration. Missing required input or an unsupported type is
     * logged and gives null rather than an exception, except for the sensorPixelModes rule below.
     */
    public static OutputConfigurationWrapper createOutputConfiguration(Surface surface, Integer imageFormat, OutputType outputType,
            MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, TimestampBase timestampBase, List sensorPixelModes,
            Size size, boolean surfaceSharing, int surfaceGroupId, String physicalCameraId, int defaultsMask) {
        // Mask bit 2 drops imageFormat, 4 selects SURFACE, 0x200 turns sharing off and 0x400 sets
        // group -1. The other arguments ignore the mask.
        OutputType surfaceType = OutputType.SURFACE;
        // Bits of defaultsMask mark the arguments that fall back to their defaults
        if ((defaultsMask & 2) != 0) {
            imageFormat = null;
        }
        if ((defaultsMask & 4) != 0) {
            outputType = surfaceType;
        }
        if ((defaultsMask & 0x200) != 0) {
            surfaceSharing = false;
        }
        if ((defaultsMask & 0x400) != 0) {
            surfaceGroupId = -1;
        }
        // A null outputType throws NullPointerException here, before any branch.
        outputType.getClass();
        OutputConfiguration configuration;
        // Below API 35, IMAGE_READER takes the deferred path, matches none of its types and
        // returns null at "Unsupported OutputType" (after the size check).
        if (outputType != OutputType.IMAGE_READER || Build.VERSION.SDK_INT < 35) {
            // Every type except SURFACE is built from a size and a consumer class with no surface
            // yet, so size is required.
            if (outputType != surfaceType) {
                if (size == null) {
                    Logger3.error("Size must defined when creating a deferred OutputConfiguration.");
                    return null;
                }
                Class targetClass;
                if (outputType != OutputType.SURFACE_TEXTURE) {
                    if (outputType != OutputType.SURFACE_VIEW) {
                        if (outputType != OutputType.MEDIA_CODEC) {
                            if (outputType != OutputType.MEDIA_RECORDER) {
                                ErrorReporter.failWithValue(outputType, "Unsupported OutputType: ");
                                return null;
                            }
                            // MEDIA_RECORDER and MEDIA_CODEC are accepted only on API 35 and
                            // above; older devices get null.
                            if (Build.VERSION.SDK_INT < 35) {
                                Logger3.error("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                                return null;
                            }
                            targetClass = MediaRecorder.class;
                        } else {
                            if (Build.VERSION.SDK_INT < 35) {
                                Logger3.error("OutputType.MEDIA_CODEC requires API 35 or higher.");
                                return null;
                            }
                            targetClass = MediaCodec.class;
                        }
                    } else {
                        targetClass = SurfaceHolder.class;
                    }
                } else {
                    targetClass = SurfaceTexture.class;
                }
                configuration = new OutputConfiguration(size, targetClass);
            } else {
                if (surface == null) {
                    Logger3.error("non-null surface!");
                    return null;
                }
                try {
                    // Group id -1 means no surface group; any other value puts the surface in that
                    // group.
                    configuration = surfaceGroupId != -1 ? new OutputConfiguration(surfaceGroupId, surface) : new OutputConfiguration(surface);
                } catch (Throwable e) {
                    Objects.toString(surface);
                    return null;
                }
            }
        } else {
            if (imageFormat == null) {
                Logger3.error("Required value was null.");
                return null;
            }
            if (size == null) {
                Logger3.error("Required value was null.");
                return null;
            }
            configuration = Api35Impl.newImageReaderConfiguration(imageFormat, size);
        }
        // The settings from here on apply to whichever branch built the configuration.
        if (surfaceSharing) {
            configuration.enableSurfaceSharing();
        }
        if (physicalCameraId != null) {
            configuration.setPhysicalCameraId(physicalCameraId);
        }
        // Below API 33 a mirror mode is not applied.
        if (mirrorMode != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            int mirrorModeValue = mirrorMode.value;
            if (sdkInt >= 33) {
                Api33Impl.setMirrorMode(configuration, mirrorModeValue);
            } else if (mirrorModeValue != 0) {
                MirrorMode.toDisplayString(mirrorModeValue);
            }
        }
        // Below API 33 a dynamic range profile is not applied.
        if (dynamicRangeProfile != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            long profileValue = dynamicRangeProfile.value;
            if (sdkInt >= 33) {
                Api33Impl.setDynamicRangeProfile(configuration, profileValue);
            } else if (profileValue != 1L) {
                DynamicRangeProfile.toDisplayString(profileValue);
            }
        }
        // A timestamp base is not applied below API 33.
        if (timestampBase != null && Build.VERSION.SDK_INT >= 33) {
            Api33Impl.setTimestampBase(configuration, timestampBase.value);
        }
        // A null list throws here. On API 31 and above any element makes the method throw, so only
        // an empty list gets through. Below 31 the modes are ignored.
        if (!((Collection) sensorPixelModes).isEmpty()) {
            if (Build.VERSION.SDK_INT >= 31) {
                Iterator iterator = sensorPixelModes.iterator();
                if (iterator.hasNext()) {
                    throw GlHelper.unexpectedElement(iterator);
                }
            } else {
                sensorPixelModes.toString();
            }
        }
        configuration.getMaxSharedSurfaceCount();
        return new OutputConfigurationWrapper(configuration);
    }

    /**
     * Builds the event parameters, normalises "_valueToSum" and logs on the FacebookSdk executor.
     * After the first Throwable, CrashShield flags this class and later calls return at once.
     */
    public static final void logCodelessEvent(EventBinding binding, View rootView, View hostView) {
        if (CrashShield.crashingObjects.contains(ParamMapper2.class)) {
            return;
        }
        try {
            // A null binding throws here and is absorbed by the CrashShield handler.
            binding.getClass();
            String eventName = binding.eventName;
            ParameterBuilder parameterBuilder = CodelessConstants.parameterBuilder;
            Bundle bundle = ParameterBuilder.buildParameters(binding, rootView, hostView);
            INSTANCE.sumNumericValue(bundle);
            FacebookSdk.getExecutor().execute(new LogEventTask(11, eventName, bundle));
            return;
        } catch (Throwable e) {
            CrashShield.handleThrowable(ParamMapper2.class, e);
            return;
        }
    }

    /**
     * Appends the C40 values for c and returns how many it appended. Space gives 3, '0'-'9' give
     * 4-13 and 'A'-'Z' give 14-39, each as one value. Other ASCII gets a shift value (0, 1 or 2)
     * plus an index.
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - '3'));
            return 1;
        }
        if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        }
        // 33-47 map to 0-14 after shift 1. ':'-'@' continue at 15-21 and '['-'_' at 22-26, so the
        // shift-1 set has no gaps.
        if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - '+'));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 'E'));
            return 2;
        }
        if (c >= '`' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        }
        // Above 127, values 1 and 30 are written and c - 128 is encoded after them. For example,
        // 233 becomes 1, 30 and then 'i' as 2, 9, returning 4. Chars of 256 and up recurse again.
        sb.append((char) 1);
        sb.append((char) 30);
        return encodeChar((char) (c - 128), sb) + 2;
    }

    // Packs three C40 values into two codewords
    public static void encodeTriplet(EncoderContext encoderContext, StringBuilder sb) {
        // Precondition: sb holds at least three values, each below 40. value = 1600*v1 + 40*v2 +
        // v3 + 1; the values 14, 4, 3 give 22564, written as 88 and 36. The largest, 39, 39, 39,
        // gives 64000, so both chars stay within one byte.
        char charAt = sb.charAt(0);
        int value = sb.charAt(1) * 40 + charAt * 1600 + sb.charAt(2) + 1;
        char c = (char) (value / 256);
        char c2 = (char) (value % 256);
        String sb2 = new String(new char[]{c, c2});
        encoderContext.codewords.append(sb2);
        sb.delete(0, 3);
    }

    /**
     * encode compares this id with the look-ahead result to decide whether to stay in this mode.
     */
    public int getFormatId() {
        return 1;
    }

    /**
     * Flushes buffered C40 values. Each full triplet adds two codewords, and the remaining
     * capacity is measured after them. Eight buffered values give 4 codewords with 2 left over.
     */
    public void encodeFinal(EncoderContext encoderContext, StringBuilder sb) {
        int length = (sb.length() / 3) << 1;
        int length2 = sb.length() % 3;
        int length3 = encoderContext.codewords.length() + length;
        encoderContext.updateSymbolInfo(length3);
        int i = encoderContext.symbolInfo.getDataCapacity() - length3;
        // Two leftovers are padded with value 0 into a full triplet. The unlatch (254) is written
        // only if input remains.
        if (length2 == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                encodeTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeChar('\u00fe');
            }
        } else {
            // One leftover with exactly one codeword of room is dropped. pos-- hands its character
            // back to the input for the next encoder.
            if (i == 1 && length2 == 1) {
                while (sb.length() >= 3) {
                    encodeTriplet(encoderContext, sb);
                }
                if (encoderContext.hasMoreCharacters()) {
                    encoderContext.writeChar('\u00fe');
                }
                encoderContext.pos--;
            } else if (length2 == 0) {
                while (sb.length() >= 3) {
                    encodeTriplet(encoderContext, sb);
                }
                if (i > 0 || encoderContext.hasMoreCharacters()) {
                    encoderContext.writeChar('\u00fe');
                }
            } else {
                Logger3.error("Unexpected case. Please report!");
                return;
            }
        }
        // The same value encode sets when the look-ahead leaves C40.
        encoderContext.newEncoding = 0;
    }

    /**
     * Encodes characters into C40 until input ends or, at a triplet boundary, the look-ahead picks
     * another mode. encodeFinal then flushes the buffer.
     */
    @Override public void encode(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        while (encoderContext.hasMoreCharacters()) {
            char currentChar = encoderContext.currentChar();
            encoderContext.pos++;
            int encodeChar = encodeChar(currentChar, sb);
            int length = (sb.length() / 3) << 1;
            int length2 = encoderContext.codewords.length() + length;
            encoderContext.updateSymbolInfo(length2);
            // Remaining capacity counts only full triplets. With 10 codewords written and 7 values
            // buffered, 14 are used, so a capacity of 18 leaves 4.
            int i = encoderContext.symbolInfo.getDataCapacity() - length2;
            if (!encoderContext.hasMoreCharacters()) {
                StringBuilder sb2 = new StringBuilder();
                // At end of input, two leftovers that won't fill exactly two codewords cause the
                // last character to be taken back. Its values are removed and pos steps back. It
                // is re-encoded into scratch sb2 only to learn the value count of the character
                // now last.
                if (sb.length() % 3 == 2 && (i < 2 || i > 2)) {
                    int length3 = sb.length() - encodeChar;
                    sb.delete(length3, sb.length());
                    encoderContext.pos--;
                    encodeChar = encodeChar(encoderContext.currentChar(), sb2);
                    // Clearing symbolInfo forces updateSymbolInfo to recompute the symbol size for
                    // the shorter data.
                    encoderContext.symbolInfo = null;
                }
                // Characters are taken back until one leftover is acceptable: that needs at most
                // three values from the last character and exactly one codeword of room. This loop
                // leaves only the cases encodeFinal handles.
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && i != 1) || encodeChar > 3)) {
                    int length4 = sb.length() - encodeChar;
                    sb.delete(length4, sb.length());
                    encoderContext.pos--;
                    encodeChar = encodeChar(encoderContext.currentChar(), sb2);
                    encoderContext.symbolInfo = null;
                }
                break;
            } else if (sb.length() % 3 == 0 && EncodationPredictor.lookAheadTest(encoderContext.msg, encoderContext.pos, getFormatId()) != getFormatId()) {
                encoderContext.newEncoding = 0;
                break;
            }
        }
        encodeFinal(encoderContext, sb);
    }

    // Moved verbatim from ParamMapper2: media3-extractor's SubtitleParser.Factory.UNSUPPORTED
    // (supportsFormat false, getCueReplacementBehavior, create throws "This SubtitleParser.Factory doesn't
    // support any formats."); no project file calls acceptsFormat, getSupportType or createParser.
    public boolean acceptsFormat(androidx.media3.common.Format format2) {
        return false;
    }

    public int getSupportType(androidx.media3.common.Format format2) {
        return 1;
    }

    public CueParser createParser(androidx.media3.common.Format format2) {
        // acceptsFormat always returns false, so callers that check it never reach here.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    // Moved from unnamed.ParamMapper2.

    /**
     * Reads a float from the low 32 bits of each argument and returns f(j2) / f(j), copied into
     * both halves. A low float of 2.0 for j and 6.0 for j2 packs 3.0 twice. A zero divisor gives
     * Infinity or NaN.
     */
    @Override public long divideFloatBits(long j, long j2) {
        float scale = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) / Float.intBitsToFloat((int) (j & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int stability = ScaleFactorInfo.stability;
        return packed;
    }

    @Override
    public Object apply(Object obj) {
        // Anything but a byte[] or null throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Object getMacInstance(Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets Mac search the installed providers; otherwise only the given
        // provider is asked. A missing algorithm throws NoSuchAlgorithmException to the caller.
        if (provider == null) {
            return Mac.getInstance("SHA-512");
        }
        return Mac.getInstance("SHA-512", provider);
    }
}
