/*
 * Groups several callback implementations into one class, and the int mode field decides how an
 * instance behaves. The parameter callbacks read typed entries out of a Map and write them into
 * GPU filter or program fields. invoke2 fills a BlurFilter and pushes each value to its shader
 * location, while onParams picks a program type by mode. Preset instances exist for modes 0, 1, 2,
 * 4 and 5, and getInstance lazily builds one shared mode-3 instance under lock. Static helpers
 * turn a JSON object into an ordered map, build short log tags and format stack frames.
 */
package unnamed;

import javax.inject.Provider;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class AppUtils implements SettingsSource, ParamsListener, JsonValueParser, Provider, FileMatcher, MapCallback {
   /**
    * Written only inside the synchronized block of getInstance; volatile so a value written there
    * is visible to threads that read the field directly.
    */
   public static volatile AppUtils sInstance;
   /**
    * Selects the branch taken in onParams; any value other than 6, 9, 10 and 16 takes the default
    * BulgeFilter3 branch, including the presets below and the shared mode-3 instance.
    */
   public final int mode;
   public static final AppUtils ZERO = new AppUtils(0);
   public static final AppUtils ONE = new AppUtils(1);
   public static final AppUtils TWO = new AppUtils(2);
   /**
    * Monitor held by getInstance while it checks and assigns sInstance.
    */
   public static final Object lock = new Object();
   public static final AppUtils FOUR = new AppUtils(4);
   public static final AppUtils FIVE = new AppUtils(5);


   public AppUtils(int mode) {
      this.mode = mode;
   }

   /**
    * Mode 18 matches no onParams case, so an instance built this way takes the default branch
    * there.
    */
   public AppUtils(BitmapProcessor4 processor) {
      this.mode = 18;
   }

   public void accept(Object value) {
   }

   @Override
   public Object get() {
      // Each call invokes SharedComponent.create() again and passes the result through
      // Objects2.checkNotNull; nothing is stored in this instance.
      SharedComponent component = SharedComponent.create();
      Objects2.checkNotNull(component);
      return component;
   }

   @Override
   public void invoke2(GPUImageFilter filter, Map params) {
      // The cast throws ClassCastException if the filter is not a BlurFilter. Each value is stored
      // in its field first and then passed to setFloat or setPoint with the matching location, so
      // the field and the shader uniform hold the same value.
      BlurFilter blurFilter = (BlurFilter) filter;
      // The integer size entry is scaled through mapRange with the constants 0.1, 100 and 0; the
      // result becomes both blurRadius and the uniform at blurSizeLoc.
      blurFilter.blurRadius = ViewAndTextUtils.mapRange(0.1F, ((Integer) GlHelper.requireValue(params, params, "size")).intValue(), 100.0F, 0.0F);
      blurFilter.setFloat(blurFilter.blurSizeLoc, blurFilter.blurRadius);
      Object center = MapFactory.getValue(params, "centerControl");
      // getClass() serves as a null check: a missing or null entry throws NullPointerException
      // here, after blurRadius has already been written and uploaded, so earlier values stay
      // applied.
      center.getClass();
      blurFilter.blurCenter = (PointF) center;
      blurFilter.setPoint(blurFilter.blurCenterLoc, blurFilter.blurCenter);
      Object centerSize = MapFactory.getValue(params, "center_control_size");
      centerSize.getClass();
      // The cast needs a Float; an Integer or Double entry throws ClassCastException.
      blurFilter.imageSize = (Float) centerSize;
      blurFilter.setFloat(blurFilter.sizeLoc, blurFilter.imageSize);
      Object aspectRatio = MapFactory.getValue(params, "aspect_ratio");
      aspectRatio.getClass();
      blurFilter.aspectRatio = (Float) aspectRatio;
      blurFilter.setFloat(blurFilter.aspectRatioLoc, blurFilter.aspectRatio);
   }

   @Override
   public boolean matches(File file) {
      return false;
   }

   /**
    * Mode picks the program type: 6 aberration (AberrationLayer), 9 lens warp, 10 BulgeFilter2, 16 BulgeFilter1.
    * Every other mode casts to BulgeFilter3, so a mismatched program throws ClassCastException.
    */
   @Override
   public void onParams(GlProgram program, Map params) {
      // In every branch all entries are read and cast before the first field is written. A missing
      // key therefore throws NullPointerException from getClass, or a wrong type throws
      // ClassCastException, and either way the program's fields stay unchanged.
      switch (this.mode) {
      case 6: {
         AberrationLayer aberrationFilter = (AberrationLayer) program;
         int strength = (Integer) GlHelper.requireValue(params, params, "aberration");
         Object widthValue = MapFactory.getValue(params, "width");
         widthValue.getClass();
         int width = (Integer) widthValue;
         Object heightValue = MapFactory.getValue(params, "height");
         heightValue.getClass();
         int height = (Integer) heightValue;
         // Aberration strength is scaled with the constants 1, 100 and 0, whereas the warp and
         // bulge branches use 2, 100 and -1.
         aberrationFilter.intensity = ViewAndTextUtils.mapRange(1.0F, strength, 100.0F, 0.0F);
         aberrationFilter.width = width;
         aberrationFilter.height = height;
         return;
      }
      case 9: {
         LensWarpProgram warpProgram = (LensWarpProgram) program;
         int strength = (Integer) GlHelper.requireValue(params, params, "default");
         Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
         Boolean saveMode;
         if (saveModeValue instanceof Boolean) {
            saveMode = (Boolean) saveModeValue;
         } else {
            saveMode = null;
         }

         // An absent or non-Boolean save flag leaves saveMode null and counts as true, so only an
         // explicit false skips the update and keeps the previous values; the bulge branches below
         // take their save-mode path only for an explicit true.
         if (saveMode != null ? saveMode.booleanValue() : true) {
            Object widthValue = MapFactory.getValue(params, "width");
            widthValue.getClass();
            int width = (Integer) widthValue;
            Object heightValue = MapFactory.getValue(params, "height");
            heightValue.getClass();
            int height = (Integer) heightValue;
            // The mapped strength is negated before it is stored, so enlargeMultiplier has the
            // opposite sign of the intensity the bulge branches compute from the same constants.
            warpProgram.enlargeMultiplier = -ViewAndTextUtils.mapRange(2.0F, strength, 100.0F, -1.0F);
            warpProgram.width = width;
            warpProgram.height = height;
         }
         return;
      }
      case 10: {
         BulgeFilter2 bulgeFilter = (BulgeFilter2) program;
         int strength = (Integer) GlHelper.requireValue(params, params, "default");
         Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
         // The save-mode path needs only eye, width and height and sets useBulge; center, radius,
         // vertical radius and angle keep whatever the filter last held. Any other flag value,
         // absent included, takes the geometry path, which requires center, radius, vert_radius,
         // angle, width, height and is_left_eye.
         if (Objects2.areEqual(saveModeValue instanceof Boolean ? (Boolean) saveModeValue : null, Boolean.TRUE)) {
            Object leftEyeValue = MapFactory.getValue(params, "is_left_eye");
            leftEyeValue.getClass();
            boolean leftEye = (Boolean) leftEyeValue;
            Object widthValue = MapFactory.getValue(params, "width");
            widthValue.getClass();
            int width = (Integer) widthValue;
            Object heightValue = MapFactory.getValue(params, "height");
            heightValue.getClass();
            int height = (Integer) heightValue;
            bulgeFilter.intensity = ViewAndTextUtils.mapRange(2.0F, strength, 100.0F, -1.0F);
            bulgeFilter.useLeftTexture = leftEye;
            bulgeFilter.width = width;
            bulgeFilter.height = height;
            bulgeFilter.useBulge = true;
         } else {
            Object centerValue = MapFactory.getValue(params, "center");
            centerValue.getClass();
            // center must be a float[]; its length is not checked here.
            float[] center = (float[]) centerValue;
            Object radiusValue = MapFactory.getValue(params, "radius");
            radiusValue.getClass();
            float radius = (Float) radiusValue;
            Object verticalRadiusValue = MapFactory.getValue(params, "vert_radius");
            verticalRadiusValue.getClass();
            float verticalRadius = (Float) verticalRadiusValue;
            Object angleValue = MapFactory.getValue(params, "angle");
            angleValue.getClass();
            float angle = (Float) angleValue;
            Object widthValue = MapFactory.getValue(params, "width");
            widthValue.getClass();
            int width = (Integer) widthValue;
            Object heightValue = MapFactory.getValue(params, "height");
            heightValue.getClass();
            int height = (Integer) heightValue;
            Object leftEyeValue = MapFactory.getValue(params, "is_left_eye");
            leftEyeValue.getClass();
            boolean leftEye = (Boolean) leftEyeValue;
            bulgeFilter.intensity = ViewAndTextUtils.mapRange(2.0F, strength, 100.0F, -1.0F);
            bulgeFilter.center = center;
            bulgeFilter.radius = radius;
            bulgeFilter.verticalRadius = verticalRadius;
            bulgeFilter.angle = angle;
            bulgeFilter.width = width;
            bulgeFilter.height = height;
            bulgeFilter.useLeftTexture = leftEye;
            bulgeFilter.useBulge = false;
         }
         return;
      }
      case 16: {
         // Same key handling and save-mode test as case 10, written into a BulgeFilter1 instead.
         BulgeFilter1 bulgeFilter = (BulgeFilter1) program;
         int strength = (Integer) GlHelper.requireValue(params, params, "default");
         Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
         if (Objects2.areEqual(saveModeValue instanceof Boolean ? (Boolean) saveModeValue : null, Boolean.TRUE)) {
            Object leftEyeValue = MapFactory.getValue(params, "is_left_eye");
            leftEyeValue.getClass();
            boolean leftEye = (Boolean) leftEyeValue;
            Object widthValue = MapFactory.getValue(params, "width");
            widthValue.getClass();
            int width = (Integer) widthValue;
            Object heightValue = MapFactory.getValue(params, "height");
            heightValue.getClass();
            int height = (Integer) heightValue;
            bulgeFilter.intensity = ViewAndTextUtils.mapRange(2.0F, strength, 100.0F, -1.0F);
            bulgeFilter.useLeftTexture = leftEye;
            bulgeFilter.width = width;
            bulgeFilter.height = height;
            bulgeFilter.useBulge = true;
         } else {
            Object centerValue = MapFactory.getValue(params, "center");
            centerValue.getClass();
            float[] center = (float[]) centerValue;
            Object radiusValue = MapFactory.getValue(params, "radius");
            radiusValue.getClass();
            float radius = (Float) radiusValue;
            Object verticalRadiusValue = MapFactory.getValue(params, "vert_radius");
            verticalRadiusValue.getClass();
            float verticalRadius = (Float) verticalRadiusValue;
            Object angleValue = MapFactory.getValue(params, "angle");
            angleValue.getClass();
            float angle = (Float) angleValue;
            Object widthValue = MapFactory.getValue(params, "width");
            widthValue.getClass();
            int width = (Integer) widthValue;
            Object heightValue = MapFactory.getValue(params, "height");
            heightValue.getClass();
            int height = (Integer) heightValue;
            Object leftEyeValue = MapFactory.getValue(params, "is_left_eye");
            leftEyeValue.getClass();
            boolean leftEye = (Boolean) leftEyeValue;
            bulgeFilter.intensity = ViewAndTextUtils.mapRange(2.0F, strength, 100.0F, -1.0F);
            bulgeFilter.center = center;
            bulgeFilter.radius = radius;
            bulgeFilter.verticalRadius = verticalRadius;
            bulgeFilter.angle = angle;
            bulgeFilter.width = width;
            bulgeFilter.height = height;
            bulgeFilter.useLeftTexture = leftEye;
            bulgeFilter.useBulge = false;
         }
         return;
      }
      default: {
         // Unlike cases 10 and 16, this branch reads hor_radius instead of radius and has no
         // is_left_eye entry. It records which path ran in useTrackedCenter.
         BulgeFilter3 bulgeFilter = (BulgeFilter3) program;
         int strength = (Integer) GlHelper.requireValue(params, params, "default");
         Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
         if (Objects2.areEqual(saveModeValue instanceof Boolean ? (Boolean) saveModeValue : null, Boolean.TRUE)) {
            Object widthValue = MapFactory.getValue(params, "width");
            widthValue.getClass();
            int width = (Integer) widthValue;
            Object heightValue = MapFactory.getValue(params, "height");
            heightValue.getClass();
            int height = (Integer) heightValue;
            bulgeFilter.intensity = ViewAndTextUtils.mapRange(2.0F, strength, 100.0F, -1.0F);
            bulgeFilter.width = width;
            bulgeFilter.height = height;
            bulgeFilter.useTrackedCenter = true;
         } else {
            Object centerValue = MapFactory.getValue(params, "center");
            centerValue.getClass();
            float[] center = (float[]) centerValue;
            Object horizontalRadiusValue = MapFactory.getValue(params, "hor_radius");
            horizontalRadiusValue.getClass();
            float horizontalRadius = (Float) horizontalRadiusValue;
            Object verticalRadiusValue = MapFactory.getValue(params, "vert_radius");
            verticalRadiusValue.getClass();
            float verticalRadius = (Float) verticalRadiusValue;
            Object angleValue = MapFactory.getValue(params, "angle");
            angleValue.getClass();
            float angle = (Float) angleValue;
            Object widthValue = MapFactory.getValue(params, "width");
            widthValue.getClass();
            int width = (Integer) widthValue;
            Object heightValue = MapFactory.getValue(params, "height");
            heightValue.getClass();
            int height = (Integer) heightValue;
            bulgeFilter.intensity = ViewAndTextUtils.mapRange(2.0F, strength, 100.0F, -1.0F);
            bulgeFilter.center = center;
            bulgeFilter.horizontalRadius = horizontalRadius;
            bulgeFilter.verticalRadius = verticalRadius;
            bulgeFilter.angle = angle;
            bulgeFilter.width = width;
            bulgeFilter.height = height;
            bulgeFilter.useTrackedCenter = false;
         }
         return;
      }
      }
   }

   public static AppUtils getInstance() {
      AppUtils current;
      // The lock is taken on every call, not just the first, so concurrent first calls still
      // create exactly one mode-3 instance; the value is read into current while the lock is held.
      synchronized (lock) {
         if (sInstance == null) {
            sInstance = new AppUtils(3);
         }

         current = sInstance;
      }
      return current;
   }

   public static LinkedHashMap parseJsonLinkedMap(String json) {
      try {
         // Null input throws NullPointerException here, and the catch rethrows it unchanged.
         json.getClass();
         // A LinkedHashMap keeps entries in the order JSONObject.keys() yields them. Example:
         // {"a":"x","b":"y"} gives a=x followed by b=y.
         Map values = (Map) (new LinkedHashMap());
         JSONObject object = new JSONObject(json);
         Iterator keys = object.keys();
         keys.getClass();

         while (keys.hasNext()) {
            String key = (String) keys.next();
            // getString can throw JSONException; that and any parse error from the constructor
            // reach the catch.
            String value = object.getString(key);
            values.put(key, value);
         }

         LinkedHashMap result = (LinkedHashMap) values;
         return result;
      } catch (Throwable e) {
         // rethrowUnchecked throws the original throwable itself, checked JSONException included,
         // without wrapping. This throw statement is never reached and only lets the method
         // compile.
         throw rethrowUnchecked(e);
      }
   }

   // Log tag with the "WM-" prefix and at most 20 characters of the name.
   public static String workTag(String name) {
      // A 25-character name keeps its first 20 characters, giving a 23-character tag that fits the
      // builder's initial capacity; a name of exactly 20 is kept whole.
      int length = name.length();
      StringBuilder builder = new StringBuilder(23);
      builder.append("WM-");
      if (length >= 20) {
         builder.append(name.substring(0, 20));
      } else {
         builder.append(name);
      }

      return builder.toString();
   }


   /**
    * Renders one frame as class.method plus a location. Native frames get (Native Method). A known
    * file and a non-negative line give (File.java:42), and a negative line gives just (File.java).
    * A null or empty file name gives (Unknown Source).
    */
   public static String formatStackElement(StackTraceElement element) {
      StringBuilder builder = new StringBuilder();
      builder.append(element.getClassName());
      builder.append(".");
      builder.append(element.getMethodName());
      if (element.isNativeMethod()) {
         builder.append("(Native Method)");
      } else if (element.getFileName() != null && element.getFileName().length() > 0) {
         builder.append("(");
         builder.append(element.getFileName());
         if (element.getLineNumber() >= 0) {
            builder.append(":");
            builder.append(element.getLineNumber());
         }

         builder.append(")");
      } else {
         builder.append("(Unknown Source)");
      }

      return builder.toString();
   }

   /**
    * Because T is erased, the cast is unchecked and does nothing at run time, so any Throwable
    * leaves here as thrown while callers need not declare it; the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
