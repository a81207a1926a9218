/*
 * Gathers static Android helpers together with one parameter binder that serves several
 * interfaces. openAppSettings, openUrl and shareImage each build an intent, start it and silently
 * drop ActivityNotFoundException and SecurityException. sendEmail goes through
 * startActivitySafely, which reports a failed start through a callback and a boolean result.
 * toProtocolStrings turns OkHttp protocols into their identifier strings, and decodeImageDataUrl
 * turns a base64 image data URL into a byte stream. On the instance side, apply passes a byte
 * array through unchanged, and onParams uses kind to pick a shader model and copies intensity,
 * size and shape entries from a map into it.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many single-method interfaces, and the kind field chooses the branch in
 * onParams. Kinds with no matching case fall to the default branch, so the model
 * passed in must be of the type that branch casts to, or a ClassCastException follows.
 */
public final class AppHelper implements com.google.android.datatransport.Transformer, ParamsListener, FilterKindHandler, kotlin.coroutines.CoroutineContext.Key, EffectParamsBinder {

    /**
     * Filled lazily by ensureInstance with a kind-0 object, and null until that method has run.
     */
    public static AppHelper instance;

    /**
     * Shared objects for kinds 1, 2, 3 and 5, built once in the static block. None of these kinds,
     * nor kind 0, has its own case in onParams, so each of them binds a glow model.
     */
    public static final AppHelper kindOne;
    public static final AppHelper kindTwo;
    public static final AppHelper kindThree;
    public static final AppHelper kindFive;

    /**
     * Fixed at construction and read only by onParams, where it picks the model type and the map
     * keys; apply ignores it.
     */
    public final int kind;

    static {
        kindOne = new AppHelper(1);
        kindTwo = new AppHelper(2);
        kindThree = new AppHelper(3);
        kindFive = new AppHelper(5);
    }

    public AppHelper(int kind) {
        this.kind = kind;
    }

    public static ArrayList toProtocolStrings(List protocols) {
        // Acts as a null check, so a null list throws NullPointerException before any filtering.
        protocols.getClass();
        Iterable iterable = (Iterable) protocols;
        // HTTP/1.0 is not advertised
        ArrayList filtered = new ArrayList<>();
        for (Object element : iterable) {
            // The cast throws ClassCastException for any element that is not a Protocol. Protocol
            // is an enum, so the identity comparison is enough.
            if ((okhttp3.Protocol) element != okhttp3.Protocol.HTTP_1_0) {
                filtered.add(element);
            }
        }

        // Input order is kept. For example, [HTTP_1_1, HTTP_1_0, HTTP_2] filters to two entries
        // and yields "http/1.1" and "h2".
        ArrayList result = new ArrayList<>(CollectionUtils.capacityFor(filtered, 10));
        int size = filtered.size();
        for (int i = 0; i < size; i++) {
            okhttp3.Protocol protocol = (okhttp3.Protocol) filtered.get(i);

            result.add(protocol.toString());
        }
        return result;
    }


