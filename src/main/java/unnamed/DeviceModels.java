/*
 * Reports whether the device is in model lists held by the camera quirk class. The manufacturer or
 * the brand must first match, ignoring case. The model is then upper-cased with Locale.ROOT, so
 * the comparison does not depend on the device locale.
 */
package unnamed;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.Locale;
import java.util.Set;

public abstract class DeviceModels {
    public static boolean isGoogleDevice() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase("Google")) {
            String str = Build.BRAND;
            str.getClass();
            if (!str.equalsIgnoreCase("Google")) {
                return false;
            }
        }
        String model = Build.MODEL;
        model.getClass();
        String upperCase = model.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        // A Google model matches only if set c has an exact entry for it.
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperCase);
    }

    public static boolean isSamsungDevice() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String str = Build.BRAND;
            str.getClass();
            if (!str.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String model = Build.MODEL;
        model.getClass();
        String upperCase = model.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        // A Samsung model matches if any entry of set d is a case-sensitive prefix of it.
        for (String candidate : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d) {
            if (kotlin.text.StringsKt.startsWith(upperCase, candidate, false)) {
                return true;
            }
        }
        return false;
    }
}
