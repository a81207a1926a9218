/*
 * Groups unrelated helpers in one class. They map int codes to download error, network and
 * priority enums, read display density from a Context, lazily create one process-wide FrameSource,
 * and send log lines to OkHttp's platform logger. onParams copies entries of an argument map into
 * the public fields of a GL filter; the variant chosen at construction picks the filter type and
 * the keys. Most keys must be present with the expected type, or the call throws instead of
 * skipping them.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * Implements several unrelated callbacks. Only onParams depends on variant, which picks
 * the filter class it casts to and the argument keys it reads.
 */
public final class EffectTransformer implements ScreenParams, ParamsListener, LifecycleListener, okhttp3.logging.HttpLoggingInterceptor.Logger {
   /**
    * Fixed at construction and read only by onParams, to choose which filter type the arguments
    * are applied to.
    */
   public final int variant;
   public static boolean enabled;
   /**
    * Created lazily by getSharedInstance; volatile, so a thread that sees it non-null outside the
    * lock also sees the fully built FrameSource.
    */
   public static volatile FrameSource sharedInstance;
   /**
    * Preset instances with variants 0 to 5. None of these has its own case in onParams,
    * so each one treats the filter as an EllipticalSwirlFilter.
    */
   public static final EffectTransformer levelZero = new EffectTransformer(0);
   public static final EffectTransformer levelOne = new EffectTransformer(1);
   public static final EffectTransformer levelTwo = new EffectTransformer(2);
   public static final EffectTransformer levelThree = new EffectTransformer(3);
   public static final EffectTransformer levelFour = new EffectTransformer(4);
   public static final EffectTransformer levelFive = new EffectTransformer(5);

   /**
    * Maps an integer error code to DownloadError. -1, the gaps 12, 14 and 18, and any code outside
    * -1 to 31 (for example 32 or -5) all give UNKNOWN.
    */
   public static DownloadError errorFromCode(int code) {
      switch(code) {
         case -1:
            return DownloadError.UNKNOWN;
         case 0:
            return DownloadError.NONE;
         case 1:
            return DownloadError.FILE_NOT_CREATED;
         case 2:
            return DownloadError.CONNECTION_TIMED_OUT;
         case 3:
            return DownloadError.UNKNOWN_HOST;
         case 4:
            return DownloadError.HTTP_NOT_FOUND;
         case 5:
            return DownloadError.WRITE_PERMISSION_DENIED;
         case 6:
            return DownloadError.NO_STORAGE_SPACE;
         case 7:
            return DownloadError.NO_NETWORK_CONNECTION;
         case 8:
            return DownloadError.EMPTY_RESPONSE_FROM_SERVER;
         case 9:
            return DownloadError.REQUEST_ALREADY_EXIST;
         case 10:
            return DownloadError.DOWNLOAD_NOT_FOUND;
         case 11:
            return DownloadError.FETCH_DATABASE_ERROR;
         case 12:
         case 14:
         case 18:
         default:
            return DownloadError.UNKNOWN;
         case 13:
            return DownloadError.REQUEST_WITH_ID_ALREADY_EXIST;
         case 15:
            return DownloadError.REQUEST_NOT_SUCCESSFUL;
         case 16:
            return DownloadError.UNKNOWN_IO_ERROR;
         case 17:
            return DownloadError.FILE_NOT_FOUND;
         case 19:
            return DownloadError.FETCH_FILE_SERVER_URL_INVALID;
         case 20:
            return DownloadError.INVALID_CONTENT_HASH;
         case 21:
            return DownloadError.FAILED_TO_UPDATE_REQUEST;
         case 22:
            return DownloadError.FAILED_TO_ADD_COMPLETED_DOWNLOAD;
         case 23:
            return DownloadError.FETCH_FILE_SERVER_INVALID_RESPONSE;
         case 24:
            return DownloadError.REQUEST_DOES_NOT_EXIST;
         case 25:
            return DownloadError.ENQUEUE_NOT_SUCCESSFUL;
         case 26:
            return DownloadError.COMPLETED_NOT_ADDED_SUCCESSFULLY;
         case 27:
            return DownloadError.ENQUEUED_REQUESTS_ARE_NOT_DISTINCT;
         case 28:
            return DownloadError.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE;
         case 29:
            return DownloadError.FAILED_TO_RENAME_FILE;
         case 30:
            return DownloadError.FILE_ALLOCATION_FAILED;
         case 31:
            return DownloadError.HTTP_CONNECTION_NOT_ALLOWED;
      }
   }