    /**
     * Returns null after a warning for each of three malformed shapes, so callers must handle
     * null. For "data:image/png;base64,<payload>", the first comma separates the header
     * "data:image/png;base64", which passes both checks, from the payload, which is decoded whole.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            com.airbnb.lottie.utils.Logger.warning("Not a valid image data URL.");
            return null;
        }

        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            com.airbnb.lottie.utils.Logger.warning("Missing comma in data URL.");
            return null;
        }

        // Only the part before the first comma is checked for the base64 marker; the media subtype
        // after "data:image" is not examined.
        String meta = dataUrl.substring(0, commaIndex);
        if (!meta.endsWith(";base64")) {
            com.airbnb.lottie.utils.Logger.warning("Not a base64 image data URL.");
            return null;
        }

        int start = commaIndex + 1;
        String base64String = dataUrl.substring(start);
        // Android's Base64 throws IllegalArgumentException on malformed input. That exception
        // propagates to the caller instead of producing a warning and a null result like the
        // format checks above.
        byte[] imageBytes = Base64.decode(base64String, 0);

        return new ByteArrayInputStream(imageBytes);
    }

    /**
     * Opens the system details screen for this app, addressed by a package URI built from the
     * context's own package name.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(268435456);
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(packageUri);

        // The activity is started whether or not the query finds a handler. A missing handler or a
        // refused start is dropped silently, and the caller gets no result.
        try {
            PackageManager packageManager = context.getPackageManager();
            int flags = 0;
            List resolveInfos = packageManager.queryIntentActivities(intent, flags);
            resolveInfos.getClass();
            boolean isNotEmpty = !resolveInfos.isEmpty();

            if (isNotEmpty) {
                intent.addFlags(268435456);
                context.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
        } catch (SecurityException e) {
        }
    }

    /**
     * filePaths must be non-null and hold only String paths. Each path must lie under a location
     * the app's file provider exposes, or getUriForFile throws IllegalArgumentException, which
     * escapes this method.
     */
    public static void sendEmail(Context context, String subject, String body, List filePaths, boolean forceSupport) {
        filePaths.getClass();

        Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        emailIntent.setType("text/plain");

        // Set support email
        String supportEmail = forceSupport
            ? context.getResources().getString(StringResources3.report_form_email_pro)
            : context.getResources().getString(StringResources3.report_form_email);

        // forceSupport picks the pro address resource instead of the standard one; the chosen
        // address is the only recipient.
        String[] emailTo = new String[]{supportEmail};
        emailIntent.putExtra("android.intent.extra.EMAIL", emailTo);

        // Add subject and body
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        emailIntent.putExtra("android.intent.extra.TEXT", body);

        // Build file URIs
        String authority = CommonUtils.concat(context.getPackageName(), ".fileprovider");
        ArrayList fileUris = new ArrayList<>();

        for (int i = 0; i < filePaths.size(); i++) {
            Object item = filePaths.get(i);
            String path = (String) item;
            File file = new File(path);

            // The authority is the package name plus ".fileprovider", so it must match the
            // provider declared for this package, or the URI cannot be built.
            Uri uri = androidx.core.content.FileProvider.getUriForFile(context, authority, file);
            fileUris.add(uri);
        }

        // STREAM is set only when at least one file was given, so a message without attachments
        // carries no empty list.
        if (!fileUris.isEmpty()) {
            emailIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
        }

        // Try to find Gmail app specifically
        List resolveInfos = context.getPackageManager()
            .queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // Candidates come from a query limited to default-category matches. The first one whose
        // package name ends in ".gm" pins the intent; if none matches, the intent stays open to
        // any mail handler.
        resolveInfos.getClass();
        Iterator iterator = resolveInfos.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            ResolveInfo info = (ResolveInfo) item;
            String packageName = info.activityInfo.packageName;
            packageName.getClass();

            boolean isGmail = StringUtils.endsWith(packageName, ".gm", false);
            if (isGmail) {
                emailIntent.setPackage(info.activityInfo.packageName);
                break;
            }
        }

