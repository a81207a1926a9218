/*
 * Reports ML model compile results and failures as analytics events. Both logging methods build
 * event-specific extras for sendAnalyticsEvent, which adds model, surface, runner, accelerator,
 * SoC and GPU properties, drops extras whose value is null, merges the maps and logs the event.
 * Free text goes through sanitizeForLabel so labels stay on one line and within a set length.
 */
package unnamed;

import kotlin.Lazy;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class MlModelTelemetry {
   public static final Lazy socProvider = LazyFactory.create(MlModelTelemetry::detectSoc);
   /** The GPU name: the device's GL_RENDERER string (AcceleratorConfig), null when no GL context can be made. */
   public static final Lazy gpuProvider = AcceleratorConfig.glRenderer;
   /**
    * Ascending upper bounds for bucketLabel; each bucket includes its lower bound and excludes its
    * upper one.
    */
   public static final int[] SIZE_BUCKETS = new int[]{5, 10, 15, 20, 25, 30, 40, 50, 60, 80, 100, 150, 200, 300, 500};

   /**
    * Lower-cases both parts with Locale.ROOT and joins them with a hyphen, so ("GPU", "Fp16")
    * gives "gpu-fp16"; a null suffix gives just the lowered base.
    */
   public static String toKebabSlug(String base, String suffix) {
      if (suffix == null) {
         return base.toLowerCase(Locale.ROOT);
      }
      Locale locale = Locale.ROOT;
      String lowerBase = base.toLowerCase(locale);
      String lowerSuffix = suffix.toLowerCase(locale);
      return ViewAndTextUtils.concat3(lowerBase, "-", lowerSuffix);
   }

   public static String bucketLabel(int value) {
      int[] buckets = SIZE_BUCKETS;
      int length = buckets.length;
      int index = 0;
      // Finds the first bound greater than value; -1 means value is at or above every bound.
      while (true) {
         if (index >= length) {
            index = -1;
            break;
         }
         if (value < buckets[index]) {
            break;
         }
         index++;
      }
      // Worked values: 12 stops at 15 and gives "10-15", 10 also gives "10-15" because 10 is not
      // below 10, 500 or more gives "500+", and anything below 5, negatives included, takes the
      // first-bucket label built from "0-" and 5.
      if (index < 0) {
         if (buckets.length != 0) {
            return buckets[buckets.length - 1] + "+";
         }
         throw new java.util.NoSuchElementException("Array is empty.");
      }
      if (index == 0) {
         return ViewAndTextUtils.withPrefix(buckets[0], "0-");
      }
      return buckets[index - 1] + "-" + buckets[index];
   }

   public static String sanitizeForLabel(String text) {
      // Runs of whitespace, newlines and tabs included, become one space; the result is trimmed
      // and cut to at most 80 chars.
      kotlin.text.Regex whitespace = new kotlin.text.Regex("\\s+");
      return kotlin.text.StringsKt.take(StringSplitter.trim(whitespace.replace(text, " ")).toString(), 80);
   }

   public static void logModelCompiled(String model, String surface, String runner, String accelerator, String result, long compileMs, Exception error) {
      Pair resultPair = new Pair("result", result);
      Long compileTime = compileMs;
      Pair compilePair = new Pair("compile_ms", compileTime);
      // Without an error both error entries stay null and sendAnalyticsEvent drops them, so the
      // event carries no error keys.
      String errorText = error != null ? formatError(error, 120) : null;
      Pair errorPair = new Pair("error", errorText);
      String chipCompile = chipLabel(getSoc(), accelerator, result);
      Pair chipCompilePair = new Pair("chip_compile", chipCompile);
      String chipError = error != null ? chipLabel(getSoc(), "compile", formatError(error, 60)) : null;
      sendAnalyticsEvent("ml_model_compiled", model, surface, runner, accelerator, MapFactory.mapOf(resultPair, compilePair, errorPair, chipCompilePair, new Pair("chip_error", chipError)));
   }

   public static void logModelFailed(String model, String surface, String runner, String stage, String accelerator, Exception error) {
      String acceleratorLabel = accelerator == null ? "none" : accelerator;
      Pair[] pairs = new Pair[3];
      pairs[0] = new Pair("stage", stage);
      String errorText = formatError(error, 120);
      pairs[1] = new Pair("error", errorText);
      // chip_error joins soc, the failing stage and a shorter 60-char error text with "|".
      String chipError = chipLabel(getSoc(), stage, formatError(error, 60));
      pairs[2] = new Pair("chip_error", chipError);
      sendAnalyticsEvent("ml_model_failed", model, surface, runner, acceleratorLabel, MapFactory.mapOf(pairs));
   }

   public static String getSoc() {
      return (String) socProvider.getValue();
   }

   public static String chipLabel(String... parts) {
      // The parts are joined as they are, with no per-part transform.
      return ArrayJoiner.join(parts, "|", null, null, null, 30);
   }

   public static void sendAnalyticsEvent(String event, String model, String surface, String runner, String accelerator, Map extras) {
      // Any Throwable while collecting properties or logging is swallowed, so telemetry never
      // fails the caller.
      try {
         // The app's analytics (AnalyticsDelegate): every logger of its list gets the event.
         EventLogger hub = BitmapUtils.getAdConfig();
         Pair[] pairs = new Pair[6];
         pairs[0] = new Pair("model", model);
         pairs[1] = new Pair("surface", surface);
         pairs[2] = new Pair("runner", runner);
         pairs[3] = new Pair("accelerator", accelerator);
         String soc = getSoc();
         pairs[4] = new Pair("soc", soc);
         String gpu = (String) gpuProvider.getValue();
         pairs[5] = new Pair("gpu", gpu);
         Map baseProperties = MapFactory.mapOf(pairs);
         LinkedHashMap presentExtras = new LinkedHashMap();
         // Copies only extras with a non-null value, keeping their iteration order.
         for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            if (entry.getValue() != null) {
               presentExtras.put(entry.getKey(), entry.getValue());
            }
         }
         LinkedHashMap merged = MapFactory.merge(baseProperties, presentExtras);
         hub.logEvent(event, merged);
      } catch (Throwable ignored) {
      }
   }

   public static String formatError(Throwable error, int maxLength) {
      String simpleName = error.getClass().getSimpleName();
      String message = error.getMessage();
      String text = message == null ? "" : message;
      // The text is "SimpleName: message", with a null message counted as empty. sanitizeForLabel
      // already caps it at 80 chars, so a maxLength of 120 still leaves at most 80.
      return kotlin.text.StringsKt.take(sanitizeForLabel(new StringBuilder(simpleName).append(": ").append(text).toString()), maxLength);
   }

   public static final String detectSoc() {
      int sdk = Build.VERSION.SDK_INT;
      String fallback = "unknown";
      String candidate;
      // On API 31+ the manufacturer and model are joined with a space after dropping blank parts
      // and the literal "unknown"; if nothing is left, or on older APIs, Build.HARDWARE is used,
      // then "unknown".
      if (sdk >= 31) {
         Iterable parts = (Iterable) ListFactory.of(new String[]{Build.SOC_MANUFACTURER, Build.SOC_MODEL});
         ArrayList known = new ArrayList();
         for (Object part : parts) {
            String text = (String) part;
            if (!StringSplitter.isBlank(text) && !text.equals("unknown")) {
               known.add(part);
            }
         }
         candidate = ListUtils.joinToString(known, " ", null, null, null, 62);
      } else {
         candidate = "";
      }
      if (StringSplitter.isBlank(candidate)) {
         candidate = Build.HARDWARE;
      }
      return sanitizeForLabel(!StringSplitter.isBlank(candidate) ? candidate : fallback);
   }
}