   @Override
   public float getDensity(Context context) {
      return context.getResources().getDisplayMetrics().density;
   }

   /**
    * Maps a network code to NetworkPolicy; unknown codes such as 3 or -2 give ALL, the same as 0.
    */
   public static NetworkPolicy networkTypeFromCode(int code) {
      switch(code) {
         case -1:
            return NetworkPolicy.GLOBAL_OFF;
         case 0:
            return NetworkPolicy.ALL;
         case 1:
            return NetworkPolicy.WIFI_ONLY;
         case 2:
            return NetworkPolicy.UNMETERED;
         default:
            return NetworkPolicy.ALL;
      }
   }

   /**
    * Maps a priority code; only -1 and 1 differ from NORMAL, so 0, 2 or -7 all give NORMAL.
    */
   public static DownloadPriority priorityFromCode(int code) {
      switch(code) {
         case -1:
            return DownloadPriority.LOW;
         case 0:
            return DownloadPriority.NORMAL;
         case 1:
            return DownloadPriority.HIGH;
         default:
            return DownloadPriority.NORMAL;
      }
   }

   /**
    * Variant 23 has no case in onParams, so it takes the EllipticalSwirlFilter branch.
    */
   public EffectTransformer() {
      this.variant = 23;
   }

   /**
    * Variant 8 also has no case in onParams, so this instance configures an EllipticalSwirlFilter.
    */
   public EffectTransformer(AssetManager manager) {
      this.variant = 8;
   }

   /**
    * Accepts any int; values other than 9, 10, 12, 16 and 21 select the default branch of
    * onParams.
    */
   public EffectTransformer(int variant) {
      this.variant = variant;
   }

