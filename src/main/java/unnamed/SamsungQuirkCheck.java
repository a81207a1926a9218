/*
 * Tells whether the running device is one of the models listed in ExtraCroppingQuirk.a, after
 * checking the manufacturer or brand name.
 */
package unnamed;

import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class SamsungQuirkCheck {
    // True for listed Samsung models, limited to the model's SDK range when one is given.
    public static boolean isAffectedSamsungDevice() {
        String manufacturer = Build.MANUFACTURER;
        // A match on either the manufacturer or the brand, ignoring case, is enough to go on to
        // the model lookup.
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap models = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps upper-casing independent of the device language.
        String upperModel = model.toUpperCase(locale);
        if (models.containsKey(upperModel)) {
            String modelKey = model.toUpperCase(locale);
            Range range = (Range) models.get(modelKey);
            // A model mapped to null matches on any SDK; otherwise SDK_INT must lie within the
            // range, ends included.
            if (range != null) {
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            return true;
        }
        return false;
    }
}