        // Start the email activity safely
        startActivitySafely(context, emailIntent, new ContextFactoryFunction(context, 5));
    }

    /**
     * Builds a VIEW intent for whatever string Uri.parse accepts; a failed start is dropped in the
     * same way as in openAppSettings.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

        try {
            PackageManager packageManager = context.getPackageManager();
            int flags = 0;
            List resolveInfos = packageManager.queryIntentActivities(intent, flags);
            resolveInfos.getClass();
            boolean hasActivities = !resolveInfos.isEmpty();

            if (hasActivities) {
                intent.addFlags(268435456);
                context.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
        } catch (SecurityException e) {
        }
    }

    /**
     * A null context throws NullPointerException here, before any intent is built.
     */
    public static void shareImage(Context context, Uri imageUri) {
        context.getClass();

        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // putExtra returns the same intent, so shareIntent and intent are one object, and the type
        // set below applies to the intent that is queried and started.
        Intent shareIntent = intent.putExtra("android.intent.extra.STREAM", imageUri);
        shareIntent.setType("image/*");

        try {
            PackageManager packageManager = context.getPackageManager();
            int flags = 0;
            List resolveInfos = packageManager.queryIntentActivities(intent, flags);
            resolveInfos.getClass();
            boolean hasActivities = !resolveInfos.isEmpty();

            if (hasActivities) {
                intent.addFlags(268435456);
                context.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
        } catch (SecurityException e) {
        }
    }

    /**
     * Returns true once startActivity returns. Returns false after running onFailure when the
     * start throws ActivityNotFoundException or SecurityException. Any other exception propagates
     * without calling onFailure. Both outcomes of the query lead to the same start.
     */
    public static boolean startActivitySafely(Context context, Intent intent, Function0 onFailure) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List resolveInfos = packageManager.queryIntentActivities(intent, 0);
            resolveInfos.getClass();
            if (!resolveInfos.isEmpty()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

        } catch (ActivityNotFoundException | SecurityException e) {
            onFailure.invoke();
            return false;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one kind-0 object; later calls keep
     * the existing object.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new AppHelper(0);
        }
    }

    /**
     * Returns the input unchanged. The cast only checks that it is a byte array and throws
     * ClassCastException otherwise.
     */
    @Override
    public final Object apply(Object o) {
        byte[] instances = (byte[]) o;

        return instances;
    }

    /**
     * Each branch casts program to one model type and reads entries with MapFactory.getValue. A
     * required entry that is absent fails its getClass null check with NullPointerException, and a
     * value of the wrong boxed type fails its cast. Integer entries must be boxed Integers, float
     * entries Floats, and center a float array.
     */
    @Override
    public void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 7: {
                // Here save mode defaults to true when the entry is absent or is not a Boolean.
                // Cases 15 and 24 and the default branch treat that same situation as false.
                ArmRegionParams armRegionParams = (ArmRegionParams) program;
                int defaultIntensityValueInt = (int) GlHelper.requireValue(params, params, "default");
                Object isInSaveModeParamValue = MapFactory.getValue(params, "is_in_save_mode");
                Boolean isInSaveModeParamAsBoolean = (isInSaveModeParamValue instanceof Boolean)
                    ? (Boolean) isInSaveModeParamValue
                    : null;
                boolean isInSaveMode = (isInSaveModeParamAsBoolean != null) ? isInSaveModeParamAsBoolean : true;

                Object armRegionParamValue = MapFactory.getValue(params, "arm_region");
                AnchorPosition armRegionParam = (armRegionParamValue instanceof AnchorPosition)
                    ? (AnchorPosition) armRegionParamValue
                    : null;
                AnchorPosition armRegion = (armRegionParam != null) ? armRegionParam : AnchorPosition.ARM_FOREARM_RIGHT;

                // When save mode is explicitly false, the model is left untouched, so width and
                // height are required only in save mode.
                if (!isInSaveMode) break;

                Object widthInDefaultClause = MapFactory.getValue(params, "width");
                widthInDefaultClause.getClass();
                int width = (int) widthInDefaultClause;
                Object heightInDefaultClause = MapFactory.getValue(params, "height");
                heightInDefaultClause.getClass();
                int height = (int) heightInDefaultClause;

                // Every branch except the glitch case uses these same scaleAndOffsetFloat
                // constants to turn the "default" value into an intensity.
                armRegionParams.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);

                armRegionParams.width = width;
                armRegionParams.height = height;
                armRegionParams.armRegion = armRegion;
                break;
            }

            case 15: {
                EyeParams eyeParams = (EyeParams) program;
                int defaultIntensityValueInt = (int) GlHelper.requireValue(params, params, "default");

                Object isInSaveModeObject = MapFactory.getValue(params, "is_in_save_mode");
                Boolean isInSaveModeBoolean = (isInSaveModeObject instanceof Boolean)
                    ? (Boolean) isInSaveModeObject
                    : null;

                // An absent or non-Boolean save-mode entry counts as false here. It takes the
                // full-geometry path, which needs center, radius, vert_radius, angle, width,
                // height and is_left_eye.
                if (!Objects2.areEqual(isInSaveModeBoolean, Boolean.TRUE)) {
                    Object centerObject = MapFactory.getValue(params, "center");
                    centerObject.getClass();
                    float[] center = (float[]) centerObject;

                    // This case reads the horizontal radius from "radius", whereas the sphere and
                    // glow branches read "hor_radius".
                    Object radiusObject = MapFactory.getValue(params, "radius");
                    radiusObject.getClass();
                    float radius = (float) radiusObject;

                    Object vertRadiusObject = MapFactory.getValue(params, "vert_radius");
                    vertRadiusObject.getClass();
                    float vertRadius = (float) vertRadiusObject;

                    Object angleObject = MapFactory.getValue(params, "angle");
                    angleObject.getClass();
                    float angle = (float) angleObject;

                    Object widthObject = MapFactory.getValue(params, "width");
                    widthObject.getClass();
                    int width = (int) widthObject;

                    Object heightObject = MapFactory.getValue(params, "height");
                    heightObject.getClass();
                    int height = (int) heightObject;

                    Object isLeftEyeObject = MapFactory.getValue(params, "is_left_eye");
                    isLeftEyeObject.getClass();
                    boolean leftEye = (boolean) isLeftEyeObject;

                    eyeParams.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);

                    eyeParams.center = center;
                    eyeParams.radius = radius;
                    eyeParams.verticalRadius = vertRadius;
                    eyeParams.angle = angle;

                    eyeParams.width = width;
                    eyeParams.height = height;
                    eyeParams.leftEye = leftEye;

                    // Marks that the geometry came from the map on this call.
                    eyeParams.saveMode = false;

                    // Returning here has the same effect as breaking, since nothing follows the
                    // switch.
                    return;
                }

                // Save mode sets only the eye side, the size and the intensity, so center, radii
                // and angle keep whatever the model already held.
                Object isLeftEyeObject2 = MapFactory.getValue(params, "is_left_eye");
                isLeftEyeObject2.getClass();
                boolean isLeftEye = (boolean) isLeftEyeObject2;

                Object widthObject2 = MapFactory.getValue(params, "width");
                widthObject2.getClass();
                int width2 = (int) widthObject2;

                Object heightObject2 = MapFactory.getValue(params, "height");
                heightObject2.getClass();
                int height2 = (int) heightObject2;

                eyeParams.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);

                eyeParams.leftEye = isLeftEye;
                eyeParams.width = width2;
                eyeParams.height = height2;
                eyeParams.saveMode = true;

                break;
            }

            case 16: {
                // The warp model takes only intensity and surface size, and no save-mode entry is
                // read.
                ShaderWarpFilter warpFilter = (ShaderWarpFilter) program;
                int defaultIntensityValueInt = (int) GlHelper.requireValue(params, params, "default");

                Object widthObject = MapFactory.getValue(params, "width");
                widthObject.getClass();
                int width3 = (int) widthObject;

                Object heightObject = MapFactory.getValue(params, "height");
                heightObject.getClass();
                int height = (int) heightObject;

                warpFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);
                warpFilter.surfaceWidth = width3;
                warpFilter.surfaceHeight = height;
                break;
            }

            case 24: {
                SphereParams sphereParams = (SphereParams) program;
                int defaultIntensityValueInt = (int) GlHelper.requireValue(params, params, "default");

                Object isInSaveModeObjectInSphereCase = MapFactory.getValue(params, "is_in_save_mode");
                Boolean isInSaveModeBooleanInSphereCase =
                    (isInSaveModeObjectInSphereCase instanceof Boolean)
                        ? (Boolean) isInSaveModeObjectInSphereCase
                        : null;

                // useShapeCenter records which path filled the model: true when only the size was
                // given, false when the map supplied the ellipse.
                if (Objects2.areEqual(isInSaveModeBooleanInSphereCase, Boolean.TRUE)) {
                    Object widthObjectInSphereCase = MapFactory.getValue(params, "width");
                    widthObjectInSphereCase.getClass();
                    int width = (int) widthObjectInSphereCase;

                    Object heightObjectInSphereCase = MapFactory.getValue(params, "height");
                    heightObjectInSphereCase.getClass();
                    int height = (int) heightObjectInSphereCase;

                    sphereParams.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);

                    sphereParams.width = width;
                    sphereParams.height = height;
                    sphereParams.useShapeCenter = true;
                } else {
                    Object centerObject = MapFactory.getValue(params, "center");
                    centerObject.getClass();
                    float[] center = (float[]) centerObject;

                    Object horRadiusObject = MapFactory.getValue(params, "hor_radius");
                    horRadiusObject.getClass();
                    float horRadius = (float) horRadiusObject;

                    Object vertRadiusObject = MapFactory.getValue(params, "vert_radius");
                    vertRadiusObject.getClass();
                    float vertRadius = (float) vertRadiusObject;

                    Object angleObject = MapFactory.getValue(params, "angle");
                    angleObject.getClass();
                    float angle = (float) angleObject;

                    Object widthObjectInSphereCase2 = MapFactory.getValue(params, "width");
                    widthObjectInSphereCase2.getClass();
                    int width = (int) widthObjectInSphereCase2;

                    Object heightObjectInSphereCase2 = MapFactory.getValue(params, "height");
                    heightObjectInSphereCase2.getClass();
                    int height = (int) heightObjectInSphereCase2;

                    sphereParams.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);

                    sphereParams.center = center;
                    sphereParams.horizontalRadius = horRadius;
                    sphereParams.verticalRadius = vertRadius;

                    sphereParams.angle = angle;
                    sphereParams.width = width;
                    sphereParams.height = height;
                    sphereParams.useShapeCenter = false;
                }
                break;
            }

            case 26: {
                GlitchParams glitchParams = (GlitchParams) program;
                // Reads "rgb_glitch" instead of "default" and uses its own scale constants; no
                // other entry is read or field set.
                int rgbGlitchValueInt = (int) GlHelper.requireValue(params, params, "rgb_glitch");
                glitchParams.intensity = ViewAndTextUtils.scaleAndOffsetFloat(0.25f, rgbGlitchValueInt, 100.0f, 0.0f);
                break;
            }

            default: {
                // In save mode, earlier side geometry is kept and useAnimatedParams is set to
                // true. Otherwise one ellipse from the map is copied to both sides and the flag is
                // set to false.
                GlowShader glowShader = (GlowShader) program;
                int defaultIntensityValueInt = (int) GlHelper.requireValue(params, params, "default");

                Object isInSaveModeObject = MapFactory.getValue(params, "is_in_save_mode");
                Boolean isInSaveModeBoolean = (isInSaveModeObject instanceof Boolean)
                    ? (Boolean) isInSaveModeObject
                    : null;

                if (Objects2.areEqual(isInSaveModeBoolean, Boolean.TRUE)) {
                    Object widthObject = MapFactory.getValue(params, "width");
                    widthObject.getClass();
                    int width = (int) widthObject;

                    Object heightObject = MapFactory.getValue(params, "height");
                    heightObject.getClass();
                    int height = (int) heightObject;

                    glowShader.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);
                    glowShader.width = width;
                    glowShader.height = height;
                    glowShader.useAnimatedParams = true;
                } else {
                    Object centerObject = MapFactory.getValue(params, "center");
                    centerObject.getClass();
                    float[] center = (float[]) centerObject;

                    Object horRadiusObject = MapFactory.getValue(params, "hor_radius");
                    horRadiusObject.getClass();
                    float horRadius = (float) horRadiusObject;

                    Object vertRadiusObject = MapFactory.getValue(params, "vert_radius");
                    vertRadiusObject.getClass();
                    float vertRadius = (float) vertRadiusObject;

                    Object angleObject = MapFactory.getValue(params, "angle");
                    angleObject.getClass();
                    float angle = (float) angleObject;

                    Object widthObjectElse = MapFactory.getValue(params, "width");
                    widthObjectElse.getClass();
                    int width = (int) widthObjectElse;

                    Object heightObjectElse = MapFactory.getValue(params, "height");
                    heightObjectElse.getClass();
                    int height = (int) heightObjectElse;

                    // Each side below gets its own clone of center, so later changes to one side's
                    // array neither move the other side nor alter the array held in the map.
                    glowShader.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultIntensityValueInt, 100.0f, -1.0f);

                    // Both sides start from the same ellipse
                    glowShader.leftCenter = (float[]) center.clone();
                    glowShader.leftRadius = horRadius;
                    glowShader.leftVerticalRadius = vertRadius;

                    glowShader.leftAngle = angle;
                    glowShader.rightCenter = (float[]) center.clone();
                    glowShader.rightRadius = horRadius;

                    glowShader.rightVerticalRadius = vertRadius;
                    glowShader.rightAngle = angle;
                    glowShader.width = width;
                    glowShader.height = height;
                    glowShader.useAnimatedParams = false;
                }
                break;
            }
        }
    }

}