   /**
    * Applies args to filter by casting it to the type tied to variant, so a filter of another type
    * throws ClassCastException. Keys are read with MapsKt.getValue, which throws
    * NoSuchElementException for a missing key. Each getClass call turns a null value into a
    * NullPointerException before the cast. Intensity comes from the integer that GlHelper.lookup
    * returns for "default" (or "contrast" in variant 12), passed through scaleAndOffsetFloat.
    */
   @Override
   public void onParams(GlProgram filter, Map args) {
      switch(this.variant) {
         case 9: {
            CropBeautyProcessor s = (CropBeautyProcessor) filter;
            Map arguments = args;
            int intValue = (Integer) GlHelper.lookup(arguments, arguments, "default");
            // The value is discarded, but getValue still requires is_in_save_mode to be present.
            MapsKt.getValue(arguments, "is_in_save_mode");
            Object object = MapsKt.getValue(arguments, "crop_scale");
            Number number;
            // crop_scale must be present, but only a Float is applied; an Integer or Double value
            // leaves smoothFactor unchanged.
            if(object instanceof Float) {
               number = (Float) object;
            } else {
               number = null;
            }
            // Scaled with factor 1.0 and offset 0.0, unlike the 2.0 and -1.0 that the other cases
            // use.
            s.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, intValue, 100.0f, 0.0f);
            // smoothFactor is written only for a Float crop_scale, while intensity is written on
            // every call.
            if(number != null) {
               s.smoothFactor = number.floatValue();
            }
            if(arguments.containsKey("is_in_preview_mode")) {
               MapsKt.getValue(arguments, "is_in_preview_mode");
            }
            // pipeline is optional: when it is absent or not a PipelineProfiler, secondaryDetector
            // keeps its previous value.
            if(arguments.containsKey("pipeline")) {
               Object object2 = MapsKt.getValue(arguments, "pipeline");
               PipelineProfiler pipeline;
               if(object2 instanceof PipelineProfiler) {
                  pipeline = (PipelineProfiler) object2;
               } else {
                  pipeline = null;
               }
               if(pipeline != null) {
                  s.secondaryDetector = pipeline;
               }
            }
            break;
         }
         case 10: {
            SwirlProgram s = (SwirlProgram) filter;
            Map arguments = args;
            int intValue = (Integer) GlHelper.lookup(arguments, arguments, "default");
            Object mode = MapsKt.getValue(arguments, "is_in_save_mode");
            // Save mode applies only when is_in_save_mode is exactly Boolean.TRUE; false, the
            // string "true" or any other type goes to the interactive branch.
            boolean isInSaveMode = Objects2.areEqual(mode instanceof Boolean ? (Boolean) mode : null, Boolean.TRUE);
            if(isInSaveMode) {
               // is_left_eye must be a non-null Boolean even in save mode, and it is copied to
               // reversed.
               Object object = MapsKt.getValue(arguments, "is_left_eye");
               object.getClass();
               boolean b = (Boolean) object;
               Object object2 = MapsKt.getValue(arguments, "width");
               object2.getClass();
               // width and height must be Integer objects, so a Long value throws
               // ClassCastException at the cast.
               int width = (Integer) object2;
               Object object3 = MapsKt.getValue(arguments, "height");
               object3.getClass();
               int height = (Integer) object3;
               s.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
               s.reversed = b;
               s.width = width;
               s.height = height;
               // Save mode reads only is_left_eye, width and height; center, radius, vertical
               // radius and angle keep whatever values the filter already had.
               s.useTouchPoint = true;
            } else {
               // The interactive branch requires seven keys: center as float[]; radius,
               // vert_radius and angle as Float; width and height as Integer; is_left_eye as
               // Boolean. For example, a Double radius throws ClassCastException.
               Object object = MapsKt.getValue(arguments, "center");
               object.getClass();
               float[] a = (float[]) object;
               Object object2 = MapsKt.getValue(arguments, "radius");
               object2.getClass();
               float radius = (Float) object2;
               Object object3 = MapsKt.getValue(arguments, "vert_radius");
               object3.getClass();
               float verticalRadius = (Float) object3;
               Object object4 = MapsKt.getValue(arguments, "angle");
               object4.getClass();
               float angle = (Float) object4;
               Object object5 = MapsKt.getValue(arguments, "width");
               object5.getClass();
               int width = (Integer) object5;
               Object object6 = MapsKt.getValue(arguments, "height");
               object6.getClass();
               int height = (Integer) object6;
               Object object7 = MapsKt.getValue(arguments, "is_left_eye");
               object7.getClass();
               boolean leftEye = (Boolean) object7;
               // Uses the same intensity mapping as save mode, so switching modes does not change
               // intensity for the same default value.
               s.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
               s.center = a;
               s.radius = radius;
               s.verticalRadius = verticalRadius;
               s.angle = angle;
               s.width = width;
               s.height = height;
               s.reversed = leftEye;
               s.useTouchPoint = false;
            }
            break;
         }
         case 12: {
            ContrastFilter k = (ContrastFilter) filter;
            Map arguments = args;
            // Only the "contrast" lookup is used here, and its result is cast to Integer, so
            // another numeric type throws ClassCastException.
            Number number = (Integer) GlHelper.lookup(arguments, arguments, "contrast");
            // The scaled contrast is negated and then clamped to [-1, 1]; for example, a scaled
            // 1.5 becomes -1.0 and -0.3 becomes 0.3.
            k.contrast = RangesKt.coerceIn(-ViewAndTextUtils.scaleAndOffsetFloat(0.8f, number.intValue(), 100.0f, -0.4f), -1.0f, 1.0f);
            break;
         }
         case 16: {
            BulgeEffect k = (BulgeEffect) filter;
            Map arguments = args;
            int intValue = (Integer) GlHelper.lookup(arguments, arguments, "default");
            Object mode = MapsKt.getValue(arguments, "is_in_save_mode");
            // Uses the same save-mode test as variant 10; the break inside this branch skips the
            // interactive setup below in place of an else.
            if(Objects2.areEqual(mode instanceof Boolean ? (Boolean) mode : null, Boolean.TRUE)) {
               Object object = MapsKt.getValue(arguments, "is_left_eye");
               object.getClass();
               boolean b = (Boolean) object;
               Object object2 = MapsKt.getValue(arguments, "width");
               object2.getClass();
               int width = (Integer) object2;
               Object object3 = MapsKt.getValue(arguments, "height");
               object3.getClass();
               int height = (Integer) object3;
               k.intensityPercent = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
               k.useLeftRegion = b;
               k.width = width;
               k.height = height;
               k.useDetectedRegion = true;
               break;
            }
            // Interactive mode needs the same seven keys as variant 10, but writes them to
            // BulgeEffect's intensityPercent, useLeftRegion and useDetectedRegion fields.
            Object object = MapsKt.getValue(arguments, "center");
            object.getClass();
            float[] a = (float[]) object;
            Object object2 = MapsKt.getValue(arguments, "radius");
            object2.getClass();
            float radius = (Float) object2;
            Object object3 = MapsKt.getValue(arguments, "vert_radius");
            object3.getClass();
            float verticalRadius = (Float) object3;
            Object object4 = MapsKt.getValue(arguments, "angle");
            object4.getClass();
            float angle = (Float) object4;
            Object object5 = MapsKt.getValue(arguments, "width");
            object5.getClass();
            int width = (Integer) object5;
            Object object6 = MapsKt.getValue(arguments, "height");
            object6.getClass();
            int height = (Integer) object6;
            Object object7 = MapsKt.getValue(arguments, "is_left_eye");
            object7.getClass();
            boolean leftEye = (Boolean) object7;
            // Every key is read before any field is set, so a missing or mistyped key leaves the
            // filter exactly as it was.
            k.intensityPercent = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
            k.center = a;
            k.radius = radius;
            k.verticalRadius = verticalRadius;
            k.angle = angle;
            k.width = width;
            k.height = height;
            k.useLeftRegion = leftEye;
            k.useDetectedRegion = false;
            break;
         }
         case 21: {
            // PinchEffect takes the same keys and field names as the SwirlProgram case; the two
            // differ only in the filter type they cast to.
            PinchEffect k = (PinchEffect) filter;
            Map arguments = args;
            int intValue = (Integer) GlHelper.lookup(arguments, arguments, "default");
            Object mode = MapsKt.getValue(arguments, "is_in_save_mode");
            boolean isInSaveMode = Objects2.areEqual(mode instanceof Boolean ? (Boolean) mode : null, Boolean.TRUE);
            if(isInSaveMode) {
               Object object = MapsKt.getValue(arguments, "is_left_eye");
               object.getClass();
               boolean b = (Boolean) object;
               Object object2 = MapsKt.getValue(arguments, "width");
               object2.getClass();
               int width = (Integer) object2;
               Object object3 = MapsKt.getValue(arguments, "height");
               object3.getClass();
               int height = (Integer) object3;
               k.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
               k.reversed = b;
               k.width = width;
               k.height = height;
               // Save mode leaves the geometry fields untouched, as in the other cases.
               k.useTouchPoint = true;
            } else {
               Object object = MapsKt.getValue(arguments, "center");
               object.getClass();
               float[] a = (float[]) object;
               Object object2 = MapsKt.getValue(arguments, "radius");
               object2.getClass();
               float radius = (Float) object2;
               Object object3 = MapsKt.getValue(arguments, "vert_radius");
               object3.getClass();
               float verticalRadius = (Float) object3;
               Object object4 = MapsKt.getValue(arguments, "angle");
               object4.getClass();
               float angle = (Float) object4;
               Object object5 = MapsKt.getValue(arguments, "width");
               object5.getClass();
               int width = (Integer) object5;
               Object object6 = MapsKt.getValue(arguments, "height");
               object6.getClass();
               int height = (Integer) object6;
               Object object7 = MapsKt.getValue(arguments, "is_left_eye");
               object7.getClass();
               boolean leftEye = (Boolean) object7;
               k.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
               k.center = a;
               k.radius = radius;
               k.verticalRadius = verticalRadius;
               k.angle = angle;
               k.width = width;
               k.height = height;
               k.reversed = leftEye;
               k.useTouchPoint = false;
            }
            break;
         }
         default:
            // Also reached for any variant with no case, so the filter must then be an
            // EllipticalSwirlFilter or the cast throws.
            EllipticalSwirlFilter s = (EllipticalSwirlFilter) filter;
            Map arguments = args;
            int intValue = (Integer) GlHelper.lookup(arguments, arguments, "default");
            Object mode = MapsKt.getValue(arguments, "is_in_save_mode");
            boolean isInSaveMode = Objects2.areEqual(mode instanceof Boolean ? (Boolean) mode : null, Boolean.TRUE);
            // Save mode here needs only width and height, not is_left_eye.
            if(isInSaveMode) {
               Object object = MapsKt.getValue(arguments, "width");
               object.getClass();
               int width = (Integer) object;
               Object object2 = MapsKt.getValue(arguments, "height");
               object2.getClass();
               int height = (Integer) object2;
               // Strength uses the same 2.0 factor and -1.0 offset as the other non-contrast
               // cases.
               s.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
               s.width = width;
               s.height = height;
               s.useSourceParams = true;
            } else {
               // Interactive mode reads hor_radius in place of radius and has no is_left_eye key,
               // so a map built for variant 10, 16 or 21 fails here on the missing hor_radius.
               Object object = MapsKt.getValue(arguments, "center");
               object.getClass();
               float[] a = (float[]) object;
               Object object2 = MapsKt.getValue(arguments, "hor_radius");
               object2.getClass();
               float horizontalRadius = (Float) object2;
               Object object3 = MapsKt.getValue(arguments, "vert_radius");
               object3.getClass();
               float verticalRadius = (Float) object3;
               Object object4 = MapsKt.getValue(arguments, "angle");
               object4.getClass();
               float angle = (Float) object4;
               Object object5 = MapsKt.getValue(arguments, "width");
               object5.getClass();
               int width = (Integer) object5;
               Object object6 = MapsKt.getValue(arguments, "height");
               object6.getClass();
               int height = (Integer) object6;
               s.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
               s.center = a;
               s.horizontalRadius = horizontalRadius;
               s.verticalRadius = verticalRadius;
               s.angle = angle;
               s.width = width;
               s.height = height;
               s.useSourceParams = false;
            }
      }

   }

   /**
    * Uses double-checked locking on the class: the unlocked read is the fast path once the
    * instance is set, and the second read under the lock stops two threads from both constructing
    * a FrameSource. Only the first caller's context is used; later contexts are checked for null
    * and otherwise not used. The field is static, so all EffectTransformer objects share one
    * instance.
    */
   public FrameSource getSharedInstance(Context context) {
      context.getClass();
      FrameSource s2 = sharedInstance;
      if(s2 == null) {
         synchronized(EffectTransformer.class) {
            s2 = sharedInstance;
            if(s2 == null) {
               s2 = new FrameSource(context);
               sharedInstance = s2;
            }
         }
      }

      return s2;
   }

   @Override
   public void log(String message) {
      // Forwards each message to OkHttp's Platform logger at level 4 (Platform.INFO) with no
      // throwable.
      okhttp3.internal.platform.Platform.Companion.get().log(message, 4, null);
   }
}
