/*
 * Decides whether the device is strong enough for demanding work, using a JSON DeviceConfig read
 * from preferences. Restricted and allowed lists keyed by Build.MODEL override the other tests.
 * Otherwise the device must not be a low-RAM device and must exceed the configured total-memory,
 * available-memory and SDK thresholds. It also needs at least four cores and a memory class of at
 * least 128. The class also formats a stored byte count as gigabytes.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.norrebex.gradient.photo.android.core.model.DeviceConfig;

import java.util.Arrays;
import java.util.Locale;

public final class DevicePerformanceChecker {
    public final Context context;
    public final JsonParser3 gson;
    public long memoryBytes;
    public final PrefsStore settings;

    public DevicePerformanceChecker(Context context, PrefsStore settings, JsonParser3 gson) {
        this.context = context;
        this.settings = settings;
        this.gson = gson;
    }

    public final boolean isPerformanceDevice() {
        DeviceConfig deviceConfig;
        try {
            String string = this.settings.getString("performance_device_config", "", true);
            // A missing, empty or unparsable config falls back to a default DeviceConfig rather
            // than failing.
            if (string == null) {
                string = "";
            }
            if (string.length() > 0) {
                deviceConfig = (DeviceConfig) this.gson.fromJson(DeviceConfig.class, string);
            } else {
                deviceConfig = new DeviceConfig();
            }
        } catch (Throwable unused) {
            deviceConfig = new DeviceConfig();
        }
        // The restricted list is checked first, so a model listed in both lists is rejected.
        if (deviceConfig.getRestricted().contains(Build.MODEL)) {
            return false;
        }
        if (deviceConfig.getAllowed().contains(Build.MODEL)) {
            return true;
        }
        Object systemService = this.context.getSystemService("activity");
        ActivityManager activityManager = (ActivityManager) systemService;
        if (!activityManager.isLowRamDevice()) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            Object memoryService = this.context.getSystemService("activity");
            ((ActivityManager) memoryService).getMemoryInfo(info);
            // Memory is compared in GiB (for example, 4294967296 bytes gives 4.0) and must be
            // strictly greater than the minimum.
            if (!(info.totalMem / 1024.0f / 1024.0f / 1024.0f <= deviceConfig.getConfig().getMinRam())
                    && Build.VERSION.SDK_INT >= deviceConfig.getConfig().getMinSdk()) {
                ActivityManager.MemoryInfo availInfo = new ActivityManager.MemoryInfo();
                Object availService = this.context.getSystemService("activity");
                ((ActivityManager) availService).getMemoryInfo(availInfo);
                if (!(availInfo.availMem / 1024.0f / 1024.0f / 1024.0f <= deviceConfig.getConfig().getMinAvail())
                        && Runtime.getRuntime().availableProcessors() >= 4 && activityManager.getMemoryClass() >= 128) {
                    return true;
                }
            }
        }
        return false;
    }

    public final String formatMemoryGb() {
        // Bytes become GiB with one decimal place, and the US locale keeps the separator a dot;
        // for example, 3221225472 gives "3.0".
        Object[] args = {Float.valueOf(this.memoryBytes / 1024.0f / 1024.0f / 1024.0f)};
        String format = String.format(Locale.US, "%.1f", Arrays.copyOf(args, args.length));
        return format;
    }
}
